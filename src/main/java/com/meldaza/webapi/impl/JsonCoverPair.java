/*
 * Pairs JSON reading and writing: getVisitorSource parses the given text as JSON, and
 * getVisitorObject returns a fresh JSON writer on each call.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.VisitSource;

public class JsonCoverPair implements VisitPair {

    @Override
    public VisitSource getVisitorSource(String str) {
        return new JsonVisitSource(str);
    }

    @Override
    public VisitObject getVisitorObject() {
        return new JsonVisitObject();
    }

}
