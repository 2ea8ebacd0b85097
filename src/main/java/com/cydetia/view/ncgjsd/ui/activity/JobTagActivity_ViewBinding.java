/*
 * Binds JobTagActivity's list view from the lv_Tag id and clears it on unbind, which throws if
 * called a second time.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class JobTagActivity_ViewBinding implements Unbinder {
  private JobTagActivity target;

  public JobTagActivity_ViewBinding(JobTagActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public JobTagActivity_ViewBinding(JobTagActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if lv_Tag is missing or is not a ListView.
    target.mLvTag = Utils.findRequiredViewAsType(source, R.id.lv_Tag, "field 'mLvTag'", ListView.class);
  }

  @Override
  public void unbind() {
    JobTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvTag = null;

    this.target = null;
  }
}
