/*
 * Binds views of the BuyMonthWebActivity layout to the activity's fields with ButterKnife helpers,
 * and sends clicks on three views to its onViewClicked handler. The constructor finds each view by
 * id under a root view and assigns it to a field. It keeps the clickable views in private holders
 * so unbind can later clear the activity's fields and remove those listeners; a second unbind
 * throws.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.CustomWebView;

public class BuyMonthWebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private BuyMonthWebActivity target;

  private View rlBackClick;

  private View txtLeftClick;

  /**
   * The share icon has no field on the activity, so this holder is the only place the binding
   * keeps a reference to it.
   */
  private View imgShareClick;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view, or the required lookups throw.
   */
  public BuyMonthWebActivity_ViewBinding(BuyMonthWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyMonthWebActivity_ViewBinding(BuyMonthWebActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.mCwWeb = Utils.findRequiredViewAsType(source, R.id.cw_Web, "field 'mCwWeb'", CustomWebView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_Back, "field 'mRlBack'", RelativeLayout.class);
    rlBackClick = view;
    // The debouncing listener drops rapid repeated clicks. The handler receives the clicked view,
    // so one method serves the back row, the left text and the share icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_left, "field 'mTxtLeft' and method 'onViewClicked'");
    target.mTxtLeft = Utils.castView(view, R.id.txt_left, "field 'mTxtLeft'", TextView.class);
    txtLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyMonthWebActivity target = this.target;
    // Because the field is nulled right after this check, a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCwWeb = null;
    target.mImgBack = null;
    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mTxtLeft = null;

    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    txtLeftClick.setOnClickListener(null);
    txtLeftClick = null;
    imgShareClick.setOnClickListener(null);
    imgShareClick = null;
  }
}
