/*
 * Finds the six input and display views of a TroubleFragment's layout under a root view and
 * assigns them to the fragment's fields. No listeners are attached, so unbind only has to null
 * those fields, and it refuses to run twice.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class TroubleFragment_ViewBinding implements Unbinder {
  private TroubleFragment target;

  public TroubleFragment_ViewBinding(TroubleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // layout must contain all six ids with matching widget types.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.selectedPhoto = Utils.findRequiredViewAsType(source, R.id.selected_photo, "field 'selectedPhoto'", ImageView.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.addPhoto, "field 'addPhoto'", LinearLayout.class);
    target.etBikeId = Utils.findRequiredViewAsType(source, R.id.et_bikeId, "field 'etBikeId'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  public void unbind() {
    TroubleFragment target = this.target;
    // A repeated unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment instance itself may live
    // on.
    target.gridView = null;
    target.selectedPhoto = null;
    target.addPhoto = null;
    target.etBikeId = null;
    target.edRemark = null;
    target.commit = null;
  }
}
