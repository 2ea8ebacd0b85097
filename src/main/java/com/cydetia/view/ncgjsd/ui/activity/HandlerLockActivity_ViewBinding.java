/*
 * Looks up HandlerLockActivity's six view fields by id under a root view and assigns them, then
 * nulls them again in unbind.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.selrario.customview.view.NodeProgress;

public class HandlerLockActivity_ViewBinding implements Unbinder {
  private HandlerLockActivity target;

  public HandlerLockActivity_ViewBinding(HandlerLockActivity target) {
    // Without an explicit root the search runs over the window's decor view, so the content view
    // must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public HandlerLockActivity_ViewBinding(HandlerLockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // field name appears in that error.
    target.vsHandlerError = Utils.findRequiredViewAsType(source, R.id.vsHandlerError, "field 'vsHandlerError'", ViewStub.class);
    target.node = Utils.findRequiredViewAsType(source, R.id.node, "field 'node'", NodeProgress.class);
    target.tvDealState = Utils.findRequiredViewAsType(source, R.id.tvDealState, "field 'tvDealState'", TextView.class);
    target.llHandlerProgress = Utils.findRequiredViewAsType(source, R.id.llHandlerProgress, "field 'llHandlerProgress'", LinearLayout.class);
    target.vsBottomBtn = Utils.findRequiredViewAsType(source, R.id.vsBottomBtn, "field 'vsBottomBtn'", ViewStub.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HandlerLockActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsHandlerError = null;
    target.node = null;
    target.tvDealState = null;
    target.llHandlerProgress = null;
    target.vsBottomBtn = null;
    target.mToolbar = null;
  }
}
