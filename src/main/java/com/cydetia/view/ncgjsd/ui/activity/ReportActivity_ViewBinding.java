/*
 * Connects ReportActivity's ButterKnife fields and click handler to the views of a layout, and
 * undoes this on unbind. The constructor finds each required view by id, casts it and stores it in
 * the activity. For the thirteen clickable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind may run once: it nulls the
 * activity's view fields, removes the listeners through the kept references and clears them.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ReportActivity target;

  /**
   * References to the clickable views, kept only so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View txtReportAddLockView;

  private View txtReportConfusedCarView;

  private View txtReportOhterView;

  private View txtSubmitView;

  private View imgDeleteOneView;

  private View imgReportOneView;

  private View imgDeleteTwoView;

  private View imgReportTwoView;

  private View imgDeleteThreeView;

  private View imgReportThreeView;

  private View txtChoseOneView;

  private View txtChoseThreeView;

  private View txtChoseTwoView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTxtReportLocation = Utils.findRequiredViewAsType(source, R.id.txt_Report_Location, "field 'mTxtReportLocation'", TextView.class);
    target.mEtReportCarNum = Utils.findRequiredViewAsType(source, R.id.et_Report_Car_Num, "field 'mEtReportCarNum'", EditText.class);
    // Clickable views are found once, cast for the field, and the same instance receives the
    // listener. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.txt_Report_Add_Lock, "field 'mTxtReportAddLock' and method 'onViewClicked'");
    target.mTxtReportAddLock = Utils.castView(view, R.id.txt_Report_Add_Lock, "field 'mTxtReportAddLock'", TextView.class);
    txtReportAddLockView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and then calls doClick, which forwards
    // the clicked view to the shared onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Report_Confused_Car, "field 'mTxtReportConfusedCar' and method 'onViewClicked'");
    target.mTxtReportConfusedCar = Utils.castView(view, R.id.txt_Report_Confused_Car, "field 'mTxtReportConfusedCar'", TextView.class);
    txtReportConfusedCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Report_Ohter, "field 'mTxtReportOhter' and method 'onViewClicked'");
    target.mTxtReportOhter = Utils.castView(view, R.id.txt_Report_Ohter, "field 'mTxtReportOhter'", TextView.class);
    txtReportOhterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description field has no click binding, so it only gets its field set.
    target.mEtOhterDesc = Utils.findRequiredViewAsType(source, R.id.et_Ohter_Desc, "field 'mEtOhterDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_Submit, "field 'mTxtSubmit' and method 'onViewClicked'");
    // The submit view goes through the same debounce as the other views, so quick repeat taps do
    // not each reach onViewClicked.
    target.mTxtSubmit = Utils.castView(view, R.id.txt_Submit, "field 'mTxtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Delete_One, "field 'mImgDeleteOne' and method 'onViewClicked'");
    target.mImgDeleteOne = Utils.castView(view, R.id.img_Delete_One, "field 'mImgDeleteOne'", ImageView.class);
    imgDeleteOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Report_One, "field 'mImgReportOne' and method 'onViewClicked'");
    target.mImgReportOne = Utils.castView(view, R.id.img_Report_One, "field 'mImgReportOne'", ImageView.class);
    imgReportOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slot containers are bound as plain fields with no click handler.
    target.mRlImgOne = Utils.findRequiredViewAsType(source, R.id.rl_Img_One, "field 'mRlImgOne'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Delete_Two, "field 'mImgDeleteTwo' and method 'onViewClicked'");
    target.mImgDeleteTwo = Utils.castView(view, R.id.img_Delete_Two, "field 'mImgDeleteTwo'", ImageView.class);
    imgDeleteTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Report_Two, "field 'mImgReportTwo' and method 'onViewClicked'");
    target.mImgReportTwo = Utils.castView(view, R.id.img_Report_Two, "field 'mImgReportTwo'", ImageView.class);
    imgReportTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlImgTwo = Utils.findRequiredViewAsType(source, R.id.rl_Img_Two, "field 'mRlImgTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Delete_Three, "field 'mImgDeleteThree' and method 'onViewClicked'");
    target.mImgDeleteThree = Utils.castView(view, R.id.img_Delete_Three, "field 'mImgDeleteThree'", ImageView.class);
    imgDeleteThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Report_Three, "field 'mImgReportThree' and method 'onViewClicked'");
    target.mImgReportThree = Utils.castView(view, R.id.img_Report_Three, "field 'mImgReportThree'", ImageView.class);
    imgReportThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlImgThree = Utils.findRequiredViewAsType(source, R.id.rl_Img_Three, "field 'mRlImgThree'", RelativeLayout.class);
    // The choose-text views forward to onViewClicked like the images, so either one opens the
    // picker for its slot.
    view = Utils.findRequiredView(source, R.id.txt_Chose_One, "field 'mTxtChoseOne' and method 'onViewClicked'");
    target.mTxtChoseOne = Utils.castView(view, R.id.txt_Chose_One, "field 'mTxtChoseOne'", TextView.class);
    txtChoseOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Chose_Two, "field 'mTxtChoseTwo' and method 'onViewClicked'");
    target.mTxtChoseTwo = Utils.castView(view, R.id.txt_Chose_Two, "field 'mTxtChoseTwo'", TextView.class);
    txtChoseTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Chose_Three, "field 'mTxtChoseThree' and method 'onViewClicked'");
    target.mTxtChoseThree = Utils.castView(view, R.id.txt_Chose_Three, "field 'mTxtChoseThree'", TextView.class);
    txtChoseThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any cleanup. A second call
    // therefore throws IllegalStateException instead of touching fields that were already cleared.
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views while the activity
    // object lives on.
    target.mTxtReportLocation = null;
    target.mEtReportCarNum = null;
    target.mTxtReportAddLock = null;
    target.mTxtReportConfusedCar = null;
    target.mTxtReportOhter = null;
    target.mEtOhterDesc = null;
    target.mTxtSubmit = null;
    target.mImgDeleteOne = null;
    target.mImgReportOne = null;
    target.mRlImgOne = null;
    target.mImgDeleteTwo = null;
    target.mImgReportTwo = null;
    target.mRlImgTwo = null;
    target.mImgDeleteThree = null;
    target.mImgReportThree = null;
    target.mRlImgThree = null;
    target.mTxtChoseOne = null;
    target.mTxtChoseTwo = null;
    target.mTxtChoseThree = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // nulled above.
    txtReportAddLockView.setOnClickListener(null);
    txtReportAddLockView = null;
    txtReportConfusedCarView.setOnClickListener(null);
    txtReportConfusedCarView = null;
    txtReportOhterView.setOnClickListener(null);
    txtReportOhterView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    imgDeleteOneView.setOnClickListener(null);
    imgDeleteOneView = null;
    imgReportOneView.setOnClickListener(null);
    imgReportOneView = null;
    imgDeleteTwoView.setOnClickListener(null);
    imgDeleteTwoView = null;
    imgReportTwoView.setOnClickListener(null);
    imgReportTwoView = null;
    imgDeleteThreeView.setOnClickListener(null);
    imgDeleteThreeView = null;
    imgReportThreeView.setOnClickListener(null);
    imgReportThreeView = null;
    txtChoseOneView.setOnClickListener(null);
    txtChoseOneView = null;
    txtChoseTwoView.setOnClickListener(null);
    txtChoseTwoView = null;
    txtChoseThreeView.setOnClickListener(null);
    txtChoseThreeView = null;
  }
}
