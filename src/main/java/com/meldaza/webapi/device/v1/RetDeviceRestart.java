/*
 * Holds the reply to a device restart request: a code and a message, read from a VisitSource or
 * set directly, then written through a VisitObject. The four public encode overloads pick the
 * visitor and key map and pass 1,1 as bounds to encode(int, int, VisitObject, Map). That method
 * emits object begin, a begin/value/end triple for retCode and then for retMsg, and object end.
 * createResponseBody checks isRequestBody, which returns false here, so it throws rather than
 * building a reply.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class RetDeviceRestart extends AbstractWebAPIBody {
    private String retCode;

    private String retMsg;

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "52";
    public static final String appName_ = "device";
    /**
     * Both createResponseBody methods write this path out again as a literal, so all three must
     * change together.
     */
    public static final String mapping_ = "/api/device/bike/deviceRestart";

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetDeviceRestart() {

    }

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetDeviceRestart(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        // The keys are spelled retCode and retMsg, matching the field names that encode writes.
        // RetDeviceInTheStation and RetDeviceStatus use retcode and retmsg instead.
        retCode = visitSource.getValue("retCode");// String
        retMsg = visitSource.getValue("retMsg");// String
    }

    /** 编码，将对象序列化为字符串 */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The lone key is placed in a fresh map under its getName(), so only that key is handed on
        // for this call. The context's keys are not used.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    public String encode(int lowEnd, int highEnd, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        // The locals fix the values for this pass. A null field is still handed to onFieldValue,
        // and what that produces depends on the visitor.
        final String retCode = this.retCode;
        final String retMsg = this.retMsg;
        StringBuffer buffer = new StringBuffer();
        buffer.append(visitor.onObjectBegin(lowEnd, highEnd, "RetDeviceRestart", this));
        // The last two arguments give the field's position out of the two fields written: retCode
        // is 1 of 2 and retMsg is 2 of 2. A third field would need every total raised to 3.
        buffer.append(visitor.onFieldBegin(1, 1, 2, "retCode", this));
        buffer.append(visitor.onFieldValue(1, 1, 2, retCode, this));
        buffer.append(visitor.onFieldEnd(1, 1, 2, "retCode", this));
        buffer.append(visitor.onFieldBegin(1, 2, 2, "retMsg", this));
        buffer.append(visitor.onFieldValue(1, 2, 2, retMsg, this));
        buffer.append(visitor.onFieldEnd(1, 2, 2, "retMsg", this));
        buffer.append(visitor.onObjectEnd(lowEnd, highEnd, "RetDeviceRestart", this));
        return buffer.toString();
    }

    /** 服务端调用此方法获取响应对象 */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false in this class, so each call here ends in the
        // RuntimeException.
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/deviceRestart");
        }
    }

    /** 服务端调用此方法获取响应对象 ,可指定sessionId */
    @Override
    public <T extends WebAPIBody> T createResponseBody(final String sessionId) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/deviceRestart", sessionId);
        }
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    /**
     * @Title: retCode
     * @Description: 获取 retCode
     */
    public String getRetCode() {
        return retCode;
    }

    /**
     * @Title: retCode
     * @Description: retCode
     * @param retCode 要设置的 retCode
     */
    public void setRetCode(final String retCode) {
        this.retCode = retCode;
    }

    /**
     * @Title: retMsg
     * @Description: 获取 retMsg
     */
    public String getRetMsg() {
        return retMsg;
    }

    /**
     * @Title: retMsg
     * @Description: retMsg
     * @param retMsg 要设置的 retMsg
     */
    public void setRetMsg(final String retMsg) {
        this.retMsg = retMsg;
    }

    /** 返回当前对象的字符串描述给。 */
    @Override
    public String toString() {
        // String.format prints a null field as "null". A default-constructed instance therefore
        // gives {retCode:null,retMsg:null}.
        return String.format("{retCode:%s,retMsg:%s}", retCode, retMsg);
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
    public String mapping() {
        return mapping_;
    }

}
