/*
 * Holds a response body for the byBus endpoint: a return code, a return message and a business
 * status. The constructor copies these three values from a VisitSource with no sign check and no
 * access-token check. encode streams them in fixed order through a VisitObject. Since
 * isRequestBody returns false, both createResponseBody methods throw whenever they are called on
 * this class.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetByBus extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    private String retcode;
    private String retmsg;
    private String bizStatus;

    public RetByBus() {
    }

    public RetByBus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // the sign is read but not verified for this response
        isEmpty(visitSource.getValue("sign"));
        // No accessTokenIsValid call follows, because a response carries no access token and the
        // key map is not read at all.
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.bizStatus = visitSource.getValue("bizStatus");
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitor, secureKeys);
    }

    /**
     * Emits retcode, retmsg and bizStatus as fields 1 to 3 of 3 at level 1. Values pass through
     * unchanged, whatever keys are supplied.
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String _retcode = this.retcode;
        String _retmsg = this.retmsg;
        String _bizStatus = this.bizStatus;
        StringBuffer xml = new StringBuffer();
        xml.append(visitor.onObjectBegin(level, index, "RetByBus", this));
        xml.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
        xml.append(visitor.onFieldValue(1, 1, 3, _retcode, this));
        xml.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        xml.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
        xml.append(visitor.onFieldValue(1, 2, 3, _retmsg, this));
        xml.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        xml.append(visitor.onFieldBegin(1, 3, 3, "bizStatus", this));
        xml.append(visitor.onFieldValue(1, 3, 3, _bizStatus, this));
        xml.append(visitor.onFieldEnd(1, 3, 3, "bizStatus", this));
        xml.append(visitor.onObjectEnd(level, index, "RetByBus", this));
        return xml.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // Because isRequestBody returns false, this branch is always taken and no response body is
        // ever created from a RetByBus.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/bikeca/business/byBus");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String responseName) {
        // Throws for the same reason, whatever responseName is passed.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/bikeca/business/byBus", responseName);
    }

    @Override
    public String getRetcode() {
        return this.retcode;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getBizStatus() {
        return this.bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode, retmsg, bizStatus);
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Marks this body as a response, which also makes both createResponseBody methods throw.
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * mapping_ equals the path used in createResponseBody, even though those methods always throw
     * first.
     */
    public static final String mapping_ = "/api/bikeca/business/byBus";
}
