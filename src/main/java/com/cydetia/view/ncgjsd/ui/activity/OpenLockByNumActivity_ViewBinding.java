/*
 * Connects OpenLockByNumActivity to its layout: the constructor looks up the toolbar, code field
 * and torch button under a root view, writes them into the activity's fields and wires the button
 * to onViewClicked. unbind reverses this exactly once, clearing the fields and the listener.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.VerificationCodeEditText;

public class OpenLockByNumActivity_ViewBinding implements Unbinder {
  private OpenLockByNumActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity's own field is
   * cleared.
   */
  private View tvOpenLockOpenLightView;

  public OpenLockByNumActivity_ViewBinding(OpenLockByNumActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OpenLockByNumActivity_ViewBinding(final OpenLockByNumActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing from the layout or the view has the wrong
    // type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.vcetBikeNum = Utils.findRequiredViewAsType(source, R.id.vcetBikeNum, "field 'vcetBikeNum'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tvOpenLockOpenLight, "field 'tvOpenLockOpenLight' and method 'onViewClicked'");
    target.tvOpenLockOpenLight = Utils.castView(view, R.id.tvOpenLockOpenLight, "field 'tvOpenLockOpenLight'", TextView.class);
    tvOpenLockOpenLightView = view;
    // Debouncing drops taps that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpenLockByNumActivity target = this.target;
    // A second unbind fails because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.vcetBikeNum = null;
    target.tvOpenLockOpenLight = null;

    tvOpenLockOpenLightView.setOnClickListener(null);
    tvOpenLockOpenLightView = null;
  }
}
