package com.cydetia.view.ncgjsd.common.utils;

import android.app.Activity;

import com.pingplusplus.android.Pingpp;

/**
 * Describe: 支付工具类
 */
public class PayUtil {

    /**
     * 开始支付
     * @param activity Activity
     * @param charge ping++ charge
     */
    public static void startPay(Activity activity, String charge) {
        // Starts the Ping++ payment flow from this activity with the charge string passed
        // unchanged.
        Pingpp.createPayment(activity, charge);
    }
}
