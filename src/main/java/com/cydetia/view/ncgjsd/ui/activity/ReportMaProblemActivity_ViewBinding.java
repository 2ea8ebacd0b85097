/*
 * Binds the activity's layout views to its fields and wires its clicks. The constructor looks up
 * each required view under the root, assigns it to the matching field, and gives each of the five
 * clickable views a listener that forwards to clickView. Those five views are kept in fields so
 * that unbind can detach their listeners after clearing the activity's fields.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class ReportMaProblemActivity_ViewBinding implements Unbinder {
  private ReportMaProblemActivity target;

  private View view2131296800;

  private View view2131297037;

  private View view2131297039;

  private View view2131297046;

  private View view2131297041;

  @UiThread
  public ReportMaProblemActivity_ViewBinding(ReportMaProblemActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportMaProblemActivity_ViewBinding(final ReportMaProblemActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.etReportProblemBikeId = Utils.findRequiredViewAsType(source, R.id.etReportProblemBikeId, "field 'etReportProblemBikeId'", EditText.class);
    target.etReportProblemRemark = Utils.findRequiredViewAsType(source, R.id.etReportProblemRemark, "field 'etReportProblemRemark'", EditText.class);
    // Each clickable view is looked up as a plain view, cast for its field, and kept so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.selected_photo, "field 'selectedPhoto' and method 'clickView'");
    target.selectedPhoto = Utils.castView(view, R.id.selected_photo, "field 'selectedPhoto'", ImageView.class);
    view2131296800 = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so clickView
    // runs once for a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The photo container is bound without a click handler. Thumbnails are added to it at run
    // time.
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.addPhoto, "field 'addPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReportProblemCommit, "field 'tvReportProblemCommit' and method 'clickView'");
    target.tvReportProblemCommit = Utils.castView(view, R.id.tvReportProblemCommit, "field 'tvReportProblemCommit'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemElectric, "field 'tvReportProblemElectric' and method 'clickView'");
    target.tvReportProblemElectric = Utils.castView(view, R.id.tvReportProblemElectric, "field 'tvReportProblemElectric'", TextView.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemSocket, "field 'tvReportProblemSocket' and method 'clickView'");
    target.tvReportProblemSocket = Utils.castView(view, R.id.tvReportProblemSocket, "field 'tvReportProblemSocket'", TextView.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemOther, "field 'tvReportProblemOther' and method 'clickView'");
    target.tvReportProblemOther = Utils.castView(view, R.id.tvReportProblemOther, "field 'tvReportProblemOther'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMaProblemActivity target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.toolbar = null;
    target.appbar = null;
    target.etReportProblemBikeId = null;
    target.etReportProblemRemark = null;
    target.selectedPhoto = null;
    target.addPhoto = null;
    target.tvReportProblemCommit = null;
    target.tvReportProblemElectric = null;
    target.tvReportProblemSocket = null;
    target.tvReportProblemOther = null;

    // Removing each stored listener breaks the link from the view back to the activity.
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
