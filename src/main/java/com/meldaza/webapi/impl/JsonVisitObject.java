/*
 * Writes a body as a JSON object, one fragment per visitor callback, which the caller concatenates
 * in order.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.WebAPIBody;

public class JsonVisitObject implements VisitObject {

    public String onFieldBegin(int foldType, int idx, int totalCount, String fieldName, WebAPIBody body) {
        return String.format("\"%s\":%s", fieldName, (foldType == 2) ? "[" : "");
    }


    /**
     * Backslashes are escaped first so the backslashes added for quotes and newlines are not
     * doubled: a"b\c becomes "a\"b\\c"; null becomes "".
     */
    public String onFieldValue(int foldType, int idx, int totalCount, String str, WebAPIBody body) {
        return String.format("\"%s\"", (str == null) ? "" : str.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n"));
    }


    public String onFieldEnd(int foldType, int idx, int totalCount, String fieldName, WebAPIBody body) {
        return String.format("%s%s", (foldType == 2) ? "]" : "", (idx == totalCount) ? "" : ",");
    }


    /**
     * Top-level bodies open with appId_, appName_ and mapping_ entries ending in a comma so the
     * first field can follow; the "/object" mapping gets a bare brace.
     */
    public String onObjectBegin(int idx, int totalCount, String objectName, WebAPIBody body) {
        if ("/object".equals(body.mapping()))
            return "{";
        return String.format("{\"appId_\":\"%s\",\"appName_\":\"%s\",\"mapping_\":\"%s\",", body.appId(), body.appName(), body.mapping());
    }


    public String onObjectEnd(int idx, int totalCount, String objectName, WebAPIBody body) {
        return String.format("}%s", (idx == totalCount) ? "" : ",");
    }
}
