/*
 * Looks up the views of BindCardActivity's layout under a root view, stores them into the
 * activity's fields, and sends clicks on the submit text to the activity's onViewClicked. unbind
 * reverses this: it nulls every field it set and detaches the click listener, and it may run only
 * once per binding.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.TextWithPointView;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  private View view2131297217;

  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // The single-argument form searches from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type, so the layout must contain all ten ids.
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'mTxtDesc'", TextWithPointView.class);
    target.mEtIdCardName = Utils.findRequiredViewAsType(source, R.id.et_idCard_Name, "field 'mEtIdCardName'", EditText.class);
    target.mEtIcCardNum = Utils.findRequiredViewAsType(source, R.id.et_icCard_Num, "field 'mEtIcCardNum'", EditText.class);
    target.mEtIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_idCard_Num, "field 'mEtIdCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    target.mTxtSubmit = Utils.castView(view, R.id.txt_submit, "field 'mTxtSubmit'", TextView.class);
    // The submit view is kept in a field so unbind can remove its click listener later.
    view2131297217 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBindCard = Utils.findRequiredViewAsType(source, R.id.ll_Bind_Card, "field 'mLlBindCard'", LinearLayout.class);
    target.mVsUnbindLayout = Utils.findRequiredViewAsType(source, R.id.vs_Unbind_layout, "field 'mVsUnbindLayout'", ViewStub.class);
    target.mTxtSelectCity = Utils.findRequiredViewAsType(source, R.id.txt_Select_City, "field 'mTxtSelectCity'", TextView.class);
    target.mLlSelectCity = Utils.findRequiredViewAsType(source, R.id.ll_Select_City, "field 'mLlSelectCity'", LinearLayout.class);
    target.mSvBindCard = Utils.findRequiredViewAsType(source, R.id.sv_Bind_Card, "field 'mSvBindCard'", ScrollView.class);
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDesc = null;
    target.mEtIdCardName = null;
    target.mEtIcCardNum = null;
    target.mEtIdCardNum = null;
    target.mTxtSubmit = null;
    target.mLlBindCard = null;
    target.mVsUnbindLayout = null;
    target.mTxtSelectCity = null;
    target.mLlSelectCity = null;
    target.mSvBindCard = null;

    view2131297217.setOnClickListener(null);
    view2131297217 = null;
  }
}
