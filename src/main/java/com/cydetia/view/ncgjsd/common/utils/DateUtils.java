package com.cydetia.view.ncgjsd.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间戳（毫秒）转为 yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(String stamp) {
        return stampToDate(stamp, DEFAULT_PATTERN);
    }

    /**
     * A millisecond time stamp in the given pattern. Text that is not a number is returned as it
     * is, and null or empty gives "".
     */
    public static String stampToDate(String stamp, String pattern) {
        if (AppUtil.isEmpty(stamp)) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(stamp.trim())));
        } catch (NumberFormatException e) {
            return stamp;
        }
    }

    /**
     * 今天是星期几：星期一为 1，星期日为 7
     */
    public static int dayForWeek() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }
}
