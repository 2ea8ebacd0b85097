package com.cydetia.view.ncgjsd.common.utils;

/**
 * A trip's distance estimated from its riding time, and what that distance saves and burns.
 */
public class DistanceUtils {

    /**
     * Metres ridden in the given minutes: 6 km/h for rides under 30 minutes, 7 km/h from 30 on,
     * the same speeds the trip screens show. 20 minutes give 2000.
     */
    public static int geDism(int minutes) {
        if (minutes <= 0) {
            return 0;
        }
        int speed = minutes < 30 ? 6000 : 7000; // 米/小时
        return minutes * speed / 60;
    }

    /**
     * 减少的碳排放（克），按同等路程驾车每千米排放 150 克计. 2000 m gives "300".
     */
    public static String getGdis(int meters) {
        return String.valueOf(Math.round(meters * 0.15));
    }

    /**
     * 消耗的热量（千卡），按骑行每千米 30 千卡计. 2000 m gives "60".
     */
    public static String getkCal(int meters) {
        return String.valueOf(Math.round(meters * 0.03));
    }
}
