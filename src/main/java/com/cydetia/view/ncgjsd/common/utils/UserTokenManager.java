/*
 * Stores and reads the logged-in user's name and tokens in shared preferences, using the NetConfig
 * application context. The name and user token sit under U_NAME and U_TOKEN, and the access token
 * under accessToken. clearUserInfo deletes all three.
 */
package com.cydetia.view.ncgjsd.common.utils;

import com.cydetia.view.ncgjsd.common.config.NetConfig;

public class UserTokenManager {

    private static final String U_NAME = "U_NAME";
    private static final String U_TOKEN = "U_TOKEN";
    private static final String U_LAST_LOGIN_TIME = "U_LAST_LOGIN_TIME";
    /**
     * This literal must match the key getToken reads, or a token written by putToken will not be
     * found.
     */
    private static final String A_TOKEN = "accessToken";

    public static String getUName() {
        return SharedPreferencesUtil.get(NetConfig.getApp(), U_NAME);
    }

    public static void saveUName(String name) {
      SharedPreferencesUtil.put(NetConfig.getApp(), U_NAME, name);
    }

    public static void saveUserToken(String userToken) {
        SharedPreferencesUtil.put(NetConfig.getApp(),U_TOKEN,userToken);
    }

    public static String getUserToken() {
        return SharedPreferencesUtil.get(NetConfig.getApp(), U_TOKEN);
    }

    /**
     * Reads the key accessToken through SharedPreferencesUtils; putToken writes the same key in the
     * same preferences file.
     */
    public static String getToken() {
        return SharedPreferencesUtils.getInstance(NetConfig.getApp()).get("accessToken");
    }


    /**
     * Reports only whether the accessToken key exists, not whether its stored value is empty.
     */
    protected static Boolean toKenContains(){
       return SharedPreferencesUtil.contains(NetConfig.getApp(),A_TOKEN);
    }

    public static void putToken(String UserToken ){
         SharedPreferencesUtil.put(NetConfig.getApp(),A_TOKEN,UserToken);
    }

    protected static void clearTk(){
         // The key is the service id joined to the stored user name, so it must be read before
         // clearUserInfo removes the name.
         SharedPreferencesUtil.delete(NetConfig.getApp(), NetConfig.getServiceId()+getUName());
    }

    /**
     * Removes the name and both tokens, the accessToken read by getToken included.
     * U_LAST_LOGIN_TIME is left in place.
     */
    public static  void clearUserInfo(){
        SharedPreferencesUtil.delete(NetConfig.getApp(),U_TOKEN);
        SharedPreferencesUtil.delete(NetConfig.getApp(),U_NAME);
        SharedPreferencesUtil.delete(NetConfig.getApp(),A_TOKEN);
    }
}
