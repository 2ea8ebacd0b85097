/** Stand-in for Ping++ (com.pingplusplus.android.PaymentActivity): the screen a payment runs in; here it shows nothing and finishes at once with the result Pingpp gave it. */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    static final String EXTRA_PAY_RESULT = "pay_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PAY_RESULT, getIntent().getStringExtra(EXTRA_PAY_RESULT)));
        finish();
    }
}
