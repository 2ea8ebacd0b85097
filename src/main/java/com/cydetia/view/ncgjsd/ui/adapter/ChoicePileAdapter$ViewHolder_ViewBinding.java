/*
 * ButterKnife binding for the pile-choice view holder. It fills the pile text and its enclosing
 * layout from the item view, and on unbind nulls both. It throws if it is unbound twice.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class ChoicePileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoicePileAdapter.ViewHolder target;

  @UiThread
  public ChoicePileAdapter$ViewHolder_ViewBinding(ChoicePileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field "pile" is read from the view id pileItem, so the names differ between the layout
    // and the holder.
    target.pile = Utils.findRequiredViewAsType(source, R.id.pileItem, "field 'pile'", TextView.class);
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pileLayout, "field 'pileLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePileAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pile = null;
    target.pileLayout = null;
  }
}
