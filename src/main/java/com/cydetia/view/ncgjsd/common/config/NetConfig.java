package com.cydetia.view.ncgjsd.common.config;

import android.app.Application;

import com.cydetia.view.ncgjsd.IxnoRioApp;

/**
 * Server address, the app's id and the service area the app is in. The service values are
 * written by BasePresenter from getServiceInfo: the plain ones for where the user is, the "move"
 * ones for where the map camera is.
 */
public class NetConfig {

    /**
     * The server's base URL comes from the system property ncgjsd.server when it is set (for
     * example "http://127.0.0.1:8090/"), else from DEFAULT_URL. Retrofit wants it to end in "/".
     */
    public static final String SERVER_PROPERTY = "ncgjsd.server";
    public static final String DEFAULT_URL = "https://api.bikeshare.example/";

    // 本应用在平台上的 appId
    private static final String APP_ID = "1";

    // 广告/游戏链接中的标记，消息中心据此决定打开哪个页面
    public static final String kAdverKey = "ADVER_TO_DIIING";
    public static final String kGameKey = "GAME_TO_DIIING";

    private static String serviceId;
    private static String serviceType = "";
    private static String serviceName;
    private static String cityCode;

    private static String moveServiceId;
    private static String moveServiceType = "";
    private static String moveServiceName;
    private static String moveCityCode;

    public static String getUrl() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_URL);
    }

    public static Application getApp() {
        return IxnoRioApp.getInstance();
    }

    public static String getAppId() {
        return APP_ID;
    }

    public static String getServiceId() {
        return serviceId;
    }

    public static void setServiceId(String serviceId) {
        NetConfig.serviceId = serviceId;
    }

    /**
     * Never null, so callers may test it with contains.
     */
    public static String getServiceType() {
        return serviceType;
    }

    public static void setServiceType(String serviceType) {
        NetConfig.serviceType = serviceType == null ? "" : serviceType;
    }

    public static void setServiceName(String serviceName) {
        NetConfig.serviceName = serviceName;
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static void setCityCode(String cityCode) {
        NetConfig.cityCode = cityCode;
    }

    public static String getMoveServiceId() {
        return moveServiceId;
    }

    public static void setMoveServiceId(String moveServiceId) {
        NetConfig.moveServiceId = moveServiceId;
    }

    public static String getMoveServiceType() {
        return moveServiceType;
    }

    public static void setMoveServiceType(String moveServiceType) {
        NetConfig.moveServiceType = moveServiceType == null ? "" : moveServiceType;
    }

    public static void setMoveServiceName(String moveServiceName) {
        NetConfig.moveServiceName = moveServiceName;
    }

    public static void setMoveCityCode(String moveCityCode) {
        NetConfig.moveCityCode = moveCityCode;
    }
}
