/*
 * Finds the empty-state text, the empty-state container, the list and the refresh layout of a
 * WalletRechargeListFragment under a root view, and assigns them to its fields. Clicks on the
 * empty-state container are forwarded to the fragment's onViewClicked. unbind clears the fields
 * and that listener and may be called only once.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletRechargeListFragment_ViewBinding implements Unbinder {
  private WalletRechargeListFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view whose listener it must
   * remove after the fields are nulled.
   */
  private View emptyView;

  public WalletRechargeListFragment_ViewBinding(final WalletRechargeListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    // Fetched as a plain View first so one reference serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_Empty_View, "field 'mLlEmptyView' and method 'onViewClicked'");
    target.mLlEmptyView = Utils.castView(view, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    emptyView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Throws if lv_List is missing or is not a ListView, so the layout must provide it.
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_List, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletRechargeListFragment target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.mLvList = null;
    target.mSrlRefresh = null;

    // Removing the listener drops its captured reference to the fragment.
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
