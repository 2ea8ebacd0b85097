/*
 * Binds ErrorPrompt's message text and toolbar by id and routes clicks on the scan view to
 * onViewClicked. unbind drops those references and detaches the listener. The scan view is kept in
 * a field only so that unbind can remove its listener.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class ErrorPrompt_ViewBinding implements Unbinder {
  private ErrorPrompt target;

  private View view2131296780;

  public ErrorPrompt_ViewBinding(ErrorPrompt target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorPrompt_ViewBinding(final ErrorPrompt target, View source) {
    this.target = target;

    View view;
    target.tvErrorTips = Utils.findRequiredViewAsType(source, R.id.tvErrorTips, "field 'tvErrorTips'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    view2131296780 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so one tap starts one scanner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorPrompt target = this.target;
    // A second unbind call throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorTips = null;
    target.toolBar = null;

    view2131296780.setOnClickListener(null);
    view2131296780 = null;
  }
}
