package com.cydetia.view.ncgjsd.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.Transliterator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.maps.AMapUtils;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.bean.GeoCoordinate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.mopedca.v1.RetQueryMopedDevices;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用工具
 */
public class AppUtil {

    /**
     * 开通业务、购买月卡前是否须先通过实名认证
     */
    private static final boolean NEED_APPROVE_NAME = true;

    // 压缩后的图片上限（字节）与最长边（像素）
    private static final int MAX_IMAGE_BYTES = 200 * 1024;
    private static final int MAX_IMAGE_SIDE = 1280;

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null 转为 ""
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Business amounts come in fen (分); this gives yuan (元) with two decimals: "1250" gives
     * "12.50". Null or empty gives "", and text that is not a number is returned as it is.
     */
    public static String parseBizMoney(String money) {
        if (isEmpty(money)) {
            return "";
        }
        try {
            return new BigDecimal(money.trim()).divide(BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * A decimal without its trailing zeros: "30.0" gives "30", "2.50" gives "2.5".
     */
    public static String parseWithOutZero(String number) {
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    public static boolean isNeedApproveName() {
        return NEED_APPROVE_NAME;
    }

    /**
     * 应用的版本名，取不到时为 ""
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideSystemSofeKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp2px with the screen's density, for code that has no Context at hand.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A millisecond time stamp in the given pattern, as DateUtils.stampToDate.
     */
    public static String dateFormat(String time, String pattern) {
        return DateUtils.stampToDate(time, pattern);
    }

    /**
     * The time in pattern as a millisecond time stamp, or 0 when it is empty or does not parse.
     */
    public static long date2TimeStamp(String date, String pattern) {
        if (isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The span between two "yyyy-MM-dd HH:mm:ss" times as {days, hours, minutes, seconds, total
     * minutes}; the first four split the span, e.g. 1 day 2 h 3 min 4 s gives {1, 2, 3, 4, 1563}.
     * Times that do not parse give all zeros.
     */
    public static long[] getDistanceTimes(String startTime, String endTime) {
        long start = date2TimeStamp(startTime, "yyyy-MM-dd HH:mm:ss");
        long end = date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss");
        long seconds = start == 0 || end == 0 ? 0 : (end - start) / 1000;
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60, seconds / 60};
    }

    /**
     * A rental's length in ms as text: "1小时5分钟", "5分钟" or, under a minute, "30秒".
     */
    public static String getRentStringTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        if (minutes > 0) {
            return minutes + "分钟";
        }
        return seconds + "秒";
    }

    /**
     * 手机号中间四位以 * 代替："13812345678" gives "138****5678". Other lengths are returned as
     * they are.
     */
    public static String phoneNumTransform(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 显示用的手机号，同 phoneNumTransform
     */
    public static String formatPhone(String phone) {
        return phoneNumTransform(phone);
    }

    /**
     * A copy of array with element inserted at index: ({aa, 10, 20}, 05, 3) gives
     * {aa, 10, 20, 05}.
     */
    public static byte[] insertElement(byte[] array, byte element, int index) {
        byte[] result = new byte[array.length + 1];
        System.arraycopy(array, 0, result, 0, index);
        result[index] = element;
        System.arraycopy(array, index, result, index + 1, array.length - index);
        return result;
    }

    /**
     * The bitmap enlarged to 1.3 times, as for the selected map marker.
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap) {
        return MapUtils.changeBitmapSize(bitmap);
    }

    /**
     * The image file as JPEG bytes, scaled so its longer side is at most 1280 px and re-encoded
     * at falling quality until it fits in 200 KB (or quality reaches 10).
     */
    public static byte[] compressImage(Context context, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_IMAGE_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * 翻转动画：视图沿竖直轴收起，换上背景 resId 后再展开
     */
    public static void statFlipAnimation(final View view, final int resId) {
        ObjectAnimator fold = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        fold.setDuration(150);
        fold.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setBackgroundResource(resId);
                ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f).setDuration(150).start();
            }
        });
        fold.start();
    }

    /**
     * 汉字转拼音（大写，无空格），其他字符不变："南昌" gives "NANCHANG".
     */
    public static String ToPinyin(String chinese) {
        return Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper").transliterate(chinese).replace(" ", "");
    }

    /**
     * A JSON array of T, or null when json is not one.
     */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The IC card binding parameters as JSON for PostEnableTrade.certParams.
     */
    public static String createBindJson(String userName, String idNumber, String icNumber, String cardType) {
        try {
            return new JSONObject()
                    .put("name", userName)
                    .put("idCard", idNumber)
                    .put("cardNo", icNumber)
                    .put("cardType", cardType)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The centre of the points on the sphere: the mean of their unit vectors turned back into
     * latitude and longitude, which also holds across the 180th meridian.
     */
    public static GeoCoordinate getCenterPointFromListOfCoordinates(List<GeoCoordinate> coordinates) {
        double x = 0, y = 0, z = 0;
        for (GeoCoordinate coordinate : coordinates) {
            double lat = Math.toRadians(coordinate.getLatitude());
            double lng = Math.toRadians(coordinate.getLongitude());
            x += Math.cos(lat) * Math.cos(lng);
            y += Math.cos(lat) * Math.sin(lng);
            z += Math.sin(lat);
        }
        int total = coordinates.size();
        x /= total;
        y /= total;
        z /= total;
        double lng = Math.atan2(y, x);
        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        return new GeoCoordinate(Math.toDegrees(lat), Math.toDegrees(lng));
    }

    /**
     * A station from a pile device: name, address, the "longitude,latitude" coordinate and its
     * pile, bike and free-pile counts.
     */
    public static StationInfo setStationInfo(RetQueryDevices.RetQueryDevicesDetail detail) {
        StationInfo stationInfo = toStationInfo(detail.getDeviceName(), detail.getAddress(), detail.getCoordinate());
        stationInfo.setTotalcount(detail.getTotalcount());
        stationInfo.setRentcount(detail.getRentcount());
        stationInfo.setRestorecount(detail.getRestorecount());
        return stationInfo;
    }

    /**
     * A station from a Bluetooth bike device, built like the pile one, with its bike count.
     */
    public static StationInfo setStationInfo(RetBHTQueryDevices.RetBHTQueryDevicesDetail detail) {
        StationInfo stationInfo = toStationInfo(detail.getDeviceName(), detail.getAddress(), detail.getCoordinate());
        stationInfo.setRentcount(detail.getRentcount());
        return stationInfo;
    }

    /**
     * A moped device reply carries no fields, so its station holds nothing yet.
     */
    public static StationInfo setStationInfo(RetQueryMopedDevices.RetQueryDevicesDetail detail) {
        return new StationInfo();
    }

    private static StationInfo toStationInfo(String name, String address, String coordinate) {
        StationInfo stationInfo = new StationInfo();
        stationInfo.setName(name);
        stationInfo.setAddressname(name);
        stationInfo.setNumber(name);
        stationInfo.setAddress(address);
        if (!isEmpty(coordinate)) {
            String[] lngLat = coordinate.split(",");
            stationInfo.setLongitude(Double.valueOf(lngLat[0]));
            stationInfo.setLatitude(Double.valueOf(lngLat[1]));
            // metres from the current fix
            if (IxnoRioApp.getLatLng() != null) {
                stationInfo.setDistance(String.valueOf((int) AMapUtils.calculateLineDistance(IxnoRioApp.getLatLng(), stationInfo.getLatLng())));
            }
        }
        return stationInfo;
    }
}
