/*
 * Wraps a code, message and optional payload in one response, with every constructor funnelling
 * into the three-argument one. Forms without a code default to "0", int codes become strings, and
 * ResultMessage forms copy the constant's code and message.
 */
package com.meldaza.webapi.device.result;

public class Return<T> {

    private String retCode;
    private String retMsg;
    private T retObject;


    public Return(String retCode, String retMsg, T retObject){
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.retObject = retObject;
    }

    public Return(String retMsg) {
        this("0",retMsg, null);
    }

    public Return(T retObject){
        // Payload-only form: new Return<>(list) yields code "0" and message "OK".
        this("0", "OK", retObject);
    }

    public Return(String retMsg, T retObject){
        this("0", retMsg, retObject);
    }

    public Return(String retCode, String retMsg){
        this(retCode, retMsg, null);
    }

    public Return(int retCode, String retMsg) {
        this(String.valueOf(retCode), retMsg, null);
    }

    public Return(int retCode, String retMsg, T retObject) {
        this(String.valueOf(retCode), retMsg, retObject);
    }

    public Return(ResultMessage obj) {
        this(obj.getCode(), obj.getMsg());
    }

    public Return(ResultMessage obj, T retObject) {
        this(obj.getCode(), obj.getMsg(), retObject);
    }
    public boolean hasReturnObject() {
        return this.retObject != null;
    }

    public String getRetCode() {
        return this.retCode;
    }

    public String getRetMsg() {
        return this.retMsg;
    }

    /**
     * Returns this so the payload can be set inside a chained expression.
     */
    public Return<T> setRetObject(T retObject) {
        this.retObject = retObject;
        return this;
    }

    public T getRetObject() {
        return this.retObject;
    }

    public String toString() {
        return String.format("%s,%s,%s", getRetCode(), getRetMsg(), getRetObject());
    }

    /**
     * Compares code text, so int code 0 passes because it becomes "0", but "00" does not.
     */
    public boolean isSuccessful() {
        return "0".equals(this.getRetCode());
    }
}
