/*
 * Binds CaptureActivity's layout views to its fields with ButterKnife and routes clicks to
 * viewOnclick. The constructor looks up each view by id, failing if one is missing, and attaches
 * debounced click listeners to the back layout and the torch icon. Those two views are kept so
 * that unbind can detach their listeners after clearing every bound field; a second unbind is
 * rejected.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.qc.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  private View leftLayoutView;

  private View openLightView;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'viewOnclick'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RelativeLayout.class);
    leftLayoutView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not run viewOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_light_imageView, "field 'openLightImageView' and method 'viewOnclick'");
    target.openLightImageView = Utils.castView(view, R.id.open_light_imageView, "field 'openLightImageView'", ImageView.class);
    openLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.light = Utils.findRequiredViewAsType(source, R.id.light, "field 'light'", RelativeLayout.class);
    target.tvCaptureShowLightState = Utils.findRequiredViewAsType(source, R.id.tv_capture_show_light_state, "field 'tvCaptureShowLightState'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is cleared, so the activity no longer holds the views.
    target.surfaceView = null;
    target.viewfinderView = null;
    target.leftLayout = null;
    target.openLightImageView = null;
    target.light = null;
    target.tvCaptureShowLightState = null;

    // The listeners are removed so the views no longer reach the activity through the click
    // callbacks.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    openLightView.setOnClickListener(null);
    openLightView = null;
  }
}
