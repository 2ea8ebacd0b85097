/*
 * Holds five string values for an extended order: three ids prefixed msc, an order amount and a
 * new order id. Each has a plain getter and setter. Nothing is parsed or validated, so the amount
 * stays text and any field is null until it is set.
 */
package com.cydetia.view.ncgjsd.bean;

public class ExpandBizExtraBean {

    private String mscOrderId;
    private String mscDeviceId;
    private String mscRecordId;
    private String orderMoney;
    private String newOrderId;

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getMscOrderId() {
        return mscOrderId;
    }

    public void setMscOrderId(String mscOrderId) {
        this.mscOrderId = mscOrderId;
    }

    public String getMscDeviceId() {
        return mscDeviceId;
    }

    public void setMscDeviceId(String mscDeviceId) {
        this.mscDeviceId = mscDeviceId;
    }

    public String getMscRecordId() {
        return mscRecordId;
    }

    public void setMscRecordId(String mscRecordId) {
        this.mscRecordId = mscRecordId;
    }

    public String getNewOrderId() {
        return newOrderId;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }
}
