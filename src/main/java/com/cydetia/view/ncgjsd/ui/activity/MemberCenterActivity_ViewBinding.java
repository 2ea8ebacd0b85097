/*
 * Binds the member center's annotated views and sends five click targets to onViewClick. One
 * constructor uses the activity's decor view as the root, and the other takes any root view. Each
 * clickable view is also kept in its own field so unbind can detach its listener. A missing id or
 * a wrong view type fails during lookup. unbind clears the fields, the listeners and the target,
 * and it can run only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.GoodProgressView;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so their listeners can be
   * removed in unbind.
   */
  private View ivMemberBackView;

  private View tvMemberPointsDetailsView;

  private View tvMemberUpgradeDetailsView;

  private View ivMemberBuyMouthView;

  private View tvProfitDetailView;

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Uses the whole window as the lookup root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once, then casts it for the field and attaches the click handler to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.ivMemberBack, "field 'ivMemberBack' and method 'onViewClick'");
    target.ivMemberBack = Utils.castView(view, R.id.ivMemberBack, "field 'ivMemberBack'", ImageView.class);
    ivMemberBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.goodProgressView = Utils.findRequiredViewAsType(source, R.id.goodProgressView, "field 'goodProgressView'", GoodProgressView.class);
    target.rvMemberBenefit = Utils.findRequiredViewAsType(source, R.id.rvMemberBenefit, "field 'rvMemberBenefit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvMemberPointsDetails, "field 'tvMemberPointsDetails' and method 'onViewClick'");
    target.tvMemberPointsDetails = Utils.castView(view, R.id.tvMemberPointsDetails, "field 'tvMemberPointsDetails'", TextView.class);
    tvMemberPointsDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberUpgradeDetails, "field 'tvMemberUpgradeDetails' and method 'onViewClick'");
    target.tvMemberUpgradeDetails = Utils.castView(view, R.id.tvMemberUpgradeDetails, "field 'tvMemberUpgradeDetails'", TextView.class);
    tvMemberUpgradeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvLeverPointsMin = Utils.findRequiredViewAsType(source, R.id.tvLeverPointsMin, "field 'tvLeverPointsMin'", TextView.class);
    target.tvLeverPointsMax = Utils.findRequiredViewAsType(source, R.id.tvLeverPointsMax, "field 'tvLeverPointsMax'", TextView.class);
    target.tvLeverName = Utils.findRequiredViewAsType(source, R.id.tvLeverName, "field 'tvLeverName'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
    target.ivMemberLeverBg = Utils.findRequiredViewAsType(source, R.id.ivMemberLeverBg, "field 'ivMemberLeverBg'", ImageView.class);
    target.ivMemberLeverFlag = Utils.findRequiredViewAsType(source, R.id.ivMemberLeverFlag, "field 'ivMemberLeverFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivMemberBuyMouth, "field 'ivMemberBuyMouth' and method 'onViewClick'");
    target.ivMemberBuyMouth = Utils.castView(view, R.id.ivMemberBuyMouth, "field 'ivMemberBuyMouth'", ImageView.class);
    ivMemberBuyMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view has only a click handler and no field, so it is kept only in tvProfitDetailView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvProfitDetail, "method 'onViewClick'");
    tvProfitDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberBack = null;
    target.goodProgressView = null;
    target.rvMemberBenefit = null;
    target.tvMemberPointsDetails = null;
    target.tvMemberUpgradeDetails = null;
    target.tvLeverPointsMin = null;
    target.tvLeverPointsMax = null;
    target.tvLeverName = null;
    target.tvLevelName = null;
    target.ivMemberLeverBg = null;
    target.ivMemberLeverFlag = null;
    target.ivMemberBuyMouth = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // handlers that call back into the activity.
    ivMemberBackView.setOnClickListener(null);
    ivMemberBackView = null;
    tvMemberPointsDetailsView.setOnClickListener(null);
    tvMemberPointsDetailsView = null;
    tvMemberUpgradeDetailsView.setOnClickListener(null);
    tvMemberUpgradeDetailsView = null;
    ivMemberBuyMouthView.setOnClickListener(null);
    ivMemberBuyMouthView = null;
    tvProfitDetailView.setOnClickListener(null);
    tvProfitDetailView = null;
  }
}
