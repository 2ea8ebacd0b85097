/*
 * ButterKnife binding for the month-card adapter. It looks up the seven required views in a given
 * item view, writes them into the adapter's fields, and clears them again on unbind.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class BuyMonthCardAdapter_ViewBinding implements Unbinder {
  private BuyMonthCardAdapter target;

  @UiThread
  public BuyMonthCardAdapter_ViewBinding(BuyMonthCardAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the item layout
    // must contain all seven ids.
    target.tvCardDuration = Utils.findRequiredViewAsType(source, R.id.tvCardDuration, "field 'tvCardDuration'", TextView.class);
    target.tvRideTime = Utils.findRequiredViewAsType(source, R.id.tvRideTime, "field 'tvRideTime'", TextView.class);
    target.tvLimitTimeOffer = Utils.findRequiredViewAsType(source, R.id.tvLimitTimeOffer, "field 'tvLimitTimeOffer'", TextView.class);
    target.tvOfferDegree = Utils.findRequiredViewAsType(source, R.id.tvOfferDegree, "field 'tvOfferDegree'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tvRealMoney, "field 'tvRealMoney'", TextView.class);
    target.tvBefDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tvBefDiscountMoney, "field 'tvBefDiscountMoney'", TextView.class);
    target.rlBuyMouthCardBg = Utils.findRequiredViewAsType(source, R.id.rlBuyMouthCardBg, "field 'rlBuyMouthCardBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyMonthCardAdapter target = this.target;
    // Unbind may run only once. A second call throws, because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so this binding keeps no hold on the
    // adapter afterwards.
    this.target = null;

    target.tvCardDuration = null;
    target.tvRideTime = null;
    target.tvLimitTimeOffer = null;
    target.tvOfferDegree = null;
    target.tvRealMoney = null;
    target.tvBefDiscountMoney = null;
    target.rlBuyMouthCardBg = null;
  }
}
