/*
 * Shared base for contexts. It holds the visit pair, XML unless replaced, and the name-keyed
 * secure keys. Every createRequestBody and createResponseBody overload funnels into the one
 * abstract createBody that a subclass implements. The request and response overloads mirror each
 * other and differ only in the isRequestBody flag; null source text asks for an empty body, and
 * non-null text asks for a body parsed from it.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractWebAPIContext implements WebAPIContext {

    /**
     * A subclass's setVisitPair swaps this, and the change affects bodies built or encoded through
     * this context afterwards.
     */
    protected VisitPair visitPair = new XmlCovertPair();


    protected Map<String, SecureKey> secureKeys = new HashMap<>();

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping) {
        return createBody(true, mapping, null, this.visitPair, this.secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String sourceName) {
        return createBody(true, mapping, sourceName, this.visitPair, this.secureKeys);
    }

    /**
     * The visit pair given here is used only to parse this body; the body's default encode still
     * uses the context's pair.
     */
    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String sourceName, VisitPair visiPair) {
        return createBody(true, mapping, sourceName, visiPair, this.secureKeys);
    }

    /**
     * A non-null key goes into a new one-entry map keyed by its name, so this body sees only that
     * key and the context's own map is left untouched; null falls back to the context's keys.
     */
    @Override
    public <T extends WebAPIBody> T createRequestBody(String mapping, String sourceName, VisitPair visitPair, SecureKey secureKey) {
        if (secureKey == null)
            return createBody(true, mapping, sourceName, visitPair, this.secureKeys);
        else {
            Map<String, SecureKey> secureKeys = new HashMap<>();
            secureKeys.put(secureKey.getName(), secureKey);
            return createBody(true, mapping, sourceName, visitPair, secureKeys);
        }
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        return createBody(false, mapping, null, this.visitPair, this.secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String sourceName) {
        return createBody(false, mapping, sourceName, this.visitPair, this.secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String sourceName, VisitPair visiPair) {
        return createBody(false, mapping, sourceName, visiPair, this.secureKeys);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping, String sourceName, VisitPair visitPair, SecureKey secureKey) {
        if (secureKey == null)
            return createBody(false, mapping, sourceName, visitPair, this.secureKeys);
        else {
            Map<String, SecureKey> secureKeys = new HashMap<>();
            secureKeys.put(secureKey.getName(), secureKey);
            return createBody(false, mapping, sourceName, visitPair, secureKeys);
        }
    }

    protected abstract <T extends WebAPIBody> T createBody(boolean isRequestBody, String mapping, String visitKey, VisitPair visitPair, Map<String, SecureKey> secureKeys);

}
