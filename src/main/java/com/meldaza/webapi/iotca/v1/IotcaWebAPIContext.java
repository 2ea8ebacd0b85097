/*
 * Builds request and response bodies for the iotca endpoints. createBody maps a request path to
 * its Post request class or Ret response class, then binds the new body to this context. With no
 * source key the body starts empty; otherwise it is filled from the source the visit pair gives
 * for that key. The context also holds the secure keys and visit pair, which bound bodies read
 * back through it when they encode.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class IotcaWebAPIContext extends AbstractWebAPIContext {

    // No file in this tree gives the iotca app id, so 0 stands in for it; the bodies' appId_ use the same value.
    public static final int APP_ID = 0;

    public static final int VERSION = 1;

    /**
     * The cast is unchecked, so the caller's T must match the class chosen by url; otherwise a
     * ClassCastException appears at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body;
        // A String switch compares with equals, so the path must match exactly, including case and
        // any trailing slash. A null url throws NullPointerException before any case is tried.
        switch (url) {
            // 获取锁密码
            case "/api/iotca/business/getLockPwd":
                // isReq picks the Post or the Ret class. A null vKey yields an empty body for the
                // caller to fill. Otherwise pair must be non-null, because its source for vKey
                // feeds the parsing constructor. Every case below follows this same pattern.
                if (isReq)
                    body = vKey == null ? new PostGetLockPwd() : new PostGetLockPwd(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetLockPwd() : new RetGetLockPwd(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 获取N2锁骑行路径
            case "/api/iotca/business/iottrip":
                if (isReq)
                    body = vKey == null ? new PostIotTrip() : new PostIotTrip(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetIotTrip() : new RetIotTrip(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 查询N2锁行程费用
            case "/api/iotca/business/currentAmount":
                if (isReq)
                    body = vKey == null ? new PostCurrentAmount() : new PostCurrentAmount(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetCurrentAmount() : new RetCurrentAmount(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 租车故障，撤销
            case "/api/iotca/business/rentBikeFault":
                if (isReq)
                    body = vKey == null ? new PostRentBikeFault() : new PostRentBikeFault(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetRentBikeFault() : new RetRentBikeFault(pair.getVisitorSource(vKey), secureKeys);
                break;
            // N2租车请求
            case "/api/iotca/business/hirerequest":
                if (isReq)
                    body = vKey == null ? new PostIotHireRequest() : new PostIotHireRequest(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetIotHireRequest() : new RetIotHireRequest(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 故障异常关锁
            case "/api/iotca/business/faultreturnbike":
                if (isReq)
                    body = vKey == null ? new PostFaultReturnBike() : new PostFaultReturnBike(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetFaultReturnBike() : new RetFaultReturnBike(pair.getVisitorSource(vKey), secureKeys);
                break;
            // Unknown paths leave body null, so the single check below reports them all.
            default:
                body = null;
        }
        // An unmatched path is reported as a NullPointerException that carries it, e.g. "request
        // path not found [/api/iotca/business/other]".
        if (body == null)
            throw new NullPointerException(String.format("request path not found [%s]", url));
        // The body's encode() and createResponseBody() reach the visit pair, secure keys and
        // response lookup through this context.
        body.setContext(this);
        return (T) body;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        // Keys are stored by name, so a second key with the same name replaces the first.
        // Returning this allows chained setup.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Returns the live map rather than a copy, so changes made through it are seen by this
        // context and by every body bound to it.
        return secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String name) {
        // Null when no key of that name has been set.
        return secureKeys.get(name);
    }

    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        // Bound bodies read the pair through this context each time they encode, so replacing it
        // affects every later encode.
        this.visitPair = visitPair;
        return this;
    }
}
