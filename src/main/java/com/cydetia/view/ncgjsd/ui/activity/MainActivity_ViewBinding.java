/*
 * Binds the views of MainActivity's layout to the activity's fields and routes their clicks to the
 * activity's two handlers, mainClickListener and menuClickListener. The constructor first lets the
 * parent binding do its own lookups. Then it finds each view by resource id under the given root,
 * casts it where the activity keeps a field, and attaches a debouncing click listener where a
 * handler is wired. Views that get a listener are also kept in this class's own fields so that
 * unbind can detach those listeners later. unbind clears every field set here, detaches every
 * listener, then hands over to the parent's unbind; it may run only once per binding.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.baseui.MainBaseActivity_ViewBinding;
import com.cydetia.view.ncgjsd.views.RoundImageView;
import com.cydetia.view.ncgjsd.views.SlideButton;
import com.cydetia.view.ncgjsd.views.SlideCenterButton;

/**
 * The parent binding handles its own lookups and release; this class calls it at the start of its
 * constructor and at the end of unbind, so the two always bind and release as a pair.
 */
public class MainActivity_ViewBinding extends MainBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null and later uses that null to
   * reject a second call.
   */
  private MainActivity target;

  /**
   * Each *ClickView field holds the raw view a listener was attached to, whether or not the
   * activity also keeps a typed field for it; unbind reads these to call setOnClickListener(null).
   * After a completed constructor none of them is null, because the lookup that fills each one
   * throws instead of returning null.
   */
  private View btnMainSeePSWDClickView;
  private View btnMainSignPrizeClickView;
  private View llMineWalletClickView;
  private View llMineRouteClickView;
  private View llMineMothCardClickView;
  private View llIntimacyAccountClickView;
  private View llCallServiceClickView;
  private View llSettingClickView;
  private View llOpenOrCloseClickView;
  private View llMainBannerClickView;
  private View tvMainPileProblemReportClickView;
  private View llQrFindFinishStationClickView;
  private View btnMainMoreServiceClickView;
  private View tvMainGoLoginOrPayClickView;
  private View btnPileMainMoreServiceClickView;
  private View btnC1MainMoreServiceClickView;
  private View tvMainC1ProblemReportClickView;
  private View btnN2MainMoreServiceClickView;
  private View tvMainN2ProblemReportClickView;
  private View clUserInfoClickView;
  private View txtRecommendClickView;
  private View txtMutralClickView;
  private View txtReportClickView;
  private View llTwoMinuteShowClickView;
  /**
   * From here down to llUserProtocolClickView, the views have no matching field on the activity,
   * since their lookups name only a method; these fields are the sole reference this binding keeps
   * to them.
   */
  private View llPileFindFinishStationClickView;
  private View llC1FindFinishStationClickView;
  private View llN2FindFinishStationClickView;
  private View tvMainPileBackGuideClickView;
  private View tvMainC1BackGuideClickView;
  private View tvMainN2BackGuideClickView;
  private View tvPileSafetyAgreementClickView;
  private View tvC1SafetyAgreementClickView;
  private View tvN2SafetyAgreementClickView;
  private View btnElectricMainMoreServiceClickView;
  private View tvMainElectricProblemReportClickView;
  private View tvMainElectricBackGuideClickView;
  private View btnMainHBClickView;
  private View tvMainMemberClickView;
  private View llMainOpenTimeClickView;
  private View llFaultReportClickView;
  private View llUseGuideClickView;
  private View llUserProtocolClickView;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view is in place; constructed earlier, a required lookup throws because the ids are not in the
   * tree yet.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If the layout under source lacks an id, or holds a view of an
   * incompatible type, construction stops with an IllegalStateException and leaves the activity's
   * fields partly filled. Each lookup only reads the tree and writes its own field, so their order
   * does not change the result.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Java requires this as the first statement, so the parent's lookups against the same source
    // finish before any of this class's begin.
    super(target, source);

    // Kept so unbind can reach the activity. The anonymous listeners below do not read this field;
    // they capture the final constructor parameter instead, which keeps them working and keeps the
    // activity reachable until unbind detaches them.
    this.target = target;

    // Scratch holder reused for each view that gets a listener. It receives the untyped lookup
    // result, which is then cast for the activity field (when one exists), stored in the matching
    // *ClickView field and given its listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call and is used for views that
    // need only a field and no click handling. The quoted description, such as "field 'leftMenu'",
    // is what appears in the exception message when the id is missing.
    target.leftMenu = Utils.findRequiredViewAsType(source, R.id.leftMenu, "field 'leftMenu'", RelativeLayout.class);
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImageView'", RoundImageView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.llBottomDialog = Utils.findRequiredViewAsType(source, R.id.llBottomDialog, "field 'llBottomDialog'", LinearLayout.class);
    target.llMainBottomDialogCountDown = Utils.findRequiredViewAsType(source, R.id.llMainBottomDialogCountDown, "field 'llMainBottomDialogCountDown'", LinearLayout.class);
    target.cvMainBottomRentTime = Utils.findRequiredViewAsType(source, R.id.cvMainBottomRentTime, "field 'cvMainBottomRentTime'", FrameLayout.class);
    target.cvMainBottomRentTimeC1 = Utils.findRequiredViewAsType(source, R.id.cvMainBottomRentTimeC1, "field 'cvMainBottomRentTimeC1'", FrameLayout.class);
    target.sbMainElectricSlideButton = Utils.findRequiredViewAsType(source, R.id.sbMainElectricSlideButton, "field 'sbMainElectricSlideButton'", SlideButton.class);
    // For clickable views the lookup and cast are split so the untyped view can be kept for the
    // listener. For example, if the layout has no btnMainSeePSWD, the thrown message names both
    // "field 'btnMainSeePSWD'" and "method 'mainClickListener'", so it points at both uses of the
    // id.
    view = Utils.findRequiredView(source, R.id.btnMainSeePSWD, "field 'btnMainSeePSWD' and method 'mainClickListener'");
    // Fails if the view is not a Button. A plain TextView with this id is rejected, because Button
    // extends TextView and not the other way round.
    target.btnMainSeePSWD = Utils.castView(view, R.id.btnMainSeePSWD, "field 'btnMainSeePSWD'", Button.class);
    // Kept apart from target.btnMainSeePSWD because unbind nulls the activity's fields before it
    // detaches listeners, and at that point this is the only reference left to the view.
    btnMainSeePSWDClickView = view;
    // DebouncingOnClickListener forwards a click to doClick only when the previous debounced click
    // has settled, so a quick double tap on this view reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself. mainClickListener receives one call shape from many
        // views, so the argument, for instance its id, is the only thing that tells it which view
        // was tapped.
        target.mainClickListener(p0);
      }
    });
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    // Cast to ImageView, unlike btnMainSeePSWD above, which is a Button; a Button under this id
    // would fail this cast.
    view = Utils.findRequiredView(source, R.id.btnMainSignPrize, "field 'btnMainSignPrize' and method 'mainClickListener'");
    target.btnMainSignPrize = Utils.castView(view, R.id.btnMainSignPrize, "field 'btnMainSignPrize'", ImageView.class);
    btnMainSignPrizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // This view and the ll_* entries that follow go to menuClickListener rather than
    // mainClickListener. The handler each view reaches is fixed here, so moving a view to the
    // other handler means changing this call as well as the handler's own code.
    view = Utils.findRequiredView(source, R.id.ll_Mine_Wallet, "field 'llMineWallet' and method 'menuClickListener'");
    target.llMineWallet = Utils.castView(view, R.id.ll_Mine_Wallet, "field 'llMineWallet'", LinearLayout.class);
    llMineWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Mine_Route, "field 'llMineRoute' and method 'menuClickListener'");
    target.llMineRoute = Utils.castView(view, R.id.ll_Mine_Route, "field 'llMineRoute'", LinearLayout.class);
    llMineRouteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Mine_Month_Card, "field 'llMineMothCard' and method 'menuClickListener'");
    target.llMineMothCard = Utils.castView(view, R.id.ll_Mine_Month_Card, "field 'llMineMothCard'", LinearLayout.class);
    llMineMothCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Intimacy_Account, "field 'llIntimacyAccount' and method 'menuClickListener'");
    target.llIntimacyAccount = Utils.castView(view, R.id.ll_Intimacy_Account, "field 'llIntimacyAccount'", LinearLayout.class);
    llIntimacyAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Call_Service, "field 'llCallService' and method 'menuClickListener'");
    target.llCallService = Utils.castView(view, R.id.ll_Call_Service, "field 'llCallService'", LinearLayout.class);
    llCallServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Setting, "field 'llSetting' and method 'menuClickListener'");
    target.llSetting = Utils.castView(view, R.id.ll_Setting, "field 'llSetting'", LinearLayout.class);
    llSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    // The toolbar, slide buttons and frame containers below get fields only; this binding attaches
    // no listener to any of them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSlideButton = Utils.findRequiredViewAsType(source, R.id.sbMain, "field 'mSlideButton'", SlideButton.class);
    target.mSlideButtonN2 = Utils.findRequiredViewAsType(source, R.id.sbMainN2, "field 'mSlideButtonN2'", SlideButton.class);
    // R.id.scbMain is cast to SlideCenterButton rather than SlideButton like its neighbours; a
    // layout whose view under this id is not a SlideCenterButton fails the cast.
    target.mSlideButtonC1 = Utils.findRequiredViewAsType(source, R.id.scbMain, "field 'mSlideButtonC1'", SlideCenterButton.class);
    target.sbC1Temporary = Utils.findRequiredViewAsType(source, R.id.sbC1Temporary, "field 'sbC1Temporary'", SlideButton.class);
    target.sbN2Temporary = Utils.findRequiredViewAsType(source, R.id.sbN2Temporary, "field 'sbN2Temporary'", SlideButton.class);
    target.cvMainBottomDialog = Utils.findRequiredViewAsType(source, R.id.cvMainBottomDialog, "field 'cvMainBottomDialog'", FrameLayout.class);
    target.cvMainBottomN2RentTime = Utils.findRequiredViewAsType(source, R.id.cvMainBottomN2RentTime, "field 'cvMainBottomN2RentTime'", FrameLayout.class);
    target.cvMainBottomElectricBikeTime = Utils.findRequiredViewAsType(source, R.id.cvMainBottomElectricBikeTime, "field 'cvMainBottomElectricBikeTime'", FrameLayout.class);
    target.sbC1YuTong = Utils.findRequiredViewAsType(source, R.id.sbC1YuTong, "field 'sbC1YuTong'", SlideButton.class);
    // Kept as a field and also made clickable, so the activity can change this view directly while
    // its taps still go to mainClickListener.
    view = Utils.findRequiredView(source, R.id.llOpenOrClose, "field 'llOpenOrClose' and method 'mainClickListener'");
    target.llOpenOrClose = Utils.castView(view, R.id.llOpenOrClose, "field 'llOpenOrClose'", LinearLayout.class);
    llOpenOrCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // A RelativeLayout rather than a LinearLayout, but it is routed to menuClickListener like the
    // ll_* entries above.
    view = Utils.findRequiredView(source, R.id.llMainBanner, "field 'llMainBanner' and method 'menuClickListener'");
    target.llMainBanner = Utils.castView(view, R.id.llMainBanner, "field 'llMainBanner'", RelativeLayout.class);
    llMainBannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    target.rlMainLoginTips = Utils.findRequiredViewAsType(source, R.id.rlMainLoginTips, "field 'rlMainLoginTips'", RelativeLayout.class);
    target.mTxtNickname = Utils.findRequiredViewAsType(source, R.id.txt_Nickname, "field 'mTxtNickname'", TextView.class);
    target.tvMainPileRentTime = Utils.findRequiredViewAsType(source, R.id.tvMainPileRentTime, "field 'tvMainPileRentTime'", TextView.class);
    target.tvMainC1RentTime = Utils.findRequiredViewAsType(source, R.id.tvMainC1RentTime, "field 'tvMainC1RentTime'", TextView.class);
    target.tvMainN2RentTime = Utils.findRequiredViewAsType(source, R.id.tvMainN2RentTime, "field 'tvMainN2RentTime'", TextView.class);
    target.llC1BottomDialog = Utils.findRequiredViewAsType(source, R.id.llC1BottomDialog, "field 'llC1BottomDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMainPileProblemReport, "field 'tvMainPileProblemReport' and method 'mainClickListener'");
    target.tvMainPileProblemReport = Utils.castView(view, R.id.tvMainPileProblemReport, "field 'tvMainPileProblemReport'", TextView.class);
    tvMainPileProblemReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    target.tvMainElectricRentTime = Utils.findRequiredViewAsType(source, R.id.tvMainElectricRentTime, "field 'tvMainElectricRentTime'", TextView.class);
    // CountdownView comes from the cn.iwgang library; only the reference is stored here, and no
    // countdown is configured.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_Phone, "field 'mTxtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llQrFindFinishStation, "field 'llQrFindFinishStation' and method 'mainClickListener'");
    target.llQrFindFinishStation = Utils.castView(view, R.id.llQrFindFinishStation, "field 'llQrFindFinishStation'", LinearLayout.class);
    llQrFindFinishStationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMainMoreService, "field 'btnMainMoreService' and method 'mainClickListener'");
    target.btnMainMoreService = Utils.castView(view, R.id.btnMainMoreService, "field 'btnMainMoreService'", Button.class);
    btnMainMoreServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMainGoLoginOrPay, "field 'tvMainGoLoginOrPay' and method 'mainClickListener'");
    target.tvMainGoLoginOrPay = Utils.castView(view, R.id.tvMainGoLoginOrPay, "field 'tvMainGoLoginOrPay'", TextView.class);
    tvMainGoLoginOrPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    target.llMainBusRecord = Utils.findRequiredViewAsType(source, R.id.llMainBusRecord, "field 'llMainBusRecord'", LinearLayout.class);
    // startLocationNow and its Pile, C1 and N2 counterparts are Buttons bound with no listener,
    // unlike the MoreService buttons next to them, which all reach mainClickListener.
    target.startLocationNow = Utils.findRequiredViewAsType(source, R.id.startLocationNow, "field 'startLocationNow'", Button.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", LinearLayout.class);
    target.llChooseBileScan = Utils.findRequiredViewAsType(source, R.id.llChooseBileScan, "field 'llChooseBileScan'", LinearLayout.class);
    target.startPileLocationNow = Utils.findRequiredViewAsType(source, R.id.startPileLocationNow, "field 'startPileLocationNow'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnPileMainMoreService, "field 'btnPileMainMoreService' and method 'mainClickListener'");
    target.btnPileMainMoreService = Utils.castView(view, R.id.btnPileMainMoreService, "field 'btnPileMainMoreService'", Button.class);
    btnPileMainMoreServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    target.startC1LocationNow = Utils.findRequiredViewAsType(source, R.id.startC1LocationNow, "field 'startC1LocationNow'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnC1MainMoreService, "field 'btnC1MainMoreService' and method 'mainClickListener'");
    target.btnC1MainMoreService = Utils.castView(view, R.id.btnC1MainMoreService, "field 'btnC1MainMoreService'", Button.class);
    btnC1MainMoreServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainC1ProblemReport, "field 'tvMainC1ProblemReport' and method 'mainClickListener'");
    target.tvMainC1ProblemReport = Utils.castView(view, R.id.tvMainC1ProblemReport, "field 'tvMainC1ProblemReport'", TextView.class);
    tvMainC1ProblemReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    target.startN2LocationNow = Utils.findRequiredViewAsType(source, R.id.startN2LocationNow, "field 'startN2LocationNow'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnN2MainMoreService, "field 'btnN2MainMoreService' and method 'mainClickListener'");
    target.btnN2MainMoreService = Utils.castView(view, R.id.btnN2MainMoreService, "field 'btnN2MainMoreService'", Button.class);
    btnN2MainMoreServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainN2ProblemReport, "field 'tvMainN2ProblemReport' and method 'mainClickListener'");
    target.tvMainN2ProblemReport = Utils.castView(view, R.id.tvMainN2ProblemReport, "field 'tvMainN2ProblemReport'", TextView.class);
    tvMainN2ProblemReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // The only ConstraintLayout bound here; a view of another type under cl_User_Info fails the
    // cast.
    view = Utils.findRequiredView(source, R.id.cl_User_Info, "field 'clUserInfo' and method 'menuClickListener'");
    target.clUserInfo = Utils.castView(view, R.id.cl_User_Info, "field 'clUserInfo'", ConstraintLayout.class);
    clUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    // These labels are bound as plain TextViews with no listener, while txt_Recommend, txt_Mutural
    // and txt_Report just below are clickable and go to menuClickListener.
    target.txtMineWallet = Utils.findRequiredViewAsType(source, R.id.txt_Mine_Wallet, "field 'txtMineWallet'", TextView.class);
    target.txtMineRoute = Utils.findRequiredViewAsType(source, R.id.txt_Mine_Route, "field 'txtMineRoute'", TextView.class);
    target.txtIntimacyAccount = Utils.findRequiredViewAsType(source, R.id.txt_Intimacy_Account, "field 'txtIntimacyAccount'", TextView.class);
    target.txtCallService = Utils.findRequiredViewAsType(source, R.id.txt_Call_Service, "field 'txtCallService'", TextView.class);
    target.txtSetting = Utils.findRequiredViewAsType(source, R.id.txt_Setting, "field 'txtSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_Recommend, "field 'txtRecommend' and method 'menuClickListener'");
    target.txtRecommend = Utils.castView(view, R.id.txt_Recommend, "field 'txtRecommend'", TextView.class);
    txtRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    // The activity field is txtMutural, while this binding's own field is txtMutralClickView and
    // unbind uses the latter, so a rename has to keep both places in step.
    view = Utils.findRequiredView(source, R.id.txt_Mutural, "field 'txtMutural' and method 'menuClickListener'");
    target.txtMutural = Utils.castView(view, R.id.txt_Mutural, "field 'txtMutural'", TextView.class);
    txtMutralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_Report, "field 'txtReport' and method 'menuClickListener'");
    target.txtReport = Utils.castView(view, R.id.txt_Report, "field 'txtReport'", TextView.class);
    txtReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    target.tvMainElectricElectricity = Utils.findRequiredViewAsType(source, R.id.tvMainElectricElectricity, "field 'tvMainElectricElectricity'", TextView.class);
    // Clickable, while llTwoMinuteAfterShow, bound next, only gets a field.
    view = Utils.findRequiredView(source, R.id.llTwoMinuteShow, "field 'llTwoMinuteShow' and method 'menuClickListener'");
    target.llTwoMinuteShow = Utils.castView(view, R.id.llTwoMinuteShow, "field 'llTwoMinuteShow'", LinearLayout.class);
    llTwoMinuteShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    target.llTwoMinuteAfterShow = Utils.findRequiredViewAsType(source, R.id.llTwoMinuteAfterShow, "field 'llTwoMinuteAfterShow'", LinearLayout.class);
    target.ivMainElectricIcon = Utils.findRequiredViewAsType(source, R.id.ivMainElectricIcon, "field 'ivMainElectricIcon'", ImageView.class);
    // From here on the lookups name only a method, so no cast is done and the activity gets no
    // field. The view's type is therefore never checked, and any View under this id is accepted.
    view = Utils.findRequiredView(source, R.id.llPileFindFinishStation, "method 'mainClickListener'");
    llPileFindFinishStationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llC1FindFinishStation, "method 'mainClickListener'");
    llC1FindFinishStationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llN2FindFinishStation, "method 'mainClickListener'");
    llN2FindFinishStationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainPileBackGuide, "method 'mainClickListener'");
    tvMainPileBackGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainC1BackGuide, "method 'mainClickListener'");
    tvMainC1BackGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainN2BackGuide, "method 'mainClickListener'");
    tvMainN2BackGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // The three safety agreement views are click-only and all reach mainClickListener, which must
    // tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.tvPileSafetyAgreement, "method 'mainClickListener'");
    tvPileSafetyAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvC1SafetyAgreement, "method 'mainClickListener'");
    tvC1SafetyAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvN2SafetyAgreement, "method 'mainClickListener'");
    tvN2SafetyAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // Click-only, unlike the plain, Pile, C1 and N2 MoreService buttons, which also get Button
    // fields on the activity.
    view = Utils.findRequiredView(source, R.id.btnElectricMainMoreService, "method 'mainClickListener'");
    btnElectricMainMoreServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // The Pile, C1 and N2 problem reports have TextView fields, but this electric one is
    // click-only, as are all four back-guide views.
    view = Utils.findRequiredView(source, R.id.tvMainElectricProblemReport, "method 'mainClickListener'");
    tvMainElectricProblemReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainElectricBackGuide, "method 'mainClickListener'");
    tvMainElectricBackGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // The only id wired to both handlers: the description string lists both, and the single
    // listener calls them in turn.
    view = Utils.findRequiredView(source, R.id.btnMainHB, "method 'mainClickListener' and method 'menuClickListener'");
    btnMainHBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // mainClickListener runs first and menuClickListener second, both with the same view and
        // within one debounced click; swapping these lines changes the order in which their
        // effects happen.
        target.mainClickListener(p0);
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainMember, "method 'mainClickListener'");
    tvMainMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMainOpenTime, "method 'mainClickListener'");
    llMainOpenTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainClickListener(p0);
      }
    });
    // ll_Fault_Report, llUseGuide and llUserProtocol are click-only like the views above, but they
    // go to menuClickListener.
    view = Utils.findRequiredView(source, R.id.ll_Fault_Report, "method 'menuClickListener'");
    llFaultReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUseGuide, "method 'menuClickListener'");
    llUseGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserProtocol, "method 'menuClickListener'");
    llUserProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuClickListener(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set: first the activity's view fields, then the click
   * listeners and this class's references to the clicked views, then the parent's bindings. It may
   * be called once; a second call throws before touching anything.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the steps below still have the
    // activity to write to.
    MainActivity target = this.target;
    // A null field means unbind already ran, so a second call fails here with a clear message
    // instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so even if a later step throws, any retry fails fast at the check
    // above instead of repeating a half-finished release.
    this.target = null;

    // Drops the activity's references to its views. Activity code that reads any of these fields
    // after unbind gets null, so such reads must either check for null or stop once unbind has
    // run.
    target.leftMenu = null;
    target.headImageView = null;
    target.mDrawerLayout = null;
    target.llBottomDialog = null;
    target.llMainBottomDialogCountDown = null;
    target.cvMainBottomRentTime = null;
    target.cvMainBottomRentTimeC1 = null;
    target.sbMainElectricSlideButton = null;
    target.btnMainSeePSWD = null;
    target.animationView = null;
    target.btnMainSignPrize = null;
    target.llMineWallet = null;
    target.llMineRoute = null;
    target.llMineMothCard = null;
    target.llIntimacyAccount = null;
    target.llCallService = null;
    target.llSetting = null;
    target.toolbar = null;
    target.mSlideButton = null;
    target.mSlideButtonN2 = null;
    target.mSlideButtonC1 = null;
    target.sbC1Temporary = null;
    target.sbN2Temporary = null;
    target.cvMainBottomDialog = null;
    target.cvMainBottomN2RentTime = null;
    target.cvMainBottomElectricBikeTime = null;
    target.sbC1YuTong = null;
    target.llOpenOrClose = null;
    target.llMainBanner = null;
    target.rlMainLoginTips = null;
    target.mTxtNickname = null;
    target.tvMainPileRentTime = null;
    target.tvMainC1RentTime = null;
    target.tvMainN2RentTime = null;
    target.llC1BottomDialog = null;
    target.tvMainPileProblemReport = null;
    target.tvMainElectricRentTime = null;
    target.countdownView = null;
    target.mTxtPhone = null;
    target.llQrFindFinishStation = null;
    target.btnMainMoreService = null;
    target.tvTips = null;
    target.tvMainGoLoginOrPay = null;
    target.llMainBusRecord = null;
    target.startLocationNow = null;
    target.scan = null;
    target.llChooseBileScan = null;
    target.startPileLocationNow = null;
    target.btnPileMainMoreService = null;
    target.startC1LocationNow = null;
    target.btnC1MainMoreService = null;
    target.tvMainC1ProblemReport = null;
    target.startN2LocationNow = null;
    target.btnN2MainMoreService = null;
    target.tvMainN2ProblemReport = null;
    target.clUserInfo = null;
    target.txtMineWallet = null;
    target.txtMineRoute = null;
    target.txtIntimacyAccount = null;
    target.txtCallService = null;
    target.txtSetting = null;
    target.txtRecommend = null;
    target.txtMutural = null;
    target.txtReport = null;
    target.tvMainElectricElectricity = null;
    target.llTwoMinuteShow = null;
    target.llTwoMinuteAfterShow = null;
    target.ivMainElectricIcon = null;

    // Listeners are detached before the references are dropped because each anonymous listener
    // captures the activity through the final constructor parameter. While still attached, it
    // keeps the activity reachable from any view that outlives it and can still call its handlers.
    // No null checks are needed, since a completed constructor leaves none of these fields null.
    btnMainSeePSWDClickView.setOnClickListener(null);
    btnMainSeePSWDClickView = null;
    btnMainSignPrizeClickView.setOnClickListener(null);
    btnMainSignPrizeClickView = null;
    llMineWalletClickView.setOnClickListener(null);
    llMineWalletClickView = null;
    llMineRouteClickView.setOnClickListener(null);
    llMineRouteClickView = null;
    llMineMothCardClickView.setOnClickListener(null);
    llMineMothCardClickView = null;
    llIntimacyAccountClickView.setOnClickListener(null);
    llIntimacyAccountClickView = null;
    llCallServiceClickView.setOnClickListener(null);
    llCallServiceClickView = null;
    llSettingClickView.setOnClickListener(null);
    llSettingClickView = null;
    llOpenOrCloseClickView.setOnClickListener(null);
    llOpenOrCloseClickView = null;
    llMainBannerClickView.setOnClickListener(null);
    llMainBannerClickView = null;
    tvMainPileProblemReportClickView.setOnClickListener(null);
    tvMainPileProblemReportClickView = null;
    llQrFindFinishStationClickView.setOnClickListener(null);
    llQrFindFinishStationClickView = null;
    btnMainMoreServiceClickView.setOnClickListener(null);
    btnMainMoreServiceClickView = null;
    tvMainGoLoginOrPayClickView.setOnClickListener(null);
    tvMainGoLoginOrPayClickView = null;
    btnPileMainMoreServiceClickView.setOnClickListener(null);
    btnPileMainMoreServiceClickView = null;
    btnC1MainMoreServiceClickView.setOnClickListener(null);
    btnC1MainMoreServiceClickView = null;
    tvMainC1ProblemReportClickView.setOnClickListener(null);
    tvMainC1ProblemReportClickView = null;
    btnN2MainMoreServiceClickView.setOnClickListener(null);
    btnN2MainMoreServiceClickView = null;
    tvMainN2ProblemReportClickView.setOnClickListener(null);
    tvMainN2ProblemReportClickView = null;
    clUserInfoClickView.setOnClickListener(null);
    clUserInfoClickView = null;
    txtRecommendClickView.setOnClickListener(null);
    txtRecommendClickView = null;
    txtMutralClickView.setOnClickListener(null);
    txtMutralClickView = null;
    txtReportClickView.setOnClickListener(null);
    txtReportClickView = null;
    llTwoMinuteShowClickView.setOnClickListener(null);
    llTwoMinuteShowClickView = null;
    llPileFindFinishStationClickView.setOnClickListener(null);
    llPileFindFinishStationClickView = null;
    llC1FindFinishStationClickView.setOnClickListener(null);
    llC1FindFinishStationClickView = null;
    llN2FindFinishStationClickView.setOnClickListener(null);
    llN2FindFinishStationClickView = null;
    tvMainPileBackGuideClickView.setOnClickListener(null);
    tvMainPileBackGuideClickView = null;
    tvMainC1BackGuideClickView.setOnClickListener(null);
    tvMainC1BackGuideClickView = null;
    tvMainN2BackGuideClickView.setOnClickListener(null);
    tvMainN2BackGuideClickView = null;
    tvPileSafetyAgreementClickView.setOnClickListener(null);
    tvPileSafetyAgreementClickView = null;
    tvC1SafetyAgreementClickView.setOnClickListener(null);
    tvC1SafetyAgreementClickView = null;
    tvN2SafetyAgreementClickView.setOnClickListener(null);
    tvN2SafetyAgreementClickView = null;
    btnElectricMainMoreServiceClickView.setOnClickListener(null);
    btnElectricMainMoreServiceClickView = null;
    tvMainElectricProblemReportClickView.setOnClickListener(null);
    tvMainElectricProblemReportClickView = null;
    tvMainElectricBackGuideClickView.setOnClickListener(null);
    tvMainElectricBackGuideClickView = null;
    // One call clears the single listener that serves both handlers for btnMainHB.
    btnMainHBClickView.setOnClickListener(null);
    btnMainHBClickView = null;
    tvMainMemberClickView.setOnClickListener(null);
    tvMainMemberClickView = null;
    llMainOpenTimeClickView.setOnClickListener(null);
    llMainOpenTimeClickView = null;
    llFaultReportClickView.setOnClickListener(null);
    llFaultReportClickView = null;
    llUseGuideClickView.setOnClickListener(null);
    llUseGuideClickView = null;
    llUserProtocolClickView.setOnClickListener(null);
    llUserProtocolClickView = null;

    // The parent's bindings are released last, after everything this class added is gone,
    // mirroring the constructor, where the parent bound first.
    super.unbind();
  }
}
