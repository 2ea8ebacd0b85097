/*
 * Connects the capture screen's layout to its fields and its click handler by looking up each view
 * by id under a root view, which by default is the window's decor view. Each required view lookup
 * carries a description of the field or method, used when the view is absent or of the wrong type.
 * Three views send clicks to viewOnclick through debouncing listeners, and they are kept so unbind
 * can detach them. unbind clears the fields and listeners and can run only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.qc.ViewfinderView;

public class CaptureElectricBikeActivity_ViewBinding implements Unbinder {
  private CaptureElectricBikeActivity target;

  /**
   * These stored click views are held only so unbind can remove their listeners.
   */
  private View view2131296545;

  private View view2131296687;

  private View view2131296560;

  public CaptureElectricBikeActivity_ViewBinding(CaptureElectricBikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptureElectricBikeActivity_ViewBinding(final CaptureElectricBikeActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.open_light_imageView, "field 'openLightImageView' and method 'viewOnclick'");
    target.openLightImageView = Utils.castView(view, R.id.open_light_imageView, "field 'openLightImageView'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.tvCaptureShowLightState = Utils.findRequiredViewAsType(source, R.id.tv_capture_show_light_state, "field 'tvCaptureShowLightState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_capture_electric_bike_num, "field 'llCaptureElectricBikeNum' and method 'viewOnclick'");
    target.llCaptureElectricBikeNum = Utils.castView(view, R.id.ll_capture_electric_bike_num, "field 'llCaptureElectricBikeNum'", LinearLayout.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // back_view has no field on the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'viewOnclick'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaptureElectricBikeActivity target = this.target;
    // target is nulled at the start, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewfinderView = null;
    target.surfaceView = null;
    target.openLightImageView = null;
    target.tvCaptureShowLightState = null;
    target.llCaptureElectricBikeNum = null;

    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
