/*
 * Binds seven views of the mobile card layout onto BindMobileCardActivity's fields and wires the
 * submit text to onViewClicked. unbind nulls those fields and removes the listener, and it throws
 * if run twice.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class BindMobileCardActivity_ViewBinding implements Unbinder {
  private BindMobileCardActivity target;

  private View view2131297184;

  public BindMobileCardActivity_ViewBinding(BindMobileCardActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileCardActivity_ViewBinding(final BindMobileCardActivity target, View source) {
    this.target = target;

    View view;
    target.mImgCardLogo = Utils.findRequiredViewAsType(source, R.id.img_card_logo, "field 'mImgCardLogo'", ImageView.class);
    target.mTxtMobileNum = Utils.findRequiredViewAsType(source, R.id.txt_Mobile_Num, "field 'mTxtMobileNum'", TextView.class);
    target.mTxtValidityPeriod = Utils.findRequiredViewAsType(source, R.id.txt_validity_period, "field 'mTxtValidityPeriod'", TextView.class);
    // R.id.txt_Submit is the same id that onViewClicked tests, so clicks on this view reach the
    // bind confirmation.
    view = Utils.findRequiredView(source, R.id.txt_Submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_Submit, "field 'mTxtSubmit'", TextView.class);
    // Held so unbind can detach the listener from this exact view.
    view2131297184 = view;
    // The debouncing wrapper keeps rapid double taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlUndoDesc = Utils.findRequiredViewAsType(source, R.id.ll_Undo_Desc, "field 'mLlUndoDesc'", LinearLayout.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mTxtDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    BindMobileCardActivity target = this.target;
    // A cleared target marks the binding as spent, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCardLogo = null;
    target.mTxtMobileNum = null;
    target.mTxtValidityPeriod = null;
    target.mTxtSubmit = null;
    target.mLlContent = null;
    target.mLlUndoDesc = null;
    target.mTxtDesc = null;

    view2131297184.setOnClickListener(null);
    view2131297184 = null;
  }
}
