/*
 * Binds SelectCityActivity's city list and QuickView scroller from its layout, and clears both
 * again on unbind. The one-argument constructor binds against the window's decor view.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.QuickView;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.mLvCityList = Utils.findRequiredViewAsType(source, R.id.lv_City_List, "field 'mLvCityList'", ListView.class);
    target.mQvScroll = Utils.findRequiredViewAsType(source, R.id.qv_Scroll, "field 'mQvScroll'", QuickView.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // unbind works once: target is nulled first, so a second call throws IllegalStateException
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCityList = null;
    target.mQvScroll = null;
  }
}
