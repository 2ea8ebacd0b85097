/*
 * Builds the mopedca message bodies by URL and keeps the secure keys and the visit pair that those
 * bodies read while encoding. createBody picks the body class from the path and from the request
 * or response side. It then either makes an empty body or decodes one from the visit pair's source
 * for the given key, and attaches this context to it. The key map and the visit pair are inherited
 * fields that the setters and getters share with every body this context creates.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class MopedcaWebAPIContext extends AbstractWebAPIContext {

    // No file in this tree gives the mopedca app id: 0 is a placeholder, and the bodies use the same value.
    public static final int APP_ID = 0;

    public static final int VERSION = 1;

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body;
        // A Java switch on a null String throws a NullPointerException before any case is tested,
        // so a null url fails here.
        switch (url) {

            // 租助力车
            case "/mopedca/business/request":
                if (isReq) {
                    body = vKey == null ? new PostMopedRequest() : new PostMopedRequest(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetMopedRequest() : new RetMopedRequest(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 助力车站点
            case "/mopedca/business/querydevices":
                if (isReq) {
                    body = vKey == null ? new PostQueryMopedDevices() : new PostQueryMopedDevices(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryMopedDevices() : new RetQueryMopedDevices(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            default:
                body = null;
        }
        // Only the default branch leaves body null, so an unknown path ends in a
        // NullPointerException that names the path.
        if (body == null) {
            throw new NullPointerException(String.format("request path not found [%s]", url));
        }
        // Attaching this context here lets the body's no-argument encode and createResponseBody
        // reach the visit pair, the keys and this factory.
        body.setContext(this);
        // The cast is unchecked. A caller expecting a different type gets a ClassCastException
        // where the result is assigned, not here.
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
        // This returns the context's own map rather than a copy, so changes made through it are
        // seen by every body using this context.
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
