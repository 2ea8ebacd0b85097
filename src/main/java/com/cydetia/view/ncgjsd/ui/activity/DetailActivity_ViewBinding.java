/*
 * Implements ButterKnife's Unbinder for DetailActivity. The constructors look up the toolbar,
 * magic indicator, pager and indicator container by id in the source view and assign them to the
 * activity's fields, and unbind sets those fields back to null. The one-argument constructor uses
 * the activity window's decor view as the source, and unbind may run only once.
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

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpMyStrokeRoute = Utils.findRequiredViewAsType(source, R.id.vpMyStrokeRoute, "field 'vpMyStrokeRoute'", ViewPager.class);
    target.llMagicIndicator = Utils.findRequiredViewAsType(source, R.id.llMagicIndicator, "field 'llMagicIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.magicIndicator = null;
    target.vpMyStrokeRoute = null;
    target.llMagicIndicator = null;
  }
}
