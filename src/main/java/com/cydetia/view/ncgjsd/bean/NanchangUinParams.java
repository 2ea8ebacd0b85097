/*
 * Holds the ID card number and name given at construction; with getters only, both values stay
 * fixed once built.
 */
package com.cydetia.view.ncgjsd.bean;

/**
 * 南昌大学学生免押申请的认证参数，序列化为 JSON 作为 certParams 提交
 */
public class NanchangUinParams {

    private String idCard;
    private String name;

    public NanchangUinParams(String idCard, String name) {
        this.idCard = idCard;
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }
}
