/*
 * Binds the toolbar, tab indicator and view pager of CouponCenterActivity to the activity's
 * fields, and sends clicks on the right toolbar text and the left view to its clickListener
 * method. The constructor finds every view by id under a root view and keeps the two clickable
 * views in private holders. unbind nulls the seven view fields on the activity, removes both
 * listeners and throws if it is called again.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener. The left view is bound only for
   * clicks and has no activity field.
   */
  private View txtToolBarRightClick;

  private View leftViewClick;

  /**
   * Looks up views under the window's decor view, so it must be called after the activity's
   * content view is set, or the required lookups throw.
   */
  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTxtToolBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_ToolBar_Title, "field 'mTxtToolBarTitle'", TextView.class);
    // One lookup feeds both the field and the click binding, so this id must resolve to a TextView
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.txt_ToolBar_Right, "field 'mTxtToolBarRight' and method 'clickListener'");
    target.mTxtToolBarRight = Utils.castView(view, R.id.txt_ToolBar_Right, "field 'mTxtToolBarRight'", TextView.class);
    txtToolBarRightClick = view;
    // The clicked view is passed to clickListener, which lets the right toolbar text and the left
    // view share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'mRightLayout'", RelativeLayout.class);
    target.mLLToolBatContent = Utils.findRequiredViewAsType(source, R.id.ll_ToolBar_Content, "field 'mLLToolBatContent'", LinearLayout.class);
    target.mRlTab = Utils.findRequiredViewAsType(source, R.id.llMagicIndicator, "field 'mRlTab'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Only the click binding uses this id; the view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.leftView, "method 'clickListener'");
    leftViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    // Nulling the field right after this check makes a second unbind throw instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTxtToolBarTitle = null;
    target.mTxtToolBarRight = null;
    target.mRightLayout = null;
    target.mLLToolBatContent = null;
    target.mRlTab = null;
    target.magicIndicator = null;

    txtToolBarRightClick.setOnClickListener(null);
    txtToolBarRightClick = null;
    leftViewClick.setOnClickListener(null);
    leftViewClick = null;
  }
}
