/*
 * Holds seven string values of a rental order with plain getters and setters, and does no
 * conversion. Six of its field names also appear on User, where setBizExtra fills several of them
 * from JSON.
 */
package com.cydetia.view.ncgjsd.bean;

/**
 * Bus 业务
 *
 * 扫码租车 返回 携带的额外数据。
 */
public class BusQRExtraBean {   //额外的数据。

    private String agree;//是否同意
    /**
     * The amount is kept as text, so a caller must parse it before doing any arithmetic.
     */
    private String orderMoney;//订单金额
    private String orderId;//订单ID
    private String bikeId;//车辆ID
    private String hireTime;//租用时间
    private String hireStatus;//订单状态
    private String posOrderId;//POS订单ID


    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public String getHireTime() {
        return hireTime;
    }

    public void setHireTime(String hireTime) {
        this.hireTime = hireTime;
    }

    public String getHireStatus() {
        return hireStatus;
    }

    public void setHireStatus(String hireStatus) {
        this.hireStatus = hireStatus;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }
}
