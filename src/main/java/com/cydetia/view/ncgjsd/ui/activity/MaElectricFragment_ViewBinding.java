/*
 * Binds the fragment's four annotated view fields by looking up each id in the given root view and
 * casting the result. A missing id or a wrong view type fails inside findRequiredViewAsType.
 * unbind nulls the fields and the target so the fragment no longer holds the views, and it can run
 * only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaElectricFragment_ViewBinding implements Unbinder {
  private MaElectricFragment target;

  public MaElectricFragment_ViewBinding(MaElectricFragment target, View source) {
    this.target = target;

    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rvRouteRecordList, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaElectricFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.rvRouteRecordList = null;
    target.mSrlRefresh = null;
  }
}
