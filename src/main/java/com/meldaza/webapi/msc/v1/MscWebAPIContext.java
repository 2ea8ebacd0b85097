/*
 * Builds request and response bodies for the msc API routes and holds the secure keys and visit
 * pair that those bodies read back. createBody maps a URL path to a Post class (request) or a Ret
 * class (response) and either leaves it empty or fills it from the visitor source selected by
 * vKey. It then links the body to this context. The bodies later call getVisitPair and
 * getSecureKeys when they encode, so setVisitPair and setSecureKey are expected to run before a
 * body is encoded or filled from a visit key.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class MscWebAPIContext extends AbstractWebAPIContext {

    /**
     * Numeric application id; the body classes in this package carry the same value as their
     * string constant appId_.
     */
    public static final int APP_ID = 51;

    public static final int VERSION = 1;

    /**
     * Picks the body class with a switch on the exact path string, so any difference in spelling
     * or a trailing slash falls to the default branch.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        // Left unassigned by the cases only through the default branch, so the single null check
        // after the switch is the one place an unmatched path is reported.
        WebAPIBody body;
        switch (url) {

            // 充电申请
            case "/api/msc/business/requestCharge":
                // isReq chooses the Post class over the Ret class. A null vKey yields an empty
                // body to be filled by setters; otherwise the fields are read from the visitor
                // source that pair returns for vKey. For example, isReq false with vKey null on
                // this path gives an empty RetRequestCharge.
                if (isReq) {
                    body = vKey == null ? new PostRequestCharge() : new PostRequestCharge(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetRequestCharge() : new RetRequestCharge(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询订单状态
            case "/api/msc/business/checkMscOrder":
                if (isReq) {
                    body = vKey == null ? new PostCheckMscOrder() : new PostCheckMscOrder(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCheckMscOrder() : new RetCheckMscOrder(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询站点
            case "/api/msc/business/queryMscStation":
                if (isReq) {
                    body = vKey == null ? new PostQueryMscStation() : new PostQueryMscStation(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryMscStation() : new RetQueryMscStation(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询设备
            case "/api/msc/business/queryMscDevices":
                if (isReq) {
                    body = vKey == null ? new PostQueryMscDevices() : new PostQueryMscDevices(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryMscDevices() : new RetQueryMscDevices(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 获取业务信息
            case "/api/msc/business/getMscBizInfo":
                if (isReq) {
                    body = vKey == null ? new PostMscBizInfo() : new PostMscBizInfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetMscBizInfo() : new RetMscBizInfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 租赁申请
            case "/api/msc/business/requestRent":
                if (isReq) {
                    body = vKey == null ? new PostRequestRent() : new PostRequestRent(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetRequestRent() : new RetRequestRent(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 钱包支付
            case "/api/msc/business/useWalletPay":
                if (isReq) {
                    body = vKey == null ? new PostUseWalletPay() : new PostUseWalletPay(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUseWalletPay() : new RetUseWalletPay(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 计费配置
            case "/api/msc/business/getMscPriceConfig":
                if (isReq) {
                    body = vKey == null ? new PostMscPriceConfig() : new PostMscPriceConfig(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetMscPriceConfig() : new RetMscPriceConfig(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 充电记录
            case "/api/msc/business/getChargeRecord":
                if (isReq) {
                    body = vKey == null ? new PostGetChargeRecord() : new PostGetChargeRecord(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetChargeRecord() : new RetGetChargeRecord(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 站点详细信息
            case "/api/msc/business/stationDetailed":
                if (isReq) {
                    body = vKey == null ? new PostStationDetailed() : new PostStationDetailed(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetStationDetailed() : new RetStationDetailed(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 站点生命周期
            case "/api/msc/business/stationLifecycle":
                if (isReq) {
                    body = vKey == null ? new PostStationLifecycle() : new PostStationLifecycle(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetStationLifecycle() : new RetStationLifecycle(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 启动上报
            case "/api/msc/business/startReport":
                if (isReq) {
                    body = vKey == null ? new PostStartReport() : new PostStartReport(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetStartReport() : new RetStartReport(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // Every path without its own case ends here, for example a path that belongs to
            // another application.
            default:
                body = null;
        }
        if (body == null) {
            // For a url of "/api/msc/business/other", the message reads "request path not found
            // [/api/msc/business/other]".
            throw new NullPointerException(String.format("request path not found [%s]", url));
        }
        // The link lets the body's no-argument encode reach the visit pair and keys, and lets its
        // createResponseBody go back through this context.
        body.setContext(this);
        // The cast is unchecked. If the caller's T does not match the class chosen above, the
        // ClassCastException appears at the caller's assignment rather than here.
        return (T) body;
    }

    /**
     * Stores the key under its own name, so a later key with the same name replaces the earlier
     * one. Returns this so calls can be chained.
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    /**
     * Returns the inherited map itself, not a copy, so changes made through it are seen by every
     * later body encode that reads context.getSecureKeys().
     */
    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String name) {
        // Gives null when no key was stored under that name.
        return secureKeys.get(name);
    }

    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    /**
     * Replaces the pair that createBody uses for a non-null vKey and that the bodies' default
     * encode uses. Returns this for chaining.
     */
    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        this.visitPair = visitPair;
        return this;
    }
}
