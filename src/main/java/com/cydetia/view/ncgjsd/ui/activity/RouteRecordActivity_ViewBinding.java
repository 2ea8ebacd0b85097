/*
 * Assigns RouteRecordActivity's toolbar, indicator, pager and indicator-row fields from the view
 * tree and clears them again on unbind. No listeners are attached, so unbind only nulls the
 * fields, and it throws if called a second time.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RouteRecordActivity_ViewBinding implements Unbinder {
  private RouteRecordActivity target;

  public RouteRecordActivity_ViewBinding(RouteRecordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RouteRecordActivity_ViewBinding(RouteRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpMyStrokeRoute = Utils.findRequiredViewAsType(source, R.id.vpMyStrokeRoute, "field 'vpMyStrokeRoute'", ViewPager.class);
    target.llMagicIndicator = Utils.findRequiredViewAsType(source, R.id.llMagicIndicator, "field 'llMagicIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RouteRecordActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.magicIndicator = null;
    target.vpMyStrokeRoute = null;
    target.llMagicIndicator = null;
  }
}
