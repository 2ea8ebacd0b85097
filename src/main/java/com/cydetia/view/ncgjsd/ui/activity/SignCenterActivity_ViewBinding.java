/*
 * Binds SignCenterActivity's view fields and click handlers to views found in its layout, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the search
 * root, and the two-argument one looks up each required view by id and casts it to its field's
 * type. Both the sign button and the ad image get debouncing click listeners that forward to
 * onViewClicked. Those two views are also kept in fields of this binding, so unbind can detach
 * their listeners after clearing the target's fields.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class SignCenterActivity_ViewBinding implements Unbinder {
    private SignCenterActivity target;

    private View tvSignSignView;
    private View ivSignAdView;

    @UiThread
    public SignCenterActivity_ViewBinding(SignCenterActivity target) {
        // Needs the content view already set, since every view is looked up under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignCenterActivity_ViewBinding(final SignCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.tvSignCenterSign, "field 'tvSignCenterSign' and method 'onViewClicked'");
        target.tvSignCenterSign = Utils.castView(view, R.id.tvSignCenterSign, "field 'tvSignCenterSign'", TextView.class);
        tvSignSignView = view;
        // DebouncingOnClickListener ignores a click that arrives while the previous one is still
        // being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSignCenterGetPrize = Utils.findRequiredViewAsType(source, R.id.tvSignCenterGetPrize, "field 'tvSignCenterGetPrize'", TextView.class);
        target.llSignCenterAlreadySign = Utils.findRequiredViewAsType(source, R.id.llSignCenterAlreadySign, "field 'llSignCenterAlreadySign'", LinearLayout.class);
        target.rvSignCenterSignDay = Utils.findRequiredViewAsType(source, R.id.rvSignCenterSignDay, "field 'rvSignCenterSignDay'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivSignCenterAd, "field 'ivSignCenterAd' and method 'onViewClicked'");
        target.ivSignCenterAd = Utils.castView(view, R.id.ivSignCenterAd, "field 'ivSignCenterAd'", ImageView.class);
        ivSignAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SignCenterActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSignCenterSign = null;
        target.tvSignCenterGetPrize = null;
        target.llSignCenterAlreadySign = null;
        target.rvSignCenterSignDay = null;
        target.ivSignCenterAd = null;

        // Listeners are removed so the bound views no longer reference the activity.
        tvSignSignView.setOnClickListener(null);
        tvSignSignView = null;
        ivSignAdView.setOnClickListener(null);
        ivSignAdView = null;
    }
}
