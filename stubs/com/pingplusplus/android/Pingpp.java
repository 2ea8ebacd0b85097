/** Stand-in for Ping++ (com.pingplusplus.android.Pingpp): billing; no payment channel is reached, so every payment comes back unpaid ("cancel") through the calling activity's onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data) with the "pay_result" extra. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0xF001;

    /** Only tests set this: payments then come back paid ("success"). The app never sets it. */
    public static boolean answerPaidForTests;

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class)
                .putExtra(PaymentActivity.EXTRA_PAY_RESULT, answerPaidForTests ? "success" : "cancel");
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
