/*
 * No setters or constructor exist, so both ids come only from parsing the JSON.
 */
package com.cydetia.view.ncgjsd.bean.webbean;

/**
 * 月卡网页下单后回传给应用的参数（JSON）
 */
public class BuyMonthBean {

    private String orderId;
    private String cardId;

    public String getOrderId() {
        return orderId;
    }

    public String getCardId() {
        return cardId;
    }
}
