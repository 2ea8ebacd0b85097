/*
 * Binds StartActivity's four view fields and its tvStartTravel click handler to views found under
 * a root view, and clears both on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument form accepts any root. Lookups use the required variants, so a
 * missing or wrongly typed view fails during binding.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

import me.relex.circleindicator.CircleIndicator;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind clears it, and a null value marks the bindings as released.
   */
  private StartActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View tvStartTravelView;

  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    target.ivStartSplash = Utils.findRequiredViewAsType(source, R.id.ivStartSplash, "field 'ivStartSplash'", ImageView.class);
    target.vpStartGuide = Utils.findRequiredViewAsType(source, R.id.vpStartGuide, "field 'vpStartGuide'", ViewPager.class);
    // Found once and then used both as the typed field and as the view that carries the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tvStartTravel, "field 'tvStartTravel' and method 'onViewClicked'");
    target.tvStartTravel = Utils.castView(view, R.id.tvStartTravel, "field 'tvStartTravel'", TextView.class);
    tvStartTravelView = view;
    // A debounced listener drops rapid repeat taps and forwards each accepted click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStartSplash = null;
    target.vpStartGuide = null;
    target.tvStartTravel = null;
    target.mIndicator = null;

    // Removing the listener drops its reference to the activity.
    tvStartTravelView.setOnClickListener(null);
    tvStartTravelView = null;
  }
}
