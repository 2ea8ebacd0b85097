/*
 * Shared constants: a fixed polygon for the campus boundary and the storage keys for WeChat login
 * data.
 */
package com.cydetia.view.ncgjsd.common.config;

import com.amap.api.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

public class Constant {

    /**
     * 南昌大学(前湖校区)范围，按顺序连成多边形，AMapUtil.MAPolygonContainsPoint 用它判断用户是否在校内
     */
    public static final List<LatLng> NCU_LAN_LIST = Arrays.asList(
            new LatLng(28.6720, 115.7880),
            new LatLng(28.6720, 115.8120),
            new LatLng(28.6590, 115.8190),
            new LatLng(28.6440, 115.8150),
            new LatLng(28.6420, 115.7930),
            new LatLng(28.6560, 115.7850));

    /**
     * 微信登录在 ACache / SharedPreferences 中的存储键
     */
    public interface WX {
        /**
         * Each key equals its constant's own name, so cached and stored entries are named exactly
         * after these constants.
         */
        String WXAccessResult = "WXAccessResult";
        String WXOperId = "WXOperId";
        String WXUserInfoLogin = "WXUserInfoLogin";
    }
}
