/*
 * Acts as the factory and shared state for the bizloc app's bodies, choosing the body class from
 * the URL and whether a request or a response is wanted. When vKey is null an empty body is built;
 * otherwise the body is decoded from the visitor source that the visit pair returns for that key.
 * Each body created here is given this context, which lets the body's encode and
 * createResponseBody reach the same key map and visit pair. Keys and the visit pair are stored in
 * inherited fields and set through the fluent setters.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BizlocWebAPIContext extends AbstractWebAPIContext {

    public static final int APP_ID = 21;

    public static final int VERSION = 1;

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body;
        // Only one path is mapped, and isReq chooses between its request and response class. Any
        // other path falls to the default branch.
        switch (url) {
            // 根据服务id查询服务详情
            case "/api/bizloc/service/getServiceInfo":
                if (isReq)
                    body = vKey == null ? new PostGetServiceInfo() : new PostGetServiceInfo(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetGetServiceInfo() : new RetGetServiceInfo(pair.getVisitorSource(vKey), secureKeys);
                break;
            default:
                body = null;
        }
        // An unknown path is reported as a NullPointerException naming the URL rather than
        // returned as null.
        if (body == null)
            throw new NullPointerException(String.format("request path not found [%s]", url));
        body.setContext(this);
        // The cast is unchecked, so a caller that expects the wrong body type gets a
        // ClassCastException at its own assignment, not here.
        return (T) body;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        // Keys are stored by name, so setting a second key with the same name replaces the first.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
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
        this.visitPair = visitPair;
        return this;
    }
}
