/*
 * Binds WalletDetailActivity's toolbar back image, tab layout, pager and title text. Taps on the
 * back image go to onViewClicked(), which takes no argument. The constructor finds each required
 * view under the source view and keeps the back image separately, so unbind can detach its
 * listener. unbind nulls the four activity fields and that reference, and it may be called only
 * once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
    private WalletDetailActivity target;

    /**
     * Holds the back image so its listener can still be removed after mLeftView has been nulled.
     */
    private View view2131296547;

    @UiThread
    public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
        // Searches the whole window decor view, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.leftView, "field 'mLeftView' and method 'onViewClicked'");
        target.mLeftView = Utils.castView(view, R.id.leftView, "field 'mLeftView'", ImageView.class);
        view2131296547 = view;
        // The tapped view is dropped because the target's handler takes no parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.txt_ToolBar_Title, "field 'mTitleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletDetailActivity target = this.target;
        // A repeated unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftView = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTitleText = null;

        view2131296547.setOnClickListener(null);
        view2131296547 = null;
    }
}
