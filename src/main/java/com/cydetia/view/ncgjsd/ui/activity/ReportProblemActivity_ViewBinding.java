/*
 * Connects a ReportProblemActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. For the clickable views it also
 * attaches debounced listeners that pass taps to the activity's clickView or onViewClicked
 * handler. unbind undoes this: it nulls the activity's view fields and detaches every listener it
 * set. It may run only once per binding, because a second call finds target already null and
 * throws.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

/**
 * Keeps the bound activity and each view that got a listener, so that unbind can reach both later.
 */
public class ReportProblemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind checks for
   * null to detect that it has already run.
   */
  private ReportProblemActivity target;

  /**
   * Each *ClickView field holds a view that was given a listener, so unbind can remove that
   * listener. Views that are only looked up, such as the edit texts and the radio group, are not
   * kept here.
   */
  private View selectedPhotoClickView;

  private View tvReportProblemBrakeClickView;

  private View tvReportProblemLocksClickView;

  private View tvReportProblemRentServiceClickView;

  private View tvReportProblemPileClickView;

  private View tvReportProblemOtherClickView;

  private View ebReportProblemBikeClickView;

  private View ebReportProblemElectricBikeClickView;

  private View tvReportProblemTiresClickView;

  private View tvReportProblemChainClickView;

  private View tvReportProblemCushionClickView;

  private View tvReportProblemRoofClickView;

  private View tvReportProblemPedalClickView;

  /**
   * The commit view and the history icon have click handlers but no field on the activity, so
   * these two fields are the only references to them.
   */
  private View tvReportProblemCommitClickView;

  private View ivProblemHistoryClickView;

  public ReportProblemActivity_ViewBinding(ReportProblemActivity target) {
    // Searches from the window's decor view, so an id is found anywhere in the activity's content.
    // The activity's layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted string in each lookup names the field or method being bound. It only appears in the
   * exception that findRequiredView throws when an id is missing, or that castView throws when the
   * view has the wrong type. So a layout missing any of these ids makes binding fail at once.
   */
  public ReportProblemActivity_ViewBinding(final ReportProblemActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    // Finds and then casts in two steps because the same View both goes into a field and receives
    // a listener. The local view is reused for each such pair below.
    view = Utils.findRequiredView(source, R.id.selected_photo, "field 'selectedPhoto' and method 'clickView'");
    target.selectedPhoto = Utils.castView(view, R.id.selected_photo, "field 'selectedPhoto'", ImageView.class);
    selectedPhotoClickView = view;
    // The library's debouncing ignores later clicks, on this or any other debounced view, until
    // the re-enable posted by the first click runs. So a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Several views share clickView, so it must tell them apart by the id of v.
        target.clickView(v);
      }
    });
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.addPhoto, "field 'addPhoto'", LinearLayout.class);
    // Brake, the two radio buttons, Tires, Chain, Cushion, Roof and Pedal go to onViewClicked. The
    // photo, Locks, RentService, Pile, Other, commit and history views go to clickView.
    view = Utils.findRequiredView(source, R.id.tvReportProblemBrake, "field 'tvReportProblemBrake' and method 'onViewClicked'");
    target.tvReportProblemBrake = Utils.castView(view, R.id.tvReportProblemBrake, "field 'tvReportProblemBrake'", TextView.class);
    tvReportProblemBrakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemLocks, "field 'tvReportProblemLocks' and method 'clickView'");
    target.tvReportProblemLocks = Utils.castView(view, R.id.tvReportProblemLocks, "field 'tvReportProblemLocks'", TextView.class);
    tvReportProblemLocksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemRentService, "field 'tvReportProblemRentService' and method 'clickView'");
    target.tvReportProblemRentService = Utils.castView(view, R.id.tvReportProblemRentService, "field 'tvReportProblemRentService'", TextView.class);
    tvReportProblemRentServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemPile, "field 'tvReportProblemPile' and method 'clickView'");
    target.tvReportProblemPile = Utils.castView(view, R.id.tvReportProblemPile, "field 'tvReportProblemPile'", TextView.class);
    tvReportProblemPileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemOther, "field 'tvReportProblemOther' and method 'clickView'");
    target.tvReportProblemOther = Utils.castView(view, R.id.tvReportProblemOther, "field 'tvReportProblemOther'", TextView.class);
    tvReportProblemOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The three edit texts and tvTotalNum are bound as fields only, with no listener, so unbind
    // just nulls them.
    target.etReportProblemBikeId = Utils.findRequiredViewAsType(source, R.id.etReportProblemBikeId, "field 'etReportProblemBikeId'", EditText.class);
    target.etReportProblemRemark = Utils.findRequiredViewAsType(source, R.id.etReportProblemRemark, "field 'etReportProblemRemark'", EditText.class);
    target.etReportProblemLockId = Utils.findRequiredViewAsType(source, R.id.etReportProblemLockId, "field 'etReportProblemLockId'", EditText.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ebReportProblemBike, "field 'ebReportProblemBike' and method 'onViewClicked'");
    // Taps on both radio buttons reach onViewClicked through the click listener. The RadioGroup
    // bound below gets no listener here.
    target.ebReportProblemBike = Utils.castView(view, R.id.ebReportProblemBike, "field 'ebReportProblemBike'", RadioButton.class);
    ebReportProblemBikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ebReportProblemElectricBike, "field 'ebReportProblemElectricBike' and method 'onViewClicked'");
    target.ebReportProblemElectricBike = Utils.castView(view, R.id.ebReportProblemElectricBike, "field 'ebReportProblemElectricBike'", RadioButton.class);
    ebReportProblemElectricBikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgReportProblemType = Utils.findRequiredViewAsType(source, R.id.rgReportProblemType, "field 'rgReportProblemType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvReportProblemTires, "field 'tvReportProblemTires' and method 'onViewClicked'");
    target.tvReportProblemTires = Utils.castView(view, R.id.tvReportProblemTires, "field 'tvReportProblemTires'", TextView.class);
    tvReportProblemTiresClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemChain, "field 'tvReportProblemChain' and method 'onViewClicked'");
    target.tvReportProblemChain = Utils.castView(view, R.id.tvReportProblemChain, "field 'tvReportProblemChain'", TextView.class);
    tvReportProblemChainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemCushion, "field 'tvReportProblemCushion' and method 'onViewClicked'");
    target.tvReportProblemCushion = Utils.castView(view, R.id.tvReportProblemCushion, "field 'tvReportProblemCushion'", TextView.class);
    tvReportProblemCushionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReportProblemRoof, "field 'tvReportProblemRoof' and method 'onViewClicked'");
    target.tvReportProblemRoof = Utils.castView(view, R.id.tvReportProblemRoof, "field 'tvReportProblemRoof'", TextView.class);
    tvReportProblemRoofClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReportProblemBikeType = Utils.findRequiredViewAsType(source, R.id.tvReportProblemBikeType, "field 'tvReportProblemBikeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReportProblemPedal, "field 'tvReportProblemPedal' and method 'onViewClicked'");
    target.tvReportProblemPedal = Utils.castView(view, R.id.tvReportProblemPedal, "field 'tvReportProblemPedal'", TextView.class);
    tvReportProblemPedalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only a method, so no activity field is assigned; the view survives
    // only in tvReportProblemCommitClickView.
    view = Utils.findRequiredView(source, R.id.tvReportProblemCommit, "method 'clickView'");
    tvReportProblemCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProblemHistory, "method 'clickView'");
    ivProblemHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Works in two phases. It first nulls the activity's view fields, then removes each listener and
   * drops the held view.
   */
  @Override
  public void unbind() {
    ReportProblemActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field writes below, which use the local copy instead.
    this.target = null;

    target.toolbar = null;
    target.selectedPhoto = null;
    target.addPhoto = null;
    target.tvReportProblemBrake = null;
    target.tvReportProblemLocks = null;
    target.tvReportProblemRentService = null;
    target.tvReportProblemPile = null;
    target.tvReportProblemOther = null;
    target.etReportProblemBikeId = null;
    target.etReportProblemRemark = null;
    target.etReportProblemLockId = null;
    target.tvTotalNum = null;
    target.ebReportProblemBike = null;
    target.ebReportProblemElectricBike = null;
    target.rgReportProblemType = null;
    target.tvReportProblemTires = null;
    target.tvReportProblemChain = null;
    target.tvReportProblemCushion = null;
    target.tvReportProblemRoof = null;
    target.tvReportProblemBikeType = null;
    target.tvReportProblemPedal = null;

    // The removed listener had captured target, so after this the view can no longer call back
    // into the activity.
    selectedPhotoClickView.setOnClickListener(null);
    selectedPhotoClickView = null;
    tvReportProblemBrakeClickView.setOnClickListener(null);
    tvReportProblemBrakeClickView = null;
    tvReportProblemLocksClickView.setOnClickListener(null);
    tvReportProblemLocksClickView = null;
    tvReportProblemRentServiceClickView.setOnClickListener(null);
    tvReportProblemRentServiceClickView = null;
    tvReportProblemPileClickView.setOnClickListener(null);
    tvReportProblemPileClickView = null;
    tvReportProblemOtherClickView.setOnClickListener(null);
    tvReportProblemOtherClickView = null;
    ebReportProblemBikeClickView.setOnClickListener(null);
    ebReportProblemBikeClickView = null;
    ebReportProblemElectricBikeClickView.setOnClickListener(null);
    ebReportProblemElectricBikeClickView = null;
    tvReportProblemTiresClickView.setOnClickListener(null);
    tvReportProblemTiresClickView = null;
    tvReportProblemChainClickView.setOnClickListener(null);
    tvReportProblemChainClickView = null;
    tvReportProblemCushionClickView.setOnClickListener(null);
    tvReportProblemCushionClickView = null;
    tvReportProblemRoofClickView.setOnClickListener(null);
    tvReportProblemRoofClickView = null;
    tvReportProblemPedalClickView.setOnClickListener(null);
    tvReportProblemPedalClickView = null;
    tvReportProblemCommitClickView.setOnClickListener(null);
    tvReportProblemCommitClickView = null;
    ivProblemHistoryClickView.setOnClickListener(null);
    ivProblemHistoryClickView = null;
  }
}
