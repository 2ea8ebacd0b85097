/*
 * Wires RecommendActivity to its layout: it finds each required view by id under a root view,
 * assigns six fields on the activity, and sends clicks on the four share icons and the rule text
 * to onViewClicked. It keeps its own references to the five clickable views so unbind can detach
 * their listeners. unbind clears the target first, so it works once and throws on any later call.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  private View viewShareWC;

  private View viewShareWCFriends;

  private View viewShareQQ;

  private View viewShareQQZone;

  private View viewRule;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // With no root given, lookups start at the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_Share_WC, "field 'mImgShareWC' and method 'onViewClicked'");
    target.mImgShareWC = Utils.castView(view, R.id.img_Share_WC, "field 'mImgShareWC'", ImageView.class);
    viewShareWC = view;
    // Debouncing listener, so a burst of rapid taps reaches onViewClicked once instead of sharing
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Share_WC_friends, "field 'mImgShareWCFriends' and method 'onViewClicked'");
    target.mImgShareWCFriends = Utils.castView(view, R.id.img_Share_WC_friends, "field 'mImgShareWCFriends'", ImageView.class);
    viewShareWCFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Share_QQ, "field 'mImgShareQQ' and method 'onViewClicked'");
    target.mImgShareQQ = Utils.castView(view, R.id.img_Share_QQ, "field 'mImgShareQQ'", ImageView.class);
    viewShareQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Share_QQ_Zone, "field 'mImgShareQQZone' and method 'onViewClicked'");
    target.mImgShareQQZone = Utils.castView(view, R.id.img_Share_QQ_Zone, "field 'mImgShareQQZone'", ImageView.class);
    viewShareQQZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get fields only, with no click handling.
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_Desc, "field 'mTxtDesc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The rule text only gets a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.txt_Rule, "method 'onViewClicked'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // Clearing target next is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShareWC = null;
    target.mImgShareWCFriends = null;
    target.mImgShareQQ = null;
    target.mImgShareQQZone = null;
    target.mTxtDesc = null;
    target.toolbar = null;

    // Listeners are removed so the views stop referring to the activity through the anonymous
    // listeners.
    viewShareWC.setOnClickListener(null);
    viewShareWC = null;
    viewShareWCFriends.setOnClickListener(null);
    viewShareWCFriends = null;
    viewShareQQ.setOnClickListener(null);
    viewShareQQ = null;
    viewShareQQZone.setOnClickListener(null);
    viewShareQQZone = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
