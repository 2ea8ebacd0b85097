/*
 * Looks up the views of a DetailFragment's layout inside a given root view and stores them in the
 * fragment's fields. It also routes clicks on the empty-state container to the fragment's
 * onViewClicked. The constructor does every lookup at once, so a missing id or a view of the wrong
 * class fails there. unbind later clears the fields and the listener, and it may run only once per
 * binding.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  /**
   * Held separately from the fragment's field so unbind can still detach the click listener after
   * the fragment's references are nulled.
   */
  private View emptyView;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    // Fetched once as a plain View so the same reference serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_Empty_View, "field 'mLlEmptyView' and method 'onViewClicked'");
    target.mLlEmptyView = Utils.castView(view, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    emptyView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rvRouteRecordList, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // A second unbind on the same binding throws here instead of clearing an already detached
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.rvRouteRecordList = null;
    target.mSrlRefresh = null;

    // Detaching the listener drops its captured reference to the fragment, which could otherwise
    // stay reachable through the view.
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
