/*
 * Binds GameWebActivity's description image, web view, back and share buttons, root layout and
 * background layer by id. Clicks on the back and share views are sent to onViewClicked. unbind
 * clears those fields and detaches both click listeners, and may run only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.CustomWebView;

public class GameWebActivity_ViewBinding implements Unbinder {
  private GameWebActivity target;

  private View view2131296449;

  private View view2131296462;

  public GameWebActivity_ViewBinding(GameWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameWebActivity_ViewBinding(final GameWebActivity target, View source) {
    this.target = target;

    View view;
    target.mImgDesc = Utils.findRequiredViewAsType(source, R.id.img_Desc, "field 'mImgDesc'", ImageView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", CustomWebView.class);
    // The back view is both a field and a click target, so it is found once, checked as an
    // ImageView by castView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_Back, "field 'mImgBack'", ImageView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Share, "field 'mImgShare' and method 'onViewClicked'");
    // The share view is a RelativeLayout; GameWebActivity changes its background and enabled state
    // depending on whether a URL was given.
    target.mImgShare = Utils.castView(view, R.id.img_Share, "field 'mImgShare'", RelativeLayout.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_Bg, "field 'mRlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgDesc = null;
    target.mWebview = null;
    target.mImgBack = null;
    target.mImgShare = null;
    target.mRootLayout = null;
    target.mRlBg = null;

    // The listeners are removed through the views stored here, since the activity fields were
    // already set to null above.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
  }
}
