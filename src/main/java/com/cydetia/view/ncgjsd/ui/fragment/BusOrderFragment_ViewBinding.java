/*
 * ButterKnife binding for BusOrderFragment's @BindView fields. The constructor finds the
 * empty-state text, the empty-state container, the order list and the refresh layout in the source
 * view. unbind nulls them and may run only once. Unlike the route fragment binding, no click
 * listener is attached.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusOrderFragment_ViewBinding implements Unbinder {
  private BusOrderFragment target;

  @UiThread
  public BusOrderFragment_ViewBinding(BusOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rvRouteRecordList, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusOrderFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding itself no longer refers to
    // the fragment.
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.rvRouteRecordList = null;
    target.mSrlRefresh = null;
  }
}
