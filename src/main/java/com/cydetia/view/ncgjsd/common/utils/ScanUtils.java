package com.cydetia.view.ncgjsd.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码结果解析
 */
public class ScanUtils {

    /**
     * Sorts a scanned code. Element 0 is the kind, the rest its data:
     * <ul>
     * <li>a pile code, a URL whose query holds cityCode, siteNum and parkNum, gives
     * {"1", cityCode, siteNum, parkNum};</li>
     * <li>an N2 bike code, a URL whose query holds bikeCode (and cityCode, if known), or just the
     * bike's number in digits, gives {"7", cityCode or "", bikeCode};</li>
     * <li>anything else gives {"0"}: not a code for renting.</li>
     * </ul>
     */
    public static String[] getTypeResult(String code) {
        String text = code == null ? "" : code.trim();
        if (text.matches("\\d+")) {
            return new String[]{"7", "", text};
        }
        Map<String, String> params = URLRequest(text);
        String cityCode = params.get("cityCode");
        if (!AppUtil.isEmpty(cityCode) && !AppUtil.isEmpty(params.get("siteNum")) && !AppUtil.isEmpty(params.get("parkNum"))) {
            return new String[]{"1", cityCode, params.get("siteNum"), params.get("parkNum")};
        }
        if (!AppUtil.isEmpty(params.get("bikeCode"))) {
            return new String[]{"7", AppUtil.getString(cityCode), params.get("bikeCode")};
        }
        return new String[]{"0"};
    }

    /**
     * The query parameters of url, names as written: "a://b?x=1&y=2" gives {x=1, y=2}. A
     * parameter without "=" maps to "". No query gives an empty map. Values are not decoded.
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        String query = TruncateUrlPage(url);
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int index = pair.indexOf('=');
            if (index < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return params;
    }

    /**
     * 取 URL 中 "?" 之后的参数部分；没有 "?" 或其后为空时返回 null
     */
    public static String TruncateUrlPage(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        if (index < 0 || index == url.length() - 1) {
            return null;
        }
        return url.substring(index + 1);
    }
}
