/*
 * Converts a GCJ-02 point to BD-09 by treating it as a polar vector. Its radius and angle are
 * nudged by small sine and cosine terms, and the result is then shifted by fixed offsets.
 * gaoDe2BaiDu wraps this for LatLng.
 */
package com.cydetia.view.ncgjsd.common.utils;

import com.amap.api.maps.model.LatLng;

/**
 * 坐标系转换：高德使用的 GCJ-02 转百度的 BD-09
 */
public class GPSUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Returns {latitude, longitude} in BD-09.
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        double bdLon = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        // Latitude comes first, matching gaoDe2BaiDu, which reads bd[0] as latitude.
        return new double[]{bdLat, bdLon};
    }

    public static LatLng gaoDe2BaiDu(LatLng latLng) {
        double[] bd = gcj02_To_Bd09(latLng.latitude, latLng.longitude);
        return new LatLng(bd[0], bd[1]);
    }
}
