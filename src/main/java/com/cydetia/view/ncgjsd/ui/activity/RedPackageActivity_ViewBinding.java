/*
 * Connects RedPackageActivity's toolbar and eight text views to views found under a source view,
 * and sends clicks on five of those text views to target.onViewClick. The constructor fills the
 * activity fields and also keeps each clickable view in a field here, so that unbind can later
 * detach its listener. unbind may run only once: it nulls the activity fields, removes the
 * listeners and drops the held views.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class RedPackageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object writes; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private RedPackageActivity target;

    /**
     * Clickable views are held only so unbind can clear their listeners; each anonymous listener
     * captures target, so a listener left attached keeps the activity reachable from its view.
     */
    private View view7f090035;
    private View view7f090051;
    private View view7f090053;
    private View view7f090056;
    private View view7f090059;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below throw.
     */
    public RedPackageActivity_ViewBinding(RedPackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RedPackageActivity_ViewBinding(final RedPackageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the field text, when the id
        // is missing under source, and it also fails when the view is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
        View view;
        // A clickable view is found as a plain View and then cast, because the same instance is
        // also stored in a field for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tvRedPackageDetail, "field 'tvRedPackageDetail' and method 'onViewClick'");
        target.tvRedPackageDetail = Utils.castView(view, R.id.tvRedPackageDetail, "field 'tvRedPackageDetail'", TextView.class);
        view7f090035 = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still being handled, so rapid taps reach onViewClick once; onViewClick tells the five
        // views apart by p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These three views only display values, so they get no listener and no held reference.
        target.tvRedPackageRemain = Utils.findRequiredViewAsType(source, R.id.tvRedPackageRemain, "field 'tvRedPackageRemain'", TextView.class);
        target.tvRedPackageObtain = Utils.findRequiredViewAsType(source, R.id.tvRedPackageObtain, "field 'tvRedPackageObtain'", TextView.class);
        target.tvRedPackageWithdrawing = Utils.findRequiredViewAsType(source, R.id.tvRedPackageWithdrawing, "field 'tvRedPackageWithdrawing'", TextView.class);
        // The other four clickable views follow the same find, cast, hold and listen steps and
        // share the single onViewClick handler.
        view = Utils.findRequiredView(source, R.id.tvRedPackageRule, "field 'tvRedPackageRule' and method 'onViewClick'");
        target.tvRedPackageRule = Utils.castView(view, R.id.tvRedPackageRule, "field 'tvRedPackageRule'", TextView.class);
        view7f090051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRedPackageOftenProblem, "field 'tvRedPackageOftenProblem' and method 'onViewClick'");
        target.tvRedPackageOftenProblem = Utils.castView(view, R.id.tvRedPackageOftenProblem, "field 'tvRedPackageOftenProblem'", TextView.class);
        view7f090053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRedPackageWithdraw, "field 'tvRedPackageWithdraw' and method 'onViewClick'");
        target.tvRedPackageWithdraw = Utils.castView(view, R.id.tvRedPackageWithdraw, "field 'tvRedPackageWithdraw'", TextView.class);
        view7f090056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRedPackageTransformMoney, "field 'tvRedPackageTransformMoney' and method 'onViewClick'");
        target.tvRedPackageTransformMoney = Utils.castView(view, R.id.tvRedPackageTransformMoney, "field 'tvRedPackageTransformMoney'", TextView.class);
        view7f090059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeated call throw
        // IllegalStateException instead of clearing twice.
        RedPackageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.tvRedPackageDetail = null;
        target.tvRedPackageRemain = null;
        target.tvRedPackageObtain = null;
        target.tvRedPackageWithdrawing = null;
        target.tvRedPackageRule = null;
        target.tvRedPackageOftenProblem = null;
        target.tvRedPackageWithdraw = null;
        target.tvRedPackageTransformMoney = null;

        // Removing each listener drops its captured reference to the activity before the held view
        // itself is released.
        view7f090035.setOnClickListener(null);
        view7f090035 = null;
        view7f090051.setOnClickListener(null);
        view7f090051 = null;
        view7f090053.setOnClickListener(null);
        view7f090053 = null;
        view7f090056.setOnClickListener(null);
        view7f090056 = null;
        view7f090059.setOnClickListener(null);
        view7f090059 = null;
    }
}
