/*
 * Butter Knife view binding for MessageCenterActivity. The constructor finds the empty-state text,
 * the empty view, the list and the refresh layout by id under a root view and assigns them to the
 * activity's fields. Each lookup is required, so a layout without one of these ids fails at bind
 * time. unbind nulls the fields and the stored target, and a second unbind throws.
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

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup names its field so that a missing or wrongly typed view is reported against the
    // right field.
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_List, "field 'mLvList'", ListView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // Refuses to unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked as cleared before the view
    // fields are released.
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.mLvList = null;
    target.mSrlRefresh = null;
  }
}
