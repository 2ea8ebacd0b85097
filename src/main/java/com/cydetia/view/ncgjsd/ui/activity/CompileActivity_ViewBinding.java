/*
 * Connects CompileActivity's view fields to the activity_compile layout and sends clicks on five
 * row layouts to onViewClicked. The constructor looks each view up by id and fails if a required
 * view is missing or has the wrong type. It keeps the clickable rows so unbind can detach their
 * listeners. unbind clears every field and listener once, and a second call throws.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.DingEditText;
import com.cydetia.view.ncgjsd.views.RoundImageView;

public class CompileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that the bindings were cleared.
   */
  private CompileActivity target;

  /**
   * The clickable rows are held here only so unbind can remove their listeners.
   */
  private View viewCompileHeadImg;

  private View viewNickName;

  private View viewUserSex;

  private View viewUserAge;

  private View viewUserTag;

  public CompileActivity_ViewBinding(CompileActivity target) {
    // Looks views up from the activity's decor view, so the activity's content must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CompileActivity_ViewBinding(final CompileActivity target, View source) {
    this.target = target;

    View view;
    target.mRivHeadimg = Utils.findRequiredViewAsType(source, R.id.riv_Headimg, "field 'mRivHeadimg'", RoundImageView.class);
    // Each clickable row is found, cast to LinearLayout, remembered, and given a listener that
    // forwards the click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_Compile_HeadImg, "field 'mLlCompileHeadImg' and method 'onViewClicked'");
    target.mLlCompileHeadImg = Utils.castView(view, R.id.ll_Compile_HeadImg, "field 'mLlCompileHeadImg'", LinearLayout.class);
    viewCompileHeadImg = view;
    // The debouncing listener drops further clicks until the one already in progress has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtCompileNickName = Utils.findRequiredViewAsType(source, R.id.et_Compile_NickName, "field 'mEtCompileNickName'", DingEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_NickName, "field 'mLlNickName' and method 'onViewClicked'");
    target.mLlNickName = Utils.castView(view, R.id.ll_NickName, "field 'mLlNickName'", LinearLayout.class);
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtUserSex = Utils.findRequiredViewAsType(source, R.id.txt_User_Sex, "field 'mTxtUserSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_User_Sex, "field 'mLlUserSex' and method 'onViewClicked'");
    target.mLlUserSex = Utils.castView(view, R.id.ll_User_Sex, "field 'mLlUserSex'", LinearLayout.class);
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtUserAge = Utils.findRequiredViewAsType(source, R.id.txt_User_Age, "field 'mTxtUserAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_User_Age, "field 'mLlUserAge' and method 'onViewClicked'");
    target.mLlUserAge = Utils.castView(view, R.id.ll_User_Age, "field 'mLlUserAge'", LinearLayout.class);
    viewUserAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtUserTag = Utils.findRequiredViewAsType(source, R.id.txt_User_Tag, "field 'mTxtUserTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_User_Tag, "field 'mLlUserTag' and method 'onViewClicked'");
    target.mLlUserTag = Utils.castView(view, R.id.ll_User_Tag, "field 'mLlUserTag'", LinearLayout.class);
    viewUserTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtCompileSignatur = Utils.findRequiredViewAsType(source, R.id.et_Compile_Signatur, "field 'mEtCompileSignatur'", DingEditText.class);
    // The signature row gets no click listener, so unbind has no listener to clear for it.
    target.mLlSignatur = Utils.findRequiredViewAsType(source, R.id.ll_Signatur, "field 'mLlSignatur'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompileActivity target = this.target;
    // The target is cleared first, which makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRivHeadimg = null;
    target.mLlCompileHeadImg = null;
    target.mEtCompileNickName = null;
    target.mLlNickName = null;
    target.mTxtUserSex = null;
    target.mLlUserSex = null;
    target.mTxtUserAge = null;
    target.mLlUserAge = null;
    target.mTxtUserTag = null;
    target.mLlUserTag = null;
    target.mEtCompileSignatur = null;
    target.mLlSignatur = null;

    // Removes the listeners from the kept rows so they stop referring to the activity.
    viewCompileHeadImg.setOnClickListener(null);
    viewCompileHeadImg = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewUserAge.setOnClickListener(null);
    viewUserAge = null;
    viewUserTag.setOnClickListener(null);
    viewUserTag = null;
  }
}
