/*
 * Builds the dingd version 1 request and response bodies from a mapping path. createBody picks the
 * body class by mapping and makes an empty instance when no source text is given, or one parsed
 * from that text through the visit pair. It then binds the body to this context so the body's
 * encode calls can reach the context's visit pair and keys.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class DingdWebAPIContext extends AbstractWebAPIContext {

    public static final int APP_ID = 53;

    public static final int VERSION = 1;

    /**
     * isRequest picks between the request class and the response class for the same mapping;
     * visitKey is the raw serialized text handed to the visit pair.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String visitKey, VisitPair visitPair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body = null;
        switch (mapping) {

            case PostRedpacWdraw.mapping_:
                if (isRequest)
                    if (visitKey == null)
                        body = new PostRedpacWdraw();
                    else
                        body = new PostRedpacWdraw(visitPair.getVisitorSource(visitKey), secureKeys);
                else
                if (visitKey == null)
                    body = new RetRedpacWdraw();
                 else
                    body = new RetRedpacWdraw(visitPair.getVisitorSource(visitKey), secureKeys);
                break;

        }
        body.setContext(this);
        return (T) body;
    }


    /**
     * Keys are stored by name, so setting a second key with the same name, such as another "AES"
     * key, replaces the first.
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        this.secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return this.secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String scType) {
        return this.secureKeys.get(scType);
    }

    @Override
    public VisitPair getVisitPair() {
        return this.visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        this.visitPair = visitPair;
        return this;
    }


}
