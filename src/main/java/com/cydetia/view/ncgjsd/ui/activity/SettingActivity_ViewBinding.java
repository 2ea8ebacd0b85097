/*
 * Wires SettingActivity's views to the activity. The constructor looks up six views in a root view
 * and stores four of them in the activity's fields. Clicks on all six go, through debouncing
 * listeners, to the activity's single onViewClicked handler. This object keeps its own reference
 * to each of the six views so that unbind can detach their listeners later. unbind works once
 * after construction; a second call throws.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.IconTextRow;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View view2131297102;
    private View view2131297196;
    private View view2131296632;
    private View view2131296485;
    private View view2131297214;
    private View view2131297056;

    /**
     * Uses the activity window's decor view as the lookup root, so the activity's content must
     * already be in place when this runs.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and castView throws if the
        // view found is not a TextView; the quoted text names the field and method in that error.
        target.mTxtAboutUs = Utils.castView(view = Utils.findRequiredView(source, R.id.txt_About_Us, "field 'mTxtAboutUs' and method 'onViewClicked'"), R.id.txt_About_Us, "field 'mTxtAboutUs'", TextView.class);
        view2131297102 = view;
        // Each listener passes on the clicked view itself, so onViewClicked must tell the six
        // views apart by the view it receives; the debouncing listener drops a click that arrives
        // before an earlier one has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTxtUserAgreement = Utils.castView(view = Utils.findRequiredView(source, R.id.txt_User_Agreement, "field 'mTxtUserAgreement' and method 'onViewClicked'"), R.id.txt_User_Agreement, "field 'mTxtUserAgreement'", TextView.class);
        view2131297196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mLLClear = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_clear, "field 'mLLClear' and method 'onViewClicked'"), R.id.ll_clear, "field 'mLLClear'", IconTextRow.class);
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.itrAppVersion = Utils.castView(view = Utils.findRequiredView(source, R.id.itrAppVersion, "field 'itrAppVersion' and method 'onViewClicked'"), R.id.itrAppVersion, "field 'itrAppVersion'", IconTextRow.class);
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The logout and score views are looked up only to attach click handling; no activity
        // field receives them.
        view = Utils.findRequiredView(source, R.id.txt_logout, "method 'onViewClicked'");
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvScore, "method 'onViewClicked'");
        view2131297056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeated call fail on the
        // check instead of clearing the fields twice.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtAboutUs = null;
        target.mTxtUserAgreement = null;
        target.mLLClear = null;
        target.itrAppVersion = null;

        // Listeners are removed so the views stop holding anonymous classes that reference the
        // activity, and then the fields are nulled so this object keeps no view.
        view2131297102.setOnClickListener(null);
        view2131297102 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
        view2131297056.setOnClickListener(null);
        view2131297056 = null;
    }
}
