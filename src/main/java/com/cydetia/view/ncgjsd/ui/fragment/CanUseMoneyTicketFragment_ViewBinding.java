/*
 * Connects CanUseMoneyTicketFragment's four annotated view fields to views found by id in the
 * inflated layout, and clears them again on unbind. The constructor needs the UI thread and an
 * inflated source view, and unbind can succeed only once per binding.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanUseMoneyTicketFragment_ViewBinding implements Unbinder {
  private CanUseMoneyTicketFragment target;

  @UiThread
  public CanUseMoneyTicketFragment_ViewBinding(CanUseMoneyTicketFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes
    // Utils.findRequiredViewAsType throw, naming the field in its message.
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_List, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CanUseMoneyTicketFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.mLvList = null;
    target.mSrlRefresh = null;
  }
}
