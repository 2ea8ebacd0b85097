/*
 * Looks up the four views of the history screen by id and stores them in the activity's fields.
 * unbind nulls those fields and marks the binding cleared. No listeners are attached, so unbind
 * has no views to detach.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportProblemHistoryActivity_ViewBinding implements Unbinder {
  private ReportProblemHistoryActivity target;

  public ReportProblemHistoryActivity_ViewBinding(ReportProblemHistoryActivity target) {
    // Searches from the decor view, so the activity's layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReportProblemHistoryActivity_ViewBinding(ReportProblemHistoryActivity target,
      View source) {
    this.target = target;

    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_List, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportProblemHistoryActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.mLvList = null;
    target.mSrlRefresh = null;
  }
}
