/*
 * Binds the layout views of ReturnElectricBikeActivity into its fields and routes a click on the
 * start-navigation text to the activity's onViewClicked. A binding is built once, either from the
 * activity's window decor view or from a given root view. It holds the activity until unbind,
 * which nulls every assigned field and removes the click listener, and unbind may run only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.SlideButton;

public class ReturnElectricBikeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ReturnElectricBikeActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvReturnElectricStartNaviView;

  public ReturnElectricBikeActivity_ViewBinding(ReturnElectricBikeActivity target) {
    // Looks the views up under the whole window, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnElectricBikeActivity_ViewBinding(final ReturnElectricBikeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.sbReturnElectricSlideButton = Utils.findRequiredViewAsType(source, R.id.sbReturnElectricSlideButton, "field 'sbReturnElectricSlideButton'", SlideButton.class);
    target.tvReturnElectricName = Utils.findRequiredViewAsType(source, R.id.tvReturnElectricName, "field 'tvReturnElectricName'", TextView.class);
    target.tvReturnElectricDistance = Utils.findRequiredViewAsType(source, R.id.tvReturnElectricDistance, "field 'tvReturnElectricDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReturnElectricStartNavi, "field 'tvReturnElectricStartNavi' and method 'onViewClicked'");
    target.tvReturnElectricStartNavi = Utils.castView(view, R.id.tvReturnElectricStartNavi, "field 'tvReturnElectricStartNavi'", TextView.class);
    tvReturnElectricStartNaviView = view;
    // The debouncing listener drops clicks that follow one another too closely, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.tvReturnBikeArrive = Utils.findRequiredViewAsType(source, R.id.tvReturnBikeArrive, "field 'tvReturnBikeArrive'", TextView.class);
    target.llReturnBikeNotArrive = Utils.findRequiredViewAsType(source, R.id.llReturnBikeNotArrive, "field 'llReturnBikeNotArrive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnElectricBikeActivity target = this.target;
    // Guards against unbinding twice, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.sbReturnElectricSlideButton = null;
    target.tvReturnElectricName = null;
    target.tvReturnElectricDistance = null;
    target.tvReturnElectricStartNavi = null;
    target.mMapView = null;
    target.tvReturnBikeArrive = null;
    target.llReturnBikeNotArrive = null;

    // Removing the listener stops the anonymous class from keeping the activity reachable through
    // this view.
    tvReturnElectricStartNaviView.setOnClickListener(null);
    tvReturnElectricStartNaviView = null;
  }
}
