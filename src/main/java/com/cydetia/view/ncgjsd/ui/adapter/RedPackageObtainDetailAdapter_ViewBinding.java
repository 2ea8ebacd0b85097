package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

/**
 * Fills the adapter's view fields from one row view. Each lookup throws if the ID is missing or
 * the view is not a TextView.
 */
public class RedPackageObtainDetailAdapter_ViewBinding implements Unbinder {
    private RedPackageObtainDetailAdapter target;

    @UiThread
    public RedPackageObtainDetailAdapter_ViewBinding(RedPackageObtainDetailAdapter target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPackageObtainDetailAdapter target = this.target;
        // unbind may run once per binding. A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDateTime = null;
        target.tvMoney = null;
    }
}
