/*
 * Binds the balance texts, wallet rows, toolbar and payment-business views of MyWalletActivity to
 * its fields, and sends clicks on seven views to one onViewClicked handler that receives the
 * clicked view. The constructor finds each id under a root view. Five clickable views are both
 * activity fields and click sources, while the wallet-detail text and the red-package row are
 * click-only. unbind clears the ten activity fields, removes all seven listeners and throws if
 * called twice.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.shadow.IconTextRowWithShadow;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the null check there guards against clearing twice.
   */
  private MyWalletActivity target;

  /**
   * The seven click holders keep the views whose listeners unbind must remove, including the two
   * that have no activity field.
   */
  private View txtRechargeClick;

  private View itrBuyMouthClick;

  private View itrDiscountCouponClick;

  private View irtBusinessClick;

  private View txtPayBussinessClick;

  private View tvMyWalletDetailClick;

  private View itrRedPackageClick;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView, or the
   * required lookups throw.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws during construction, so the layout must contain all
    // twelve ids bound here with the expected classes.
    target.mTxtMineRemainingSum = Utils.findRequiredViewAsType(source, R.id.txt_Mine_Remaining_Sum, "field 'mTxtMineRemainingSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_Recharge, "field 'mTxtRecharge' and method 'onViewClicked'");
    target.mTxtRecharge = Utils.castView(view, R.id.txt_Recharge, "field 'mTxtRecharge'", TextView.class);
    txtRechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.txt_Recharge_Money, "field 'mTxtRechargeMoney'", TextView.class);
    target.mTxtFreeMoney = Utils.findRequiredViewAsType(source, R.id.txt_Free_Money, "field 'mTxtFreeMoney'", TextView.class);
    // The row is cast to IconTextRowWithShadow, so the layout must use that view class for this
    // id, or castView throws.
    view = Utils.findRequiredView(source, R.id.itr_Buy_Mouth, "field 'mItrBuyMouth' and method 'onViewClicked'");
    target.mItrBuyMouth = Utils.castView(view, R.id.itr_Buy_Mouth, "field 'mItrBuyMouth'", IconTextRowWithShadow.class);
    itrBuyMouthClick = view;
    // Debounced so a rapid double tap reaches onViewClicked once. The view argument tells the
    // handler which of the seven sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itr_Discount_Coupon, "field 'mItrDiscountCoupon' and method 'onViewClicked'");
    target.mItrDiscountCoupon = Utils.castView(view, R.id.itr_Discount_Coupon, "field 'mItrDiscountCoupon'", IconTextRowWithShadow.class);
    itrDiscountCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.irt_Business, "field 'mIrtBusiness' and method 'onViewClicked'");
    target.mIrtBusiness = Utils.castView(view, R.id.irt_Business, "field 'mIrtBusiness'", IconTextRowWithShadow.class);
    irtBusinessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Pay_Bussiness, "field 'mTxtPayBussiness' and method 'onViewClicked'");
    target.mTxtPayBussiness = Utils.castView(view, R.id.txt_Pay_Bussiness, "field 'mTxtPayBussiness'", TextView.class);
    txtPayBussinessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The payment-business layout and the toolbar are plain fields with no click binding.
    target.mRlPayBussiness = Utils.findRequiredViewAsType(source, R.id.rl_Pay_Bussiness, "field 'mRlPayBussiness'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Click-only binding: the view is kept just in the holder field, not on the activity.
    view = Utils.findRequiredView(source, R.id.tvMyWalletDetail, "method 'onViewClicked'");
    tvMyWalletDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itr_red_package, "method 'onViewClicked'");
    itrRedPackageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // The local copy keeps the target usable for the field clears below after this.target has been
    // nulled, and a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these ten fields drops the activity's references to the bound views once unbinding
    // is done.
    target.mTxtMineRemainingSum = null;
    target.mTxtRecharge = null;
    target.mTxtRechargeMoney = null;
    target.mTxtFreeMoney = null;
    target.mItrBuyMouth = null;
    target.mItrDiscountCoupon = null;
    target.mIrtBusiness = null;
    target.mTxtPayBussiness = null;
    target.mRlPayBussiness = null;
    target.toolbar = null;

    // Removing each listener means the views no longer hold handlers that call back into the
    // activity; nulling each holder afterwards drops the binding's own reference to the view.
    txtRechargeClick.setOnClickListener(null);
    txtRechargeClick = null;
    itrBuyMouthClick.setOnClickListener(null);
    itrBuyMouthClick = null;
    itrDiscountCouponClick.setOnClickListener(null);
    itrDiscountCouponClick = null;
    irtBusinessClick.setOnClickListener(null);
    irtBusinessClick = null;
    txtPayBussinessClick.setOnClickListener(null);
    txtPayBussinessClick = null;
    tvMyWalletDetailClick.setOnClickListener(null);
    tvMyWalletDetailClick = null;
    itrRedPackageClick.setOnClickListener(null);
    itrRedPackageClick = null;
  }
}
