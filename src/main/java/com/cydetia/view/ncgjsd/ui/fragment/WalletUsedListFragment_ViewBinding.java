/*
 * Locates the empty-state text, the empty-state container, the list and the refresh layout of a
 * WalletUsedListFragment under a root view, and assigns them to the fragment. Clicks on the
 * empty-state container are sent to the fragment's onViewClicked. unbind nulls those fields and
 * removes the listener, and it can run only once.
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

public class WalletUsedListFragment_ViewBinding implements Unbinder {
  private WalletUsedListFragment target;

  /**
   * Held separately so unbind can still remove the listener after the fragment's own field is
   * cleared.
   */
  private View emptyView;

  public WalletUsedListFragment_ViewBinding(final WalletUsedListFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    // Looked up as a plain View so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_Empty_View, "field 'mLlEmptyView' and method 'onViewClicked'");
    target.mLlEmptyView = Utils.castView(view, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    emptyView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Throws if lv_List is absent or not a ListView.
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_List, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletUsedListFragment target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.mLvList = null;
    target.mSrlRefresh = null;

    // Removing the listener releases its captured reference to the fragment.
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
