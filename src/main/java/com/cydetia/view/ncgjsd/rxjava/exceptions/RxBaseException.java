/*
 * Base checked exception that keeps a response code and message in its own fields, apart from
 * Throwable's message. Subclasses fill both through the two-argument constructor, which does not
 * pass the message to Exception, so getMessage() stays null; read getRxMessage() instead.
 */
package com.cydetia.view.ncgjsd.rxjava.exceptions;

/**
 * 用于定义万能型响应异常父类
 */

public class RxBaseException extends Exception{
    /**
     * 异常对象的响应码
     */
    protected String rxCode;
    /**
     * 异常对象的响应message
     */
    protected String rxMessage;
    /**
     * Leaves rxCode and rxMessage null until the setters are called.
     */
    public RxBaseException() {

    }
    public RxBaseException(String message,String code){
        this.rxMessage = message;
        this.rxCode = code;
    }

    public String getRxMessage() {
        return rxMessage;
    }
    public void setRxMessage(String rxMessage) {
        this.rxMessage = rxMessage;
    }
    public String getRxCode() {
        return rxCode;
    }
    public void setRxCode(String rxCode) {
        this.rxCode = rxCode;
    }
}
