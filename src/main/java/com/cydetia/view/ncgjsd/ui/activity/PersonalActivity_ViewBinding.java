/*
 * Connects PersonalActivity to its layout. The constructor looks up each view by id and stores it
 * in the activity's fields. It routes clicks on seven of those views to the one
 * onViewClicked(View) handler, and unbind() later reverses all of this. Lookups run in order, so a
 * failed lookup leaves the fields after it unset. Views that carry a listener are also kept in
 * this object's own fields, because unbind() needs them to clear the listeners after the activity
 * fields are nulled.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.RoundImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Each of these holds a view that was given a click listener, kept only so unbind() can detach
   * it; display-only views such as the nickname text are not kept here.
   */
  private View txtCompileView;
  private View txtPersonalizedSignatureView;
  private View headimgView;
  private View bindWCView;
  private View quickCompileView;
  private View approveStatusView;
  private View memberCenterView;

  /**
   * Searches from the window's decor view, so the content view must already be set or every
   * required lookup fails.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error; castView then checks the found view against TextView and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.txt_Compile, "field 'mTxtCompile' and method 'onViewClicked'");
    target.mTxtCompile = Utils.castView(view, R.id.txt_Compile, "field 'mTxtCompile'", TextView.class);
    txtCompileView = view;
    // DebouncingOnClickListener shares one static enabled flag across all its instances, so a
    // click on any bound view blocks further clicks on every view until a re-enable posted to the
    // main thread runs; p0 is the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views like this one get no listener and no retained copy.
    target.mTxtNickname = Utils.findRequiredViewAsType(source, R.id.txt_Nickname, "field 'mTxtNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_Personalized_Signature, "field 'mTxtPersonalizedSignature' and method 'onViewClicked'");
    target.mTxtPersonalizedSignature = Utils.castView(view, R.id.txt_Personalized_Signature, "field 'mTxtPersonalizedSignature'", TextView.class);
    txtPersonalizedSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtWaitCompileSex = Utils.findRequiredViewAsType(source, R.id.txt_Wait_Compile_Sex, "field 'mTxtWaitCompileSex'", TextView.class);
    target.mTxtWaitCompileAge = Utils.findRequiredViewAsType(source, R.id.txt_Wait_Compile_Age, "field 'mTxtWaitCompileAge'", TextView.class);
    target.mTxtWaitCompileTag = Utils.findRequiredViewAsType(source, R.id.txt_Wait_Compile_Tag, "field 'mTxtWaitCompileTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riv_Headimg, "field 'mRivHeadimg' and method 'onViewClicked'");
    target.mRivHeadimg = Utils.castView(view, R.id.riv_Headimg, "field 'mRivHeadimg'", RoundImageView.class);
    headimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtApproveStatus = Utils.findRequiredViewAsType(source, R.id.txt_Approve_Status, "field 'mTxtApproveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tb_Bind_WC, "field 'mTbBindWC' and method 'onViewClicked'");
    target.mTbBindWC = Utils.castView(view, R.id.tb_Bind_WC, "field 'mTbBindWC'", ImageView.class);
    bindWCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Quick_Compile, "field 'mTxtQuickCompile' and method 'onViewClicked'");
    target.mTxtQuickCompile = Utils.castView(view, R.id.txt_Quick_Compile, "field 'mTxtQuickCompile'", ImageView.class);
    quickCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Approve_Status, "field 'mLlApproveStatus' and method 'onViewClicked'");
    target.mLlApproveStatus = Utils.castView(view, R.id.ll_Approve_Status, "field 'mLlApproveStatus'", LinearLayout.class);
    approveStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view is bound for its click only: the activity gets no field for it, yet it is still
    // kept here so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.llMemberCenter, "method 'onViewClicked'");
    memberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call finds target already null and throws, so unbind() works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the remaining steps, so the binder counts as released even if a
    // later step throws.
    this.target = null;

    target.mTxtCompile = null;
    target.mTxtNickname = null;
    target.mTxtPersonalizedSignature = null;
    target.mTxtWaitCompileSex = null;
    target.mTxtWaitCompileAge = null;
    target.mTxtWaitCompileTag = null;
    target.mRivHeadimg = null;
    target.mTxtApproveStatus = null;
    target.mTbBindWC = null;
    target.mTxtQuickCompile = null;
    target.mLlApproveStatus = null;
    target.toolbar = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so views
    // that outlive the activity do not keep it reachable; the field is then nulled too.
    txtCompileView.setOnClickListener(null);
    txtCompileView = null;
    txtPersonalizedSignatureView.setOnClickListener(null);
    txtPersonalizedSignatureView = null;
    headimgView.setOnClickListener(null);
    headimgView = null;
    bindWCView.setOnClickListener(null);
    bindWCView = null;
    quickCompileView.setOnClickListener(null);
    quickCompileView = null;
    approveStatusView.setOnClickListener(null);
    approveStatusView = null;
    memberCenterView.setOnClickListener(null);
    memberCenterView = null;
  }
}
