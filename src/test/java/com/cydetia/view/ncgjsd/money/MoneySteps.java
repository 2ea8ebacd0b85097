package com.cydetia.view.ncgjsd.money;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cydetia.view.ncgjsd.AccountTest;
import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.R;

import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The common steps of the money tests: start the app, log in, open a screen from the main screen. */
final class MoneySteps {
    /** The stand-in's member with a deposit paid and 20.00 + 3.00 in the wallet. */
    static final String MEMBER = "13800000000";

    private MoneySteps() {
    }

    /** Start, consent, tap the entry (which asks for a login), log in with the SMS code, tap the entry again. */
    static Activity openAs(AppDriver app, String phone, int entry) {
        BaseApplication.setvCodeTime(0); // the SMS timer of an earlier test's process
        AccountTest.start(app);
        app.click(entry);
        app.type(R.id.etPhoneFragment_phone, phone);
        app.click(R.id.tvLogin);
        app.type(R.id.vcetVCode, app.backend.lastVcode(phone));
        app.click(entry);
        return app.top();
    }

    static Store.Member member(AppDriver app, String phone) {
        return app.backend.getStore().member(phone);
    }

    static Store.Order newestOrder(AppDriver app, String phone, String kind) {
        Store.Order found = null;
        for (Store.Order o : app.backend.getStore().orders) if (o.phone.equals(phone) && o.kind.equals(kind)) found = o;
        return found;
    }

    /** The showing plain dialog (the app's CommonDialog), or null. */
    static View plainDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }
}
