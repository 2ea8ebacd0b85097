/*
 * Factory context for the bizcoup API that turns a request path into the matching request or
 * response body object. createBody picks the class pair for the path and builds the body either
 * empty or filled from a named visit source with the given keys. It then binds the body to this
 * context and returns it, throwing for any path it does not know. The rest of the class reads and
 * replaces the secure-key map and the visit pair held in fields inherited from
 * AbstractWebAPIContext, with the setters returning this so calls can be chained.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BizcoupWebAPIContext extends AbstractWebAPIContext {

    public static final int APP_ID = 40;

    public static final int VERSION = 1;

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body;
        // Java's String switch compares with equals, so the path must match a case exactly, with
        // no trailing slash or query string, and a null url throws NullPointerException right
        // here.
        switch (url) {
            // 查询活动状态
            case "/api/coupon/business/hzActivity":
                // Every case follows this shape; a new endpoint needs a case naming both its
                // request and response classes plus its break, since without the break the next
                // case would overwrite body.
                if (isReq)
                    body = vKey == null ? new PostHzActivity() : new PostHzActivity(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetHzActivity() : new RetHzActivity(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 设备可用优惠信息查询
            case "/api/coupon/business/percouponlist":
                if (isReq)
                    body = vKey == null ? new PostPerCouponList() : new PostPerCouponList(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetPerCouponList() : new RetPerCouponList(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 修改优惠券状态
            case "/api/coupon/business/updateCoupStatus":
                if (isReq)
                    body = vKey == null ? new PostUpdateCoupStatus() : new PostUpdateCoupStatus(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetUpdateCoupStatus() : new RetUpdateCoupStatus(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询签到列表与状态
            case "/api/coupon/sign/getSignListAndStatus":
                if (isReq)
                    body = vKey == null ? new PostSignListAndStatus() : new PostSignListAndStatus(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetSignListAndStatus() : new RetSignListAndStatus(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 签到领优惠券
            case "/api/coupon/sign/signForDD":
                if (isReq)
                    body = vKey == null ? new PostSignForDD() : new PostSignForDD(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetSignForDD() : new RetSignForDD(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询用户拥有钱包
            case "/api/coupon/wallet/queryUserWallet":
                if (isReq)
                    body = vKey == null ? new PostQueryUserWallet() : new PostQueryUserWallet(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetQueryUserWallet() : new RetQueryUserWallet(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 用户充值记录查询
            case "/api/coupon/wallet/getWalletBuyRecord":
                if (isReq)
                    body = vKey == null ? new PostGetWalletBuyRecord() : new PostGetWalletBuyRecord(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetWalletBuyRecord() : new RetGetWalletBuyRecord(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询用户可购买钱包列表
            case "/api/coupon/wallet/queryWalletConfigList":
                if (isReq)
                    body = vKey == null ? new PostQueryWalletConfigList() : new PostQueryWalletConfigList(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetQueryWalletConfigList() : new RetQueryWalletConfigList(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询用户钱包消费记录
            case "/api/coupon/wallet/userWalletConsumeRecord":
                if (isReq)
                    body = vKey == null ? new PostUserWalletConsumeRecord() : new PostUserWalletConsumeRecord(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetUserWalletConsumeRecord() : new RetUserWalletConsumeRecord(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询会员等级信息
            case "/api/coupon/points/getMemberLevel":
                if (isReq)
                    body = vKey == null ? new PostMemberLevel() : new PostMemberLevel(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetMemberLevel() : new RetMemberLevel(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询用户积分
            case "/api/coupon/points/getMemberPoints":
                if (isReq)
                    body = vKey == null ? new PostMemberPoints() : new PostMemberPoints(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetMemberPoints() : new RetMemberPoints(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询积分变化记录
            case "/api/coupon/points/getMemberPointsRecord":
                if (isReq)
                    body = vKey == null ? new PostMemberPointsRecord() : new PostMemberPointsRecord(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetMemberPointsRecord() : new RetMemberPointsRecord(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 用户拥有的钱包查询
            case "/api/coupon/redpac/userRedpac":
                if (isReq)
                    body = vKey == null ? new PostUserRedpac() : new PostUserRedpac(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetUserRedpac() : new RetUserRedpac(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 钱包提现
            case "/api/coupon/redpac/redpacWithdraw":
                if (isReq)
                    body = vKey == null ? new PostRedpacWithdraw() : new PostRedpacWithdraw(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetRedpacWithdraw() : new RetRedpacWithdraw(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询用户钱包消费记录
            case "/api/coupon/redpac/useRedpacRecord":
                if (isReq)
                    body = vKey == null ? new PostUseRedpacRecord() : new PostUseRedpacRecord(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetUseRedpacRecord() : new RetUseRedpacRecord(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 钱包转入余额
            case "/api/coupon/redpac/shiftToBanlance":
                if (isReq)
                    body = vKey == null ? new PostShiftToBanlance() : new PostShiftToBanlance(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetShiftToBanlance() : new RetShiftToBanlance(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 领取红包
            case "/api/coupon/redpac/receiveRedpac":
                if (isReq)
                    body = vKey == null ? new PostReceiveRedpac() : new PostReceiveRedpac(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetReceiveRedpac() : new RetReceiveRedpac(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 获取红包领取记录
            case "/api/coupon/redpac/getRedpacObtainRecord":
                if (isReq)
                    body = vKey == null ? new PostGetRedpacObtainRecord() : new PostGetRedpacObtainRecord(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetRedpacObtainRecord() : new RetGetRedpacObtainRecord(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 钱包支付
            case "/api/coupon/wallet/useWallet":
                if (isReq)
                    body = vKey == null ? new PostUseWallet() : new PostUseWallet(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetUseWallet() : new RetUseWallet(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 购买钱包
            case "/api/coupon/wallet/userBuyWallet":
                if (isReq)
                    body = vKey == null ? new PostUserBuyWallet() : new PostUserBuyWallet(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetUserBuyWallet() : new RetUserBuyWallet(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询用户卡数量
            case "/api/coupon/activity/getUserCardNum":
                // The path and class names differ here, so look up this case when tracing either
                // one.
                if (isReq)
                    body = vKey == null ? new PostActivityUserCard() : new PostActivityUserCard(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetActivityUserCard() : new RetActivityUserCard(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 领取活动优惠券
            case "/api/coupon/activity/nationalDrawCoupon":
                if (isReq)
                    body = vKey == null ? new PostNationalDrawCoupon() : new PostNationalDrawCoupon(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetNationalDrawCoupon() : new RetNationalDrawCoupon(pair.getVisitorSource(vKey), secureKeys);
                break;
            default:
                // Unknown paths leave body null so the check below reports them.
                body = null;
        }
        // Reported as a NullPointerException carrying the path, e.g. request path not found
        // [/api/coupon/none], rather than returning null to the caller.
        if (body == null)
            throw new NullPointerException(String.format("request path not found [%s]", url));
        // The body is bound to this context before return. The cast to T is unchecked, so a caller
        // that assigns the result to the wrong body type gets a ClassCastException at that
        // assignment.
        body.setContext(this);
        return (T) body;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        // Keys are stored under getName, so a second key with the same name replaces the first;
        // returns this for chaining.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Returns the map itself, not a copy, so changes made through it change this context's
        // keys.
        return secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String name) {
        // Gives null when no key is stored under that name.
        return secureKeys.get(name);
    }

    @Override
    public VisitPair getVisitPair() {
        // Returns the pair last stored by setVisitPair, or whatever the inherited field holds if
        // it was never set.
        return visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        // Replaces the stored pair and returns this, so it can be chained with setSecureKey.
        this.visitPair = visitPair;
        return this;
    }
}
