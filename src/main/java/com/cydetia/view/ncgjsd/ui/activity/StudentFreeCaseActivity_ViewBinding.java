/*
 * Connects a StudentFreeCaseActivity's views to its fields and sends taps on the submit button to
 * its onClick, then undoes all of it on unbind. The constructor finds the name and ID text fields
 * and the button by resource ID, and fails if any is missing or has the wrong type. It keeps the
 * button so unbind can detach the listener. unbind may run only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class StudentFreeCaseActivity_ViewBinding implements Unbinder {
  private StudentFreeCaseActivity target;

  /**
   * Holds the submit button after binding so unbind can clear its click listener; it is null once
   * unbound.
   */
  private View view2131296321;

  public StudentFreeCaseActivity_ViewBinding(StudentFreeCaseActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public StudentFreeCaseActivity_ViewBinding(final StudentFreeCaseActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCodeId = Utils.findRequiredViewAsType(source, R.id.edit_code_id, "field 'editCodeId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296321 = view;
    // The debouncing listener drops repeat taps that arrive before the earlier tap has been
    // handled, so one quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StudentFreeCaseActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editCodeId = null;
    target.btnSubmit = null;

    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
