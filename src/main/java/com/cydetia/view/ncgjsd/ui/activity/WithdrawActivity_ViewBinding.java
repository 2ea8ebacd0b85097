/*
 * Connects the withdraw screen's layout views to the activity's annotated fields and routes taps
 * on the submit button to onViewClick. The constructor looks each view up by id under a root view
 * and assigns it into the activity. unbind reverses this by nulling those fields and detaching the
 * click listener, and it may be called once only. Field values are usable only between
 * construction and unbind.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.ThreeWidgetView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View viewTvRedPackageWithdrawNow;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCurrentRedPackageBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentRedPackageBalance, "field 'tvCurrentRedPackageBalance'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdrawMoney, "field 'withdrawMoney'", ThreeWidgetView.class);
    target.withdrawAccount = Utils.findRequiredViewAsType(source, R.id.withdrawAccount, "field 'withdrawAccount'", ThreeWidgetView.class);
    target.withdrawName = Utils.findRequiredViewAsType(source, R.id.withdrawName, "field 'withdrawName'", ThreeWidgetView.class);
    target.reInputWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.reInputWithdrawAccount, "field 'reInputWithdrawAccount'", ThreeWidgetView.class);
    // Required lookups fail with an error naming the field if the layout lacks the id; the submit
    // view is fetched as a plain View first because it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tvRedPackageWithdrawNow, "field 'tvRedPackageWithdrawNow' and method 'onViewClick'");
    target.tvRedPackageWithdrawNow = Utils.castView(view, R.id.tvRedPackageWithdrawNow, "field 'tvRedPackageWithdrawNow'", TextView.class);
    // The submit view is kept here so unbind can detach its listener after the activity's field
    // has been cleared.
    viewTvRedPackageWithdrawNow = view;
    // The debouncing listener drops clicks that arrive in quick succession, which limits repeated
    // withdrawal submissions from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCurrentRedPackageBalance = null;
    target.withdrawMoney = null;
    target.withdrawAccount = null;
    target.withdrawName = null;
    target.reInputWithdrawAccount = null;
    target.tvRedPackageWithdrawNow = null;

    // Detaching the listener drops its reference to the activity, so the released screen is not
    // kept alive through the view.
    viewTvRedPackageWithdrawNow.setOnClickListener(null);
    viewTvRedPackageWithdrawNow = null;
  }
}
