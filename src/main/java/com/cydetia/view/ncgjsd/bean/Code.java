package com.cydetia.view.ncgjsd.bean;

/**
 * 微信授权返回的 code，由 WXEntryActivity 经 RxBus 发给登录/绑定页面
 */
public class Code {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
