/*
 * Holds the result of the call mapped to /api/device/area/removeArea, which is only a return code
 * and a message. The VisitSource constructor reads the two values by key. Every encode overload
 * ends in the four-argument encode, which passes the two fields to a VisitObject in a fixed order.
 * The class reports itself as a response body, so createResponseBody throws.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRemoveArea extends AbstractWebAPIBody {

    private static final long serialVersionUID = 0x0000000000000001L;
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/area/removeArea";

    private String retcode;
    private String retmsg;

    public RetRemoveArea() {
        super();
    }

    /**
     * retcode and retmsg are copied as the raw strings the source returns for those keys.
     */
    public RetRemoveArea(VisitSource vs, Map<String, SecureKey> secKeyMap) {
        super();
        String sign;
        sign = vs.getValue("sign");
        isEmpty(sign);
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
    }

    @Override
    public String encode() {
        // Takes the visitor and the key map from the attached context and encodes the object as
        // position 1 of 1.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(sk.getName(), sk);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(sk.getName(), sk);
        return encode(1, 1, vo, keys);
    }

    public String encode(int wao_index, int wao_count, VisitObject vo, Map<String, SecureKey> secKeyMap) {
        int index = 0;
        String str_retcode = this.retcode;
        String str_retmsg = this.retmsg;
        StringBuffer b = new StringBuffer();
        b.append(vo.onObjectBegin(wao_index, wao_count, "RetRemoveArea", this));
        // The 2 is the number of fields emitted, and index is 1 for retcode and 2 for retmsg. Each
        // field's begin, value and end calls share that index.
        b.append(vo.onFieldBegin(1, ++index, 2, "retcode", this));
        b.append(vo.onFieldValue(1, index, 2, str_retcode, this));
        b.append(vo.onFieldEnd(1, index, 2, "retcode", this));
        b.append(vo.onFieldBegin(1, ++index, 2, "retmsg", this));
        b.append(vo.onFieldValue(1, index, 2, str_retmsg, this));
        b.append(vo.onFieldEnd(1, index, 2, "retmsg", this));
        b.append(vo.onObjectEnd(wao_index, wao_count, "RetRemoveArea", this));
        return b.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Since isRequestBody here returns false, this throws on an instance of this class.
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.<T> createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String srvName) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.<T> createResponseBody(mapping_, srvName);
    }

    @Override
    public String getRetcode() {
        return this.retcode;
    }

    @Override
    public void setRetcode(String __value) {
        this.retcode = __value;
    }

    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    @Override
    public void setRetmsg(String __value) {
        this.retmsg = __value;
    }

    @Override
    public String toString() {
        // A null field prints as "null", for example {retcode:null,retmsg:null} for an object
        // built with the no-argument constructor.
        return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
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
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

}
