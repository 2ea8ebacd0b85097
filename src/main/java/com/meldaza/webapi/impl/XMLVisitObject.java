/*
 * Writes a body as XML. Each field becomes an element wrapping its value in CDATA, and top-level
 * bodies carry appId_, appName_ and mapping_ as attributes of a root element named after the
 * object.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.WebAPIBody;

public class XMLVisitObject implements VisitObject {

    public String onFieldBegin(int foldType, int idx, int totalCount, String fieldName, WebAPIBody body) {
        return String.format("<%s>", fieldName);
    }


    /**
     * A "]]>" inside the value would end the CDATA section early, so it is split across two
     * sections: a]]>b becomes <![CDATA[a]]]]><![CDATA[>b]]>.
     */
    public String onFieldValue(int foldType, int idx, int totalCount, String str, WebAPIBody body) {
        return String.format("<![CDATA[%s]]>", str == null ? null : str.replace("]]>", "]]]]><![CDATA[>"));
    }


    public String onFieldEnd(int foldType, int idx, int totalCount, String fieldName, WebAPIBody body) {
        return String.format("</%s>", fieldName);
    }


    public String onObjectBegin(int idx, int totalCount, String objectName, WebAPIBody body) {
        if ("/object".equals(body.mapping()))
            return String.format("<%s>", objectName);
        return String.format("<%s appId_=\"%s\" appName_=\"%s\" mapping_=\"%s\">", objectName, body.appId(), body.appName(), body.mapping());
    }


    public String onObjectEnd(int idx, int totalCount, String objectName, WebAPIBody body) {
        return String.format("</%s>", objectName);
    }
}
