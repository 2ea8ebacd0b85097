/*
 * Connects RechargeActivity to its layout. The constructor finds the recycler view and five
 * clickable text views by id and stores them in the activity's fields. Each clickable view is
 * routed to onViewClicked(View), which picks the action by view id. The clickable views are also
 * kept here so unbind() can remove their listeners after it clears the activity's fields. Binding
 * must come after the content view is set, and a second unbind() throws.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View aliPayView;
  private View wcPayView;
  private View citizenCardPayView;
  private View submitView;
  private View readAgreementView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The recycler view is display-only, so it gets no listener and no retained copy.
    target.mRvRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_Recharge_List, "field 'mRvRechargeList'", RecyclerView.class);
    // A missing id, or a view of another type, throws during this lookup and names the field in
    // the message.
    view = Utils.findRequiredView(source, R.id.txt_Ali_Pay, "field 'mTxtAliPay' and method 'onViewClicked'");
    target.mTxtAliPay = Utils.castView(view, R.id.txt_Ali_Pay, "field 'mTxtAliPay'", TextView.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_WC_Pay, "field 'mTxtWCPay' and method 'onViewClicked'");
    target.mTxtWCPay = Utils.castView(view, R.id.txt_WC_Pay, "field 'mTxtWCPay'", TextView.class);
    wcPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The citizen card view gets the shared handler like the others, but onViewClicked has no case
    // for its id, so a click on it changes nothing.
    view = Utils.findRequiredView(source, R.id.txt_Citizen_Card_Pay, "field 'mTxtCitizenCardPay' and method 'onViewClicked'");
    target.mTxtCitizenCardPay = Utils.castView(view, R.id.txt_Citizen_Card_Pay, "field 'mTxtCitizenCardPay'", TextView.class);
    citizenCardPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debounce flag in DebouncingOnClickListener is static, so a click on any bound view here
    // briefly blocks clicks on all of them, submit included.
    view = Utils.findRequiredView(source, R.id.txt_Submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_Submit, "field 'mTxtSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_read_agreement, "field 'mTxtReadAgreement' and method 'onViewClicked'");
    target.mTxtReadAgreement = Utils.castView(view, R.id.txt_read_agreement, "field 'mTxtReadAgreement'", TextView.class);
    readAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Checking target first makes a repeat call fail at once, before it touches views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRechargeList = null;
    target.mTxtAliPay = null;
    target.mTxtWCPay = null;
    target.mTxtCitizenCardPay = null;
    target.mTxtSubmit = null;
    target.mTxtReadAgreement = null;

    // Each retained view drops its listener, which otherwise keeps a reference to the activity.
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wcPayView.setOnClickListener(null);
    wcPayView = null;
    citizenCardPayView.setOnClickListener(null);
    citizenCardPayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    readAgreementView.setOnClickListener(null);
    readAgreementView = null;
  }
}
