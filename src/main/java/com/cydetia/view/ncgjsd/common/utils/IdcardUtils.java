package com.cydetia.view.ncgjsd.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号码校验
 */
public class IdcardUtils {

    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    // 省级行政区划代码（号码前两位）
    private static final String AREAS = "11 12 13 14 15 21 22 23 31 32 33 34 35 36 37 41 42 43 44 45 46 50 51 52 53 54 61 62 63 64 65 71 81 82 91";

    /**
     * True for an 18-digit number whose birth date is a real past date and whose last character
     * (digit or X/x) matches the GB 11643 check code, or for a 15-digit number of the old format
     * with a real birth date. Either must start with a province code.
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String card = idCard.trim().toUpperCase(Locale.US);
        if (card.length() < 2 || !AREAS.contains(card.substring(0, 2))) {
            return false;
        }
        if (card.matches("\\d{17}[\\dX]")) {
            if (!isBirthday(card.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (card.charAt(i) - '0') * POWER[i];
            }
            return CHECK_CODES[sum % 11] == card.charAt(17);
        }
        if (card.matches("\\d{15}")) {
            return isBirthday("19" + card.substring(6, 12));
        }
        return false;
    }

    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birthday = format.parse(yyyyMMdd);
            return birthday.before(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
