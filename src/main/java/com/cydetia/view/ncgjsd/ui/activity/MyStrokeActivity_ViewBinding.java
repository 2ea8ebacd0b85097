/*
 * Connects MyStrokeActivity to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type and stores it in the activity. It also gives the service,
 * problem and share views click listeners that forward to viewClick. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.shadow.TopRoundLinerLayoutNormal;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyStrokeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyStrokeActivity target;

  /**
   * These references are kept only so unbind can remove their listeners. The share view is held
   * nowhere else, because the activity has no field for it.
   */
  private View connectServiceView;
  private View writeProblemView;
  private View recordShareView;

  public MyStrokeActivity_ViewBinding(MyStrokeActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyStrokeActivity_ViewBinding(final MyStrokeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw an IllegalStateException that names the field when the
    // id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvBottomDialogStrokeFee = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeFee, "field 'tvBottomDialogStrokeFee'", TextView.class);
    target.tvBottomDialogStrokeTime = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeTime, "field 'tvBottomDialogStrokeTime'", TextView.class);
    target.tvBottomDialogStrokeEnergy = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeEnergy, "field 'tvBottomDialogStrokeEnergy'", TextView.class);
    target.tvBottomDialogStrokeKCal = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeKCal, "field 'tvBottomDialogStrokeKCal'", TextView.class);
    target.tvBottomDialogStrokeBikeId = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeBikeId, "field 'tvBottomDialogStrokeBikeId'", TextView.class);
    // Views that have both a field and a click method are looked up once, then cast, and the same
    // view receives the listener.
    view = Utils.findRequiredView(source, R.id.tvConnectService, "field 'tvConnectService' and method 'viewClick'");
    target.tvConnectService = Utils.castView(view, R.id.tvConnectService, "field 'tvConnectService'", TextView.class);
    connectServiceView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it
    // after this one, so a rapid double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWriteProblem, "field 'tvWriteProblem' and method 'viewClick'");
    target.tvWriteProblem = Utils.castView(view, R.id.tvWriteProblem, "field 'tvWriteProblem'", TextView.class);
    writeProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rimgLogo = Utils.findRequiredViewAsType(source, R.id.rimg_Logo, "field 'rimgLogo'", RoundedImageView.class);
    target.rlStrokeBottom = Utils.findRequiredViewAsType(source, R.id.rlStrokeBottom, "field 'rlStrokeBottom'", TopRoundLinerLayoutNormal.class);
    // Only a listener is attached here, because the share icon has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivRecordShare, "method 'viewClick'");
    recordShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyStrokeActivity target = this.target;
    // A second call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mMapView = null;
    target.tvBottomDialogStrokeFee = null;
    target.tvBottomDialogStrokeTime = null;
    target.tvBottomDialogStrokeEnergy = null;
    target.tvBottomDialogStrokeKCal = null;
    target.tvBottomDialogStrokeBikeId = null;
    target.tvConnectService = null;
    target.tvWriteProblem = null;
    target.rimgLogo = null;
    target.rlStrokeBottom = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // classes after unbinding.
    connectServiceView.setOnClickListener(null);
    connectServiceView = null;
    writeProblemView.setOnClickListener(null);
    writeProblemView = null;
    recordShareView.setOnClickListener(null);
    recordShareView = null;
  }
}
