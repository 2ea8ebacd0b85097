/*
 * Binds a view stub and two text views of MembershipServiceActivity to its fields, and wires the
 * retreat text, which is both a field and a click source, to onViewClicked. unbind clears the four
 * activity fields, removes the single listener and throws on a second call.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class MembershipServiceActivity_ViewBinding implements Unbinder {
  private MembershipServiceActivity target;

  private View txtRetreatClick;

  /**
   * Finds views under the window's decor view, so it must be called only after the activity's
   * content view is set.
   */
  public MembershipServiceActivity_ViewBinding(MembershipServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MembershipServiceActivity_ViewBinding(MembershipServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mVsIntimacyAccount = Utils.findRequiredViewAsType(source, R.id.vs_intimacy_account, "field 'mVsIntimacyAccount'", ViewStub.class);
    // The view is looked up once and then cast, so the same view feeds the field and the listener.
    // A missing id or a non-TextView throws.
    view = Utils.findRequiredView(source, R.id.txt_Retreat, "field 'mTxtRetreat' and method 'onViewClicked'");
    target.mTxtRetreat = Utils.castView(view, R.id.txt_Retreat, "field 'mTxtRetreat'", TextView.class);
    txtRetreatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no argument, because only one view routes its clicks here.
        target.onViewClicked();
      }
    });
    target.tvOpenBusinessTime = Utils.findRequiredViewAsType(source, R.id.tvOpenBusinessTime, "field 'tvOpenBusinessTime'", TextView.class);
    target.tvBizMoney = Utils.findRequiredViewAsType(source, R.id.tvBizMoney, "field 'tvBizMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MembershipServiceActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVsIntimacyAccount = null;
    target.mTxtRetreat = null;
    target.tvOpenBusinessTime = null;
    target.tvBizMoney = null;

    txtRetreatClick.setOnClickListener(null);
    txtRetreatClick = null;
  }
}
