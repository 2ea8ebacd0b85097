/*
 * Connects BindPhoneNumActivity to its layout. The constructor finds each required view by id
 * under the given root, casts it to the field's type and stores it on the activity. The login text
 * and the input-finish icon get debounced listeners that forward to the activity's onViewClicked.
 * Those two views are also kept here so that unbind can detach their listeners. unbind may run
 * only once, and afterwards the activity's view fields are null.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.ClearEditText;

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
  private BindPhoneNumActivity target;

  private View tvLoginView;

  private View ivInputPhoneFinishView;

  public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneNumActivity_ViewBinding(final BindPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.ivBindNumAvatar = Utils.findRequiredViewAsType(source, R.id.ivBindNumAvatar, "field 'ivBindNumAvatar'", ImageView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBindPhoneNum = Utils.findRequiredViewAsType(source, R.id.etBindPhoneNum, "field 'etBindPhoneNum'", ClearEditText.class);
    // ivInputPhoneFinish gets a click handler but no field, so this reference exists only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivInputPhoneFinish, "method 'onViewClicked'");
    ivInputPhoneFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneNumActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBindNumAvatar = null;
    target.tvLogin = null;
    target.etBindPhoneNum = null;

    // Listeners are removed so the views stop referring to the activity through the anonymous
    // handlers.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivInputPhoneFinishView.setOnClickListener(null);
    ivInputPhoneFinishView = null;
  }
}
