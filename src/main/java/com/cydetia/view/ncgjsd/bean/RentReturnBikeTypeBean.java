/*
 * A single mutable type string, which stays null until it is set.
 */
package com.cydetia.view.ncgjsd.bean;

/**
 * 租车/还车结果消息（推送或长连接），type 为 BaseJPush 中的租还车类型
 */
public class RentReturnBikeTypeBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
