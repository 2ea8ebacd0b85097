/*
 * ButterKnife binder for ApproveRealNameForOtherActivity. The constructor looks up each bound view
 * by id under a root view, casts it to the field's type and stores it in the activity's
 * package-private fields. It also routes submit clicks to onViewClicked. unbind reverses all of
 * this once: it nulls every field and detaches the click listener.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.DingEditText;

public class ApproveRealNameForOtherActivity_ViewBinding implements Unbinder {
  private ApproveRealNameForOtherActivity target;

  private View view2131297217;

  public ApproveRealNameForOtherActivity_ViewBinding(ApproveRealNameForOtherActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApproveRealNameForOtherActivity_ViewBinding(final ApproveRealNameForOtherActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mEtPassCardName = Utils.findRequiredViewAsType(source, R.id.et_Pass_Card_Name, "field 'mEtPassCardName'", DingEditText.class);
    target.mEtPassCardNum = Utils.findRequiredViewAsType(source, R.id.et_Pass_Card_Num, "field 'mEtPassCardNum'", DingEditText.class);
    target.mTxtPassWay = Utils.findRequiredViewAsType(source, R.id.txt_Pass_Way, "field 'mTxtPassWay'", TextView.class);
    target.mTxtFirstSheet = Utils.findRequiredViewAsType(source, R.id.txt_first_sheet, "field 'mTxtFirstSheet'", TextView.class);
    target.mTxtSecondSheet = Utils.findRequiredViewAsType(source, R.id.txt_second_sheet, "field 'mTxtSecondSheet'", TextView.class);
    // The submit view is looked up once and serves both as the mTxtSubmit field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
    // Kept here because unbind clears the activity's field but still needs this view to remove its
    // listener.
    view2131297217 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApproveRealNameForOtherActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding is marked as released even before the fields are
    // nulled.
    this.target = null;

    target.mTablayout = null;
    target.mEtPassCardName = null;
    target.mEtPassCardNum = null;
    target.mTxtPassWay = null;
    target.mTxtFirstSheet = null;
    target.mTxtSecondSheet = null;
    target.mTxtSubmit = null;

    view2131297217.setOnClickListener(null);
    view2131297217 = null;
  }
}
