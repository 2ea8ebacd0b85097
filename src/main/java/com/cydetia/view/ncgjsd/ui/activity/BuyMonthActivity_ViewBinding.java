/*
 * Connects BuyMonthActivity to its layout. The constructor finds each required view by id under
 * the root, casts it to the field's type and stores it on the activity. The back, history, share
 * and submit views also get debounced listeners that forward to onViewClicked. Those four views
 * are held here so unbind can clear their listeners. unbind nulls every field it set and may run
 * only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class BuyMonthActivity_ViewBinding implements Unbinder {
  private BuyMonthActivity target;

  private View rlBackView;

  private View txtBuyHistoryView;

  private View imgShareView;

  private View txtSubmitView;

  public BuyMonthActivity_ViewBinding(BuyMonthActivity target) {
    // The decor view contains the content only after the layout is set, so binding earlier makes
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BuyMonthActivity_ViewBinding(final BuyMonthActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and a missing id stops construction with an exception whose text
    // names the field and method.
    view = Utils.findRequiredView(source, R.id.Rl_Back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.Rl_Back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores any further click until the main thread has handled the
    // current one, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Buy_History, "field 'mTxtBuyHistory' and method 'onViewClicked'");
    target.mTxtBuyHistory = Utils.castView(view, R.id.txt_Buy_History, "field 'mTxtBuyHistory'", TextView.class);
    txtBuyHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler get only the field assignment, so nothing needs to be
    // remembered for them here.
    target.mTxtSurplusDays = Utils.findRequiredViewAsType(source, R.id.txt_Surplus_Days, "field 'mTxtSurplusDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_Submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_Submit, "field 'mTxtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMouthUseTips = Utils.findRequiredViewAsType(source, R.id.tvMouthUseTips, "field 'tvMouthUseTips'", TextView.class);
    target.mRvRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_Recharge_List, "field 'mRvRechargeList'", RecyclerView.class);
    target.recyclerViewUseRule = Utils.findRequiredViewAsType(source, R.id.recyclerViewUseRule, "field 'recyclerViewUseRule'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyMonthActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point the activity's view fields are null, so code running after unbind must not
    // touch them.
    target.mRlBack = null;
    target.mTxtBuyHistory = null;
    target.mImgShare = null;
    target.mTxtSurplusDays = null;
    target.mTxtSubmit = null;
    target.tvMouthUseTips = null;
    target.mRvRechargeList = null;
    target.recyclerViewUseRule = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // activity through the anonymous handler.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    txtBuyHistoryView.setOnClickListener(null);
    txtBuyHistoryView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
