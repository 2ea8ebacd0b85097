package com.cydetia.view.ncgjsd.common.utils;

public class HexUtil {

    private static final char[] DIGITS_LOWER = "0123456789abcdef".toCharArray();

    /**
     * Two lower-case hex digits per byte, in order: {0x9f, 0x0a} gives "9f0a".
     */
    public static String encodeHexStr(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS_LOWER[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS_LOWER[data[i] & 0x0F];
        }
        return new String(out);
    }
}
