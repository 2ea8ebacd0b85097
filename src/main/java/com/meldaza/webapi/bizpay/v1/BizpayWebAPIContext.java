/*
 * Maps each bizpay endpoint path to the request or response body class for it, and holds the
 * secure keys and visit pair those bodies use. A caller registers keys with setSecureKey and a
 * pair with setVisitPair, then asks for a body. createBody either builds an empty body or parses
 * one from the pair's source for a given key. It then binds the body back to this context, so the
 * body's no-argument encode methods reach the same pair and keys.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BizpayWebAPIContext extends AbstractWebAPIContext {

    /**
     * Numeric form of the application id; the response bodies in this package return the same
     * value as the string "26" from appId().
     */
    public static final int APP_ID = 26;

    public static final int VERSION = 1;

    /**
     * isReq picks the Post class over the Ret class. vKey picks between an empty body and one
     * filled from pair.getVisitorSource(vKey) with the given key map, so pair must be non-null
     * whenever vKey is. For example, isReq false with "/api/bizpay/payment/getOrder" and a
     * non-null vKey yields a RetGetOrder read from that source.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body;
        // A null url makes the String switch throw NullPointerException before any case is tried;
        // an unmatched path goes to default.
        switch (url) {
            // 查询订单
            case "/api/bizpay/payment/getOrder":
                if (isReq)
                    body = vKey == null ? new PostGetOrder() : new PostGetOrder(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetOrder() : new RetGetOrder(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 发起支付
            case "/api/bizpay/payment/getCharge":
                if (isReq)
                    body = vKey == null ? new PostGetCharge() : new PostGetCharge(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetCharge() : new RetGetCharge(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询订单列表
            case "/api/bizpay/payment/getOrders":
                if (isReq)
                    body = vKey == null ? new PostGetOrders() : new PostGetOrders(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetOrders() : new RetGetOrders(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 创建订单
            case "/api/bizpay/payment/createOrder":
                if (isReq)
                    body = vKey == null ? new PostCreateOrder() : new PostCreateOrder(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetCreateOrder() : new RetCreateOrder(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 完成订单
            case "/api/bizpay/payment/finishOrder":
                if (isReq)
                    body = vKey == null ? new PostFinishOrder() : new PostFinishOrder(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetFinishOrder() : new RetFinishOrder(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询退款进度
            case "/api/bizpay/payment/getUserRefundProgress":
                if (isReq)
                    body = vKey == null ? new PostGetUserRefundProgress() : new PostGetUserRefundProgress(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetUserRefundProgress() : new RetGetUserRefundProgress(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 修改订单状态
            case "/api/bizpay/payment/modifyOrderStatus":
                if (isReq)
                    body = vKey == null ? new PostModifyOrderStatus() : new PostModifyOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetModifyOrderStatus() : new RetModifyOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询全部订单状态
            case "/api/bizpay/payment/queryAllOrderStatus":
                if (isReq)
                    body = vKey == null ? new PostQuertAllOrderStatus() : new PostQuertAllOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetQuertAllOrderStatus() : new RetQuertAllOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                break;
            default:
                body = null;
        }
        // An unknown path surfaces as a NullPointerException whose message names the path, never
        // as a null return.
        if (body == null)
            throw new NullPointerException(String.format("request path not found [%s]", url));
        // Binding the context lets encode() and createResponseBody() on the body reach this
        // context's visit pair, keys and factory.
        body.setContext(this);
        // Unchecked cast: the caller's T must match the class chosen above, or a
        // ClassCastException shows up at the caller's assignment.
        return (T) body;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        // Keys are stored by name, so a second key with the same name replaces the first.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Hands out the stored map itself, so changes made through it affect every later encode
        // that reads this context's keys.
        return secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String name) {
        return secureKeys.get(name);
    }

    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        // Later parsing in createBody and encode() on bodies bound to this context use whichever
        // pair was set last.
        this.visitPair = visitPair;
        return this;
    }
}
