package com.cydetia.view.ncgjsd.common.config;

/**
 * App-wide fixed texts.
 */
public class AppConfig {

    /**
     * Sign-in week, Monday first; DateUtils.dayForWeek() counts the same way from 1.
     */
    public static final String[] weekday = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
}
