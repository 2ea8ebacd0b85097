/*
 * Runs a fault lock-closing flow against BthLockService. Binding the service in initData leads to
 * onServiceConnected, which starts the first progress stage and a ground-pile scan. When the scan
 * reports the nails and sites it found, the callback asks the presenter to run failureCloseLock
 * with the user's trip id and current coordinates. The presenter answers through
 * getFailureCloseLockSuccess, which moves the progress node to its second stage, or through
 * getFailureCloseLockFailure, which hides the progress panel behind error and retry views. Retry
 * rescans or rebinds, and a restoreBike event on RxBus closes the screen.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.RentReturnBikeTypeBean;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerHandlerLockComponent;
import com.cydetia.view.ncgjsd.di.module.HandlerLockModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;
import com.cydetia.view.ncgjsd.mvp.presenters.HandlerLockPresenter;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.selrario.customview.view.NodeProgress;
import com.meldaza.webapi.iotca.v1.PostFaultReturnBike;
import com.meldaza.webapi.iotca.v1.RetFaultReturnBike;

import io.reactivex.functions.Consumer;

import java.util.HashSet;

/**
 * 故障锁车
 */

public class HandlerLockActivity extends CommonActivity<HandlerLockPresenter> implements HandlerLockContract.View, ServiceConnection, View.OnClickListener {

    /**
     * Package-visible so HandlerLockActivity_ViewBinding can assign them from the layout ids and
     * null them again on unbind.
     */
    ViewStub      vsHandlerError;
    NodeProgress  node;
    TextView      tvDealState;
    LinearLayout  llHandlerProgress;
    ViewStub      vsBottomBtn;
    Toolbar       mToolbar;
    /**
     * Set in onServiceConnected; both stay null if the binder yields no service. The retry button
     * checks the service to choose between rescanning and rebinding.
     */
    private BthLockService          mBthLockService;
    private BthLockService.ScanPileCallBack mScanPileCallBack;
    /**
     * Read from preferences in initData; only its trip id is used, when a scan finishes.
     */
    private User                            mUser;
    /**
     * Inflated from the two ViewStubs on the first failure and kept, because a stub can be
     * inflated only once; later failures just show them again.
     */
    private View                            mErrorView;
    private       View                      mBottomView;

    @Override public int getLayoutId()                                  { return R.layout.activity_handler_lock; }

    @Override
    public void initAppComponent(AppComponent appComponent) { DaggerHandlerLockComponent.builder().appComponent(appComponent).handlerLockModule(new HandlerLockModule(this)).build()            .inject(this); }

    @Override
    public void initData() {
        Intent in2 = new Intent(HandlerLockActivity.this, BthLockService.class);
        // Work starts in onServiceConnected rather than here, because the service reference
        // arrives only once the connection is made; BIND_AUTO_CREATE creates the service if it is
        // not running.
        bindService(in2, this, Service.BIND_AUTO_CREATE);
        mUser = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setSupportActionBar(mToolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow set in initToolBar closes the screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void bindViewOrData() {
        // Composed with getBindTransFormer for ActivityEnum.ONDESTORY, which ties this
        // subscription to the screen's destroy event.
        RxBus.getDefault().toObservable(RentReturnBikeTypeBean.class).compose(this.<RentReturnBikeTypeBean>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new Consumer<RentReturnBikeTypeBean>() {
            @Override
            public void accept(RentReturnBikeTypeBean rentReturnBikeTypeBean) throws Exception {
                if (rentReturnBikeTypeBean != null && !TextUtils.isEmpty(rentReturnBikeTypeBean.getType())) {
                    String type = rentReturnBikeTypeBean.getType();
                    switch (type) {
                        // Only restoreBike is acted on; other types, a null bean and an empty type
                        // are all ignored.
                        case "restoreBike":
                            finish();
                            break;
                    }
                }
            }
        });
    }

    @Override public void onServiceConnected(ComponentName name, IBinder service) {
        // The first progress stage runs over 8000 ms while the scan and the close request are in
        // flight.
        node.startFirstProgressAnim(8000L);
        tvDealState.setText(getResources().getString(R.string.location_and_deal));
        BthLockService.BthLockBinder binder = (BthLockService.BthLockBinder) service;
        mBthLockService = binder.getBthLockService();
        if (mBthLockService != null) {
            mScanPileCallBack = new BthLockService.ScanPileCallBack() {
                @Override
                public void scanFinish(HashSet<PostFaultReturnBike.BleScanNail> nails, HashSet<PostFaultReturnBike.BleScanSite> sites) {
                    // With no known location both coordinates go out as empty strings. Otherwise
                    // each double is turned into its decimal string, so a latitude of 31.2 is sent
                    // as "31.2".
                    if (mIxnoRioApp.getLocation() == null) mPresenter.failureCloseLock("", "", mUser.getTripId(), nails, sites);
                    else mPresenter.failureCloseLock(mIxnoRioApp.getLocation().getLatitude() + "", mIxnoRioApp.getLocation().getLongitude() + "", mUser.getTripId(), nails, sites);
                }
            };
            // Results come back only through mScanPileCallBack, which the retry button reuses.
            mBthLockService.scanGroundPile(mScanPileCallBack);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a scan still running so its callback does not reach this finished screen, and
        // ends the binding made in initData.
        if (mBthLockService != null) mBthLockService.stopScanPile();
        unbindService(this);
    }

    /**
     * Nothing is reset here, so mBthLockService keeps its last reference after a disconnect.
     */
    @Override public void onServiceDisconnected(ComponentName name) { }

    @Override
    public void getFailureCloseLockSuccess(RetFaultReturnBike bike) {
        node.startSecondProgressAnim();
        tvDealState.setText(getResources().getString(R.string.dealSuccess));
    }

    @Override
    public void getFailureCloseLockFailure() {
        if (mErrorView == null) mErrorView = vsHandlerError.inflate();
        else mErrorView.setVisibility(View.VISIBLE);
        if (mBottomView == null) mBottomView = vsBottomBtn.inflate();
        else mBottomView.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any earlier listener, so reattaching on each failure leaves
        // one listener per button.
        mBottomView.findViewById(R.id.tvTryAgain).setOnClickListener(this);
        mBottomView.findViewById(R.id.tvRideGoOn).setOnClickListener(this);
        llHandlerProgress.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRideGoOn:
                finish();
                break;
            case R.id.tvTryAgain:
                // Retry is reachable only after a failure has inflated both views, so mBottomView
                // and mErrorView are set here.
                mBottomView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                llHandlerProgress.setVisibility(View.VISIBLE);
                // Resets the node before restarting its first stage over 8000 ms.
                node.initState();
                node.startFirstProgressAnim(8000L);
                // Without a service, rebinding leads back to onServiceConnected, which builds a
                // new callback and starts the scan and animation again.
                if (mBthLockService != null) mBthLockService.scanGroundPile(mScanPileCallBack);
                else {
                    Intent in2 = new Intent(HandlerLockActivity.this, BthLockService.class);
                    bindService(in2, this, Service.BIND_AUTO_CREATE);
                }
                break;
        }
    }
}
