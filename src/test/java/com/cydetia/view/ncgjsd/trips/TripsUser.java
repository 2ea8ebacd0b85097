package com.cydetia.view.ncgjsd.trips;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.ncgjsd.AccountTest;
import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;

import org.robolectric.shadows.ShadowToast;

/** The seeded rider starts the app, opens a main-screen entry and, when it asks, logs in with the SMS code and opens it again. */
final class TripsUser {
    static final String PHONE = "13800000000";

    static Activity open(AppDriver app, int entryId) {
        AccountTest.start(app);
        app.click(entryId);
        if (!(app.top() instanceof InputPhoneActivity)) return app.top();
        app.type(R.id.etPhoneFragment_phone, PHONE);
        app.click(R.id.tvLogin);
        app.type(R.id.vcetVCode, app.backend.lastVcode(PHONE));
        app.click(entryId);
        return app.top();
    }

    /** The latest toast's text, also when ToastUtils shows it in its own layout. */
    static String toast(AppDriver app) {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return app.lastToast();
        return String.valueOf(((TextView) toast.getView().findViewById(R.id.message)).getText());
    }

    private TripsUser() {
    }
}
