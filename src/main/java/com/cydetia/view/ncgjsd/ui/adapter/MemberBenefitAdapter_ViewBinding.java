/*
 * ButterKnife binding for the member-benefit adapter. It sets the one required image view from the
 * item view and clears it on unbind, which may happen only once.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class MemberBenefitAdapter_ViewBinding implements Unbinder {
  private MemberBenefitAdapter target;

  @UiThread
  public MemberBenefitAdapter_ViewBinding(MemberBenefitAdapter target, View source) {
    this.target = target;

    // Throws if the layout has no ImageView with this id.
    target.ivMemberBenefit = Utils.findRequiredViewAsType(source, R.id.ivMemberBenefit, "field 'ivMemberBenefit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBenefitAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberBenefit = null;
  }
}
