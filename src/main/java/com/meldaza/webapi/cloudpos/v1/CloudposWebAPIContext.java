/*
 * Builds cloudpos request and response bodies by request path. One switch picks the class from the
 * URL and from whether a request or a response is wanted, and the body is bound to this context
 * before it is returned. The context also holds the secure keys by name and the visit pair, which
 * bodies reach through it when they encode.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class CloudposWebAPIContext extends AbstractWebAPIContext {

    // No file in this tree gives the cloudpos app id, so 0 stands in for it; the bodies' appId_ use the same value.
    public static final int APP_ID = 0;

    public static final int VERSION = 1;

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body;
        switch (url) {
            // 云POS申请取准骑凭证
            case "/api/cloudpos/business/qrcoderequest":
                if (isReq)
                    body = vKey == null ? new PostQRCodeRequest() : new PostQRCodeRequest(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetQRCodeRequest() : new RetQRCodeRequest(pair.getVisitorSource(vKey), secureKeys);
                break;
            // 同意业务协议
            case "/api/cloudpos/business/agree":
                if (isReq)
                    body = vKey == null ? new PostAgree() : new PostAgree(pair.getVisitorSource(vKey), secureKeys);
                else
                    body = vKey == null ? new RetAgree() : new RetAgree(pair.getVisitorSource(vKey), secureKeys);
                break;
            default:
                body = null;
        }
        if (body == null)
            throw new NullPointerException(String.format("request path not found [%s]", url));
        // Binding the context here lets the body's no-argument encode find the visit pair and
        // keys.
        body.setContext(this);
        return (T) body;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        // Keys are stored under their own name, so a second key with the same name replaces the
        // first.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Returns the context's own map, not a copy, so changes made by the caller show up here.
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
