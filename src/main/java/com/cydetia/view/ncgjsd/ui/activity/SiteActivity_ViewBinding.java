/*
 * Looks up SiteActivity's toolbar, empty-state views, station list and refresh layout by id and
 * assigns them to its fields; unbind sets all five back to null. The one-argument constructor
 * searches the window's decor view, so it needs the content view already set. No click listeners
 * are attached here.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SiteActivity_ViewBinding implements Unbinder {
  private SiteActivity target;

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rvRouteRecordList, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SiteActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target; the activity's null checks on
    // mSrlRefresh guard callbacks that arrive after this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.rvRouteRecordList = null;
    target.mSrlRefresh = null;
  }
}
