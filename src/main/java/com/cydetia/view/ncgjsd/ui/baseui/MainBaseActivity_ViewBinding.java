/*
 * Wires MainBaseActivity's view fields and click handling to the views found under a root view,
 * and later undoes that wiring. The two-argument constructor looks up each id under the root,
 * casts the result to the field's widget type and stores it on the activity. For clickable views
 * it also installs a debouncing listener that forwards to the activity's bottomClick, and it keeps
 * those views in its own fields. unbind clears the activity's fields, detaches every listener and
 * drops those references, and a binding can be unbound only once.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cydetia.view.ncgjsd.R;

/**
 * An instance covers one bind and unbind cycle for one activity, and it cannot be reused after
 * unbind.
 */
public class MainBaseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses the null value to detect a second
     * call.
     */
    private MainBaseActivity target;

    /**
     * Each of these nineteen fields holds a view that received a click listener in the
     * constructor, whether or not the activity also keeps it, so unbind can remove exactly those
     * listeners.
     */
    private View view7f090143;

    private View view7f0902ff;

    private View view7f090148;

    private View view7f0900f8;

    private View view7f090236;

    private View view7f09020c;

    private View view7f090131;

    private View view7f09013e;

    private View view7f090238;

    private View view7f090234;

    private View view7f090237;

    private View view7f0900f9;

    private View view7f09017c;

    private View view7f09029e;

    private View view7f090235;

    private View view7f0900fd;

    private View view7f090100;

    private View view7f0900ff;

    private View view7f0900fe;

    /**
     * Uses the window's decor view as the root, so ids are searched over the whole window. The
     * activity's content must already be in place, or the required lookups fail.
     */
    public MainBaseActivity_ViewBinding(MainBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every lookup is required, so one missing or mistyped id
     * aborts the constructor partway, leaving earlier fields set and earlier listeners installed.
     */
    public MainBaseActivity_ViewBinding(final MainBaseActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs both a field and a listener, or only a
        // listener.
        View view;
        // findRequiredViewAsType finds the id under source and casts it. The quoted description
        // appears only in the exception raised when the view is absent or of another class.
        target.tvMainSearchText = Utils.findRequiredViewAsType(source, R.id.tvMainSearchText, "field 'tvMainSearchText'", TextView.class);
        // The map widget is bound like any other view, and none of its own lifecycle calls are
        // made here.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.centerImg = Utils.findRequiredViewAsType(source, R.id.iv_now_location, "field 'centerImg'", ImageView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.tvMainSiteName = Utils.findRequiredViewAsType(source, R.id.tvMainSiteName, "field 'tvMainSiteName'", TextView.class);
        target.tvMainSiteDistance = Utils.findRequiredViewAsType(source, R.id.tvMainSiteDistance, "field 'tvMainSiteDistance'", TextView.class);
        target.tvMainBorrowable = Utils.findRequiredViewAsType(source, R.id.tvMainBorrowable, "field 'tvMainBorrowable'", TextView.class);
        target.tvMainCanReturn = Utils.findRequiredViewAsType(source, R.id.tvMainCanReturn, "field 'tvMainCanReturn'", TextView.class);
        // Only the reference is bound, and no adapter or layout manager is set here.
        target.pileRecyclerView = Utils.findRequiredViewAsType(source, R.id.pileRecyclerView, "field 'pileRecyclerView'", RecyclerView.class);
        target.tvBottomScanQr = Utils.findRequiredViewAsType(source, R.id.tvBottomScanQr, "field 'tvBottomScanQr'", TextView.class);
        target.tvBottomCommit = Utils.findRequiredViewAsType(source, R.id.tvBottomCommit, "field 'tvBottomCommit'", TextView.class);
        // Clickable fields are looked up once as a plain View and cast separately, so the same
        // object serves both the typed field and the listener. The description names the field and
        // bottomClick together.
        view = Utils.findRequiredView(source, R.id.llMainRefreshBusQr, "field 'llMainRefreshBusQr' and method 'bottomClick'");
        target.llMainRefreshBusQr = Utils.castView(view, R.id.llMainRefreshBusQr, "field 'llMainRefreshBusQr'", LinearLayout.class);
        // The binding keeps its own reference because unbind nulls the activity field before it
        // detaches listeners, so this copy is the only way left to reach the view.
        view7f090143 = view;
        // The anonymous listener captures the final target parameter, so each installed listener
        // holds a reference to the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view here routes to the same bottomClick, which receives the
                // clicked view and has to tell the sources apart itself, for example by id.
                target.bottomClick(v);
            }
        });
        // Fields without a click handler get only a lookup and a cast.
        target.llMainBusUnPay = Utils.findRequiredViewAsType(source, R.id.llMainBusUnPay, "field 'llMainBusUnPay'", LinearLayout.class);
        target.llMainPileOverDistance = Utils.findRequiredViewAsType(source, R.id.llMainPileOverDistance, "field 'llMainPileOverDistance'", LinearLayout.class);
        target.ivOpenOrClose = Utils.findRequiredViewAsType(source, R.id.ivOpenOrClose, "field 'ivOpenOrClose'", ImageView.class);
        target.llQrFindFinishStation = Utils.findRequiredViewAsType(source, R.id.llQrFindFinishStation, "field 'llQrFindFinishStation'", LinearLayout.class);
        // Same field-plus-listener pattern as above, for a TextView.
        view = Utils.findRequiredView(source, R.id.tvRedPackageRaiders, "field 'tvRedPackageRaiders' and method 'bottomClick'");
        target.tvRedPackageRaiders = Utils.castView(view, R.id.tvRedPackageRaiders, "field 'tvRedPackageRaiders'", TextView.class);
        // Saved for the same reason as the first clickable view: unbind clears the activity field
        // before detaching.
        view7f0902ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        target.tvMainScanText = Utils.findRequiredViewAsType(source, R.id.tvMainScanText, "field 'tvMainScanText'", TextView.class);
        // The declared type must be the view's class in the layout or a superclass of it, or the
        // cast throws.
        target.cvMainBottomCheckPileDialog = Utils.findRequiredViewAsType(source, R.id.cvMainBottomCheckPileDialog, "field 'cvMainBottomCheckPileDialog'", FrameLayout.class);
        target.llChooseBileSlideBottom = Utils.findRequiredViewAsType(source, R.id.llChooseBileSlideBottom, "field 'llChooseBileSlideBottom'", LinearLayout.class);
        target.cvMainBottomRentTime = Utils.findRequiredViewAsType(source, R.id.cvMainBottomRentTime, "field 'cvMainBottomRentTime'", FrameLayout.class);
        target.cvMainBottomRentTimeC1 = Utils.findRequiredViewAsType(source, R.id.cvMainBottomRentTimeC1, "field 'cvMainBottomRentTimeC1'", FrameLayout.class);
        // The FrameLayout containers are only stored here, and binding does not change their
        // visibility.
        target.cvMainBottomDialog = Utils.findRequiredViewAsType(source, R.id.cvMainBottomDialog, "field 'cvMainBottomDialog'", FrameLayout.class);
        target.cvMainBottomN2RentTime = Utils.findRequiredViewAsType(source, R.id.cvMainBottomN2RentTime, "field 'cvMainBottomN2RentTime'", FrameLayout.class);
        target.cvMainBottomElectricBikeTime = Utils.findRequiredViewAsType(source, R.id.cvMainBottomElectricBikeTime, "field 'cvMainBottomElectricBikeTime'", FrameLayout.class);
        target.llPos = Utils.findRequiredViewAsType(source, R.id.llPos, "field 'llPos'", LinearLayout.class);
        target.llBottomDialog = Utils.findRequiredViewAsType(source, R.id.llBottomDialog, "field 'llBottomDialog'", LinearLayout.class);
        target.ivBusQr = Utils.findRequiredViewAsType(source, R.id.ivBusQr, "field 'ivBusQr'", ImageView.class);
        target.tvMainDistanceSiteName = Utils.findRequiredViewAsType(source, R.id.tvMainDistanceSiteName, "field 'tvMainDistanceSiteName'", TextView.class);
        target.tvMainDistanceBorrowable = Utils.findRequiredViewAsType(source, R.id.tvMainDistanceBorrowable, "field 'tvMainDistanceBorrowable'", TextView.class);
        target.tvMainDistanceCanReturn = Utils.findRequiredViewAsType(source, R.id.tvMainDistanceCanReturn, "field 'tvMainDistanceCanReturn'", TextView.class);
        target.tvMainDistanceSiteDistance = Utils.findRequiredViewAsType(source, R.id.tvMainDistanceSiteDistance, "field 'tvMainDistanceSiteDistance'", TextView.class);
        // Another view that is both an activity field and a click source.
        view = Utils.findRequiredView(source, R.id.llOpenOrClosePile, "field 'llOpenOrClosePile' and method 'bottomClick'");
        target.llOpenOrClosePile = Utils.castView(view, R.id.llOpenOrClosePile, "field 'llOpenOrClosePile'", LinearLayout.class);
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        target.tvMainNoPileSiteName = Utils.findRequiredViewAsType(source, R.id.tvMainNoPileSiteName, "field 'tvMainNoPileSiteName'", TextView.class);
        target.tvMainNoPileSiteDistance = Utils.findRequiredViewAsType(source, R.id.tvMainNoPileSiteDistance, "field 'tvMainNoPileSiteDistance'", TextView.class);
        target.tvMainNoPilePrice = Utils.findRequiredViewAsType(source, R.id.tvMainNoPilePrice, "field 'tvMainNoPilePrice'", TextView.class);
        target.llMainNoPile = Utils.findRequiredViewAsType(source, R.id.llMainNoPile, "field 'llMainNoPile'", LinearLayout.class);
        target.tvMainBottomDialogSiteName = Utils.findRequiredViewAsType(source, R.id.tvMainBottomDialogSiteName, "field 'tvMainBottomDialogSiteName'", TextView.class);
        // An ImageView that is both kept on the activity and clickable.
        view = Utils.findRequiredView(source, R.id.ivMainBottomDialogGuide, "field 'ivMainBottomDialogGuide' and method 'bottomClick'");
        target.ivMainBottomDialogGuide = Utils.castView(view, R.id.ivMainBottomDialogGuide, "field 'ivMainBottomDialogGuide'", ImageView.class);
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        target.tvMainBottomDialogBorrowable = Utils.findRequiredViewAsType(source, R.id.tvMainBottomDialogBorrowable, "field 'tvMainBottomDialogBorrowable'", TextView.class);
        target.tvMainBottomDialogCanReturn = Utils.findRequiredViewAsType(source, R.id.tvMainBottomDialogCanReturn, "field 'tvMainBottomDialogCanReturn'", TextView.class);
        target.tvMainBottomDialogSiteDistance = Utils.findRequiredViewAsType(source, R.id.tvMainBottomDialogSiteDistance, "field 'tvMainBottomDialogSiteDistance'", TextView.class);
        target.tvMainNoPileBorrow = Utils.findRequiredViewAsType(source, R.id.tvMainNoPileBorrow, "field 'tvMainNoPileBorrow'", TextView.class);
        target.llMainBanner = Utils.findRequiredViewAsType(source, R.id.llMainBanner, "field 'llMainBanner'", RelativeLayout.class);
        target.rlMainLoginTips = Utils.findRequiredViewAsType(source, R.id.rlMainLoginTips, "field 'rlMainLoginTips'", RelativeLayout.class);
        target.tvBannerTips = Utils.findRequiredViewAsType(source, R.id.tvBannerTips, "field 'tvBannerTips'", TextView.class);
        // From here to the end, views are bound for clicks only. No activity field is set, so the
        // stored reference below is the only handle unbind has on the listener.
        view = Utils.findRequiredView(source, R.id.startLocationNow, "method 'bottomClick'");
        view7f090236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        // Each remaining block repeats the lookup, store and listener steps. Adding a clickable
        // view means adding a field, a block like this one and a matching pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.scan, "method 'bottomClick'");
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llChooseBileScan, "method 'bottomClick'");
        view7f090131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMainBusRecord, "method 'bottomClick'");
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.startPileLocationNow, "method 'bottomClick'");
        view7f090238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.startC1LocationNow, "method 'bottomClick'");
        view7f090234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.startN2LocationNow, "method 'bottomClick'");
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        // Click-only views still use findRequiredView, so removing one of these ids from the
        // layout makes binding fail rather than silently skip the handler.
        view = Utils.findRequiredView(source, R.id.ivMainCloseBanner, "method 'bottomClick'");
        view7f0900f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pos_rule, "method 'bottomClick'");
        view7f09017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        // For views with no activity field, bottomClick is the only effect of binding.
        view = Utils.findRequiredView(source, R.id.tvGoBusPay, "method 'bottomClick'");
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.startElectricLocationNow, "method 'bottomClick'");
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMainGuide, "method 'bottomClick'");
        view7f0900fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMainSheetGuide, "method 'bottomClick'");
        view7f090100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMainNoPileGuide, "method 'bottomClick'");
        view7f0900ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
        // The last listener installed, and its stored reference is the last one cleared in unbind.
        view = Utils.findRequiredView(source, R.id.ivMainNews, "method 'bottomClick'");
        view7f0900fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomClick(v);
            }
        });
    }

    /**
     * Call at most once. A second call throws IllegalStateException without touching any view.
     */
    @Override
    public void unbind() {
        // The field is read into a local and nulled before any cleanup, so even if a later step
        // throws, a retry reports that the bindings are already cleared.
        MainBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding the views, and these
        // assignments leave the views themselves unchanged.
        target.tvMainSearchText = null;
        target.mMapView = null;
        target.centerImg = null;
        target.tabs = null;
        target.tvMainSiteName = null;
        target.tvMainSiteDistance = null;
        target.tvMainBorrowable = null;
        target.tvMainCanReturn = null;
        target.pileRecyclerView = null;
        target.tvBottomScanQr = null;
        target.tvBottomCommit = null;
        target.llMainRefreshBusQr = null;
        target.llMainBusUnPay = null;
        target.llMainPileOverDistance = null;
        target.ivOpenOrClose = null;
        target.llQrFindFinishStation = null;
        target.tvRedPackageRaiders = null;
        target.tvMainScanText = null;
        target.cvMainBottomCheckPileDialog = null;
        target.llChooseBileSlideBottom = null;
        target.cvMainBottomRentTime = null;
        target.cvMainBottomRentTimeC1 = null;
        target.cvMainBottomDialog = null;
        target.cvMainBottomN2RentTime = null;
        target.cvMainBottomElectricBikeTime = null;
        target.llPos = null;
        target.llBottomDialog = null;
        target.ivBusQr = null;
        target.tvMainDistanceSiteName = null;
        target.tvMainDistanceBorrowable = null;
        target.tvMainDistanceCanReturn = null;
        target.tvMainDistanceSiteDistance = null;
        target.llOpenOrClosePile = null;
        target.tvMainNoPileSiteName = null;
        target.tvMainNoPileSiteDistance = null;
        target.tvMainNoPilePrice = null;
        target.llMainNoPile = null;
        target.tvMainBottomDialogSiteName = null;
        target.ivMainBottomDialogGuide = null;
        target.tvMainBottomDialogBorrowable = null;
        target.tvMainBottomDialogCanReturn = null;
        target.tvMainBottomDialogSiteDistance = null;
        target.tvMainNoPileBorrow = null;
        target.llMainBanner = null;
        target.rlMainLoginTips = null;
        target.tvBannerTips = null;

        // Listeners are removed through the stored views, not the activity fields, because those
        // fields were just set to null above.
        view7f090143.setOnClickListener(null);
        // Nulling the stored view after detaching releases the binding's own hold on it.
        view7f090143 = null;
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
        view7f090236.setOnClickListener(null);
        view7f090236 = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090238.setOnClickListener(null);
        view7f090238 = null;
        view7f090234.setOnClickListener(null);
        view7f090234 = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f0900f9.setOnClickListener(null);
        view7f0900f9 = null;
        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
        view7f0900ff.setOnClickListener(null);
        view7f0900ff = null;
        // By this point all nineteen listeners installed in the constructor have been removed.
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
    }
}
