/*
 * Wires InputPhoneActivity's views with Butter Knife. The constructor looks up each required view
 * in a source view, casts it into the activity's field, and attaches a debouncing click listener
 * that forwards to onViewClicked. Four views get listeners and are also kept in this object's
 * fields so unbind can detach them; three more views are only bound to activity fields. unbind
 * clears every field and listener and may run once, after which the object holds no target.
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
import com.cydetia.view.ncgjsd.views.ClearEditText;
import com.cydetia.view.ncgjsd.views.XNumberKeyboardView;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  private View view2131296398;

  private View view2131296941;

  private View view2131296502;

  private View view2131296500;

  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    // With only an activity, the window's decor view serves as the root in which every view id is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and this text names the field and method for
    // that error; castView then checks the view against ClearEditText.
    view = Utils.findRequiredView(source, R.id.etPhoneFragment_phone, "field 'etPhoneFragmentPhone' and method 'onViewClicked'");
    target.etPhoneFragmentPhone = Utils.castView(view, R.id.etPhoneFragment_phone, "field 'etPhoneFragmentPhone'", ClearEditText.class);
    view2131296398 = view;
    // All four listeners share one handler, and onViewClicked tells them apart by the clicked
    // view; DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLoginWeChat, "field 'ivLoginWeChat' and method 'onViewClicked'");
    target.ivLoginWeChat = Utils.castView(view, R.id.ivLoginWeChat, "field 'ivLoginWeChat'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views need no click handling, so they are only looked up and cast, and unbind
    // only has to null the activity fields for them.
    target.xNKVInputPhoneKey = Utils.findRequiredViewAsType(source, R.id.xNKVInputPhoneKey, "field 'xNKVInputPhoneKey'", XNumberKeyboardView.class);
    target.llKey = Utils.findRequiredViewAsType(source, R.id.llKey, "field 'llKey'", LinearLayout.class);
    target.llInputPhoneThird = Utils.findRequiredViewAsType(source, R.id.llInputPhoneThird, "field 'llInputPhoneThird'", LinearLayout.class);
    // This finish button is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ivInputPhoneFinish, "method 'onViewClicked'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputPhoneActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes a second unbind throw instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneFragmentPhone = null;
    target.tvLogin = null;
    target.ivLoginWeChat = null;
    target.xNKVInputPhoneKey = null;
    target.llKey = null;
    target.llInputPhoneThird = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listeners, which capture the activity.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
  }
}
