package com.cydetia.view.ncgjsd.common.utils;

import com.cydetia.view.ncgjsd.bean.wx.WXUserInfoLogin;
import com.cydetia.view.ncgjsd.common.config.Constant;
import com.cydetia.view.ncgjsd.common.config.NetConfig;

/**
 * The AES key for the encrypted fields of the web API bodies. A key handed out by the server at a
 * WeChat bind login is kept in the stored WXUserInfoLogin; until there is one, the app's own key
 * is used.
 */
public class ExchangeKeyManager {

    // 应用默认密钥（AES-128，16 字节），服务器须使用同一密钥
    private static final String DEFAULT_KEY = "0123456789abcdef";

    /**
     * Whether the server has handed out a key.
     */
    public static boolean toKeyContains() {
        return !AppUtil.isEmpty(getStoredKey());
    }

    public static String getExChangeKey() {
        String key = getStoredKey();
        return AppUtil.isEmpty(key) ? DEFAULT_KEY : key;
    }

    private static String getStoredKey() {
        WXUserInfoLogin login = SharedPreferencesUtils.getInstance(NetConfig.getApp())
                .getObject(Constant.WX.WXUserInfoLogin, WXUserInfoLogin.class);
        return login == null ? null : login.getExchangeKey();
    }
}
