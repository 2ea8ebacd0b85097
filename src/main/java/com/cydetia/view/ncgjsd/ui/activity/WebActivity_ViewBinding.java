/*
 * Binds WebActivity's back container, title image, title text, title bar, CustomWebView and back
 * image from the given source view. This includes fields the activity declares without @BindView.
 * Taps on the back container go through a debouncing listener to onViewClicked(View), which checks
 * the id. unbind clears all six activity fields, detaches that one listener through the kept
 * reference, and throws if it is called a second time.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.CustomWebView;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * Kept so that unbind can remove the listener after mLlBack has been nulled.
     */
    private View view2131296600;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Searches the window decor view, so activity_web must already be set as the window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // If ll_Back is absent, binding fails with this description instead of leaving mLlBack
        // null.
        view = Utils.findRequiredView(source, R.id.ll_Back, "field 'mLlBack' and method 'onViewClicked'");
        target.mLlBack = Utils.castView(view, R.id.ll_Back, "field 'mLlBack'", RelativeLayout.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.img_Title, "field 'mImgTitle'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'mTxtTitle'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.Rl_Title, "field 'mRlTitle'", RelativeLayout.class);
        target.mCwWeb = Utils.findRequiredViewAsType(source, R.id.cw_Web, "field 'mCwWeb'", CustomWebView.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlBack = null;
        target.mImgTitle = null;
        target.mTxtTitle = null;
        target.mRlTitle = null;
        target.mCwWeb = null;
        target.mImgBack = null;

        view2131296600.setOnClickListener(null);
        view2131296600 = null;
    }
}
