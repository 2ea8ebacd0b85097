/*
 * Lists stations passed in the launching intent, ordered by distance from the app's current
 * position, in a RecyclerView inside a pull-to-refresh layout. bindViewOrData reads bikeType and
 * the station list from the extras, sorts the list and shows it with load-more turned off. Later
 * pages arrive through successGetPileStation, which sets load-more from the page size, closes any
 * running refresh or load indicator and replaces or appends the adapter data according to
 * mRefreshType. stopRefresh and failureGetTrips only close the indicators, and the toolbar's up
 * button finishes the activity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PageModel;
import com.cydetia.view.ncgjsd.common.utils.DistanceStationInfoCompator;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerSiteComponent;
import com.cydetia.view.ncgjsd.di.module.SiteModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SitePresenter;
import com.cydetia.view.ncgjsd.ui.adapter.SiteAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.cydetia.view.ncgjsd.views.divide.DividerDecoration;
import com.ixnorio.map.bean.StationInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//充电桩
public class SiteActivity extends CommonActivity<SitePresenter> implements SiteContract.View {
    @BindView(R.id.rvRouteRecordList)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.txt_Empty_Desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.toolBar)
    Toolbar mToolbar;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;

    //刷新方式
    private int mRefreshType = 1;
    private int mBikeType;
    private SiteAdapter mAdapter;
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_site;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        mImmersionBar.statusBarColor(R.color.themeColor)
                .init();
        // The status bar colour is applied before the toolbar becomes the action bar, so
        // getSupportActionBar below returns this toolbar's bar.
        setSupportActionBar(mToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity and consumes the event; other items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        DaggerSiteComponent.builder()
                .appComponent(appComponent)
                .siteModule(new SiteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData() {
        Bundle extras = getIntent().getExtras();
        // Requires extras: an intent without extras makes getExtras return null, and a missing
        // "parcelable" list makes Collections.sort throw.
        mBikeType = extras.getInt("bikeType");
        ArrayList<StationInfo> parcelable = extras.getParcelableArrayList("parcelable");


        LatLng latLng = IxnoRioApp.getLatLng();
        // Sorted in place with a comparator built from IxnoRioApp's current position, before the
        // list reaches the adapter.
        Collections.sort(parcelable, new DistanceStationInfoCompator(latLng));

        mAdapter = new SiteAdapter(this);
        // A transparent divider of height R.dimen.dp20 spaces the items without drawing a line.
        DividerDecoration build = new DividerDecoration
                .Builder(this)
                .setHeight(R.dimen.dp20)
                .setColor(getResources().getColor(android.R.color.transparent))
                .build();

        mAdapter.setDataList(parcelable);
        rvRouteRecordList.addItemDecoration(build);
        rvRouteRecordList.setLayoutManager(new LinearLayoutManager(this));
        rvRouteRecordList.setAdapter(mAdapter);
        rvRouteRecordList.setEmptyView(mLlEmptyView);
        pageModel.getRefreshPage();
        // Load-more starts disabled; only a full page in successGetPileStation turns it on.
        mSrlRefresh.setEnableLoadMore(false);

    }

    @Override
    public void successGetPileStation(List<StationInfo> stationInfos) {
        // Exactly 20 stations counts as a full page, so more may follow and load-more is enabled.
        // 19 stations, an empty list or null disables it.
        if (stationInfos != null && stationInfos.size() == 20) {
            mSrlRefresh.setEnableLoadMore(true);
        } else {
            mSrlRefresh.setEnableLoadMore(false);
        }
        // Both indicators are checked because the reply may end either a pull-to-refresh or a
        // load-more.
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
        // With no adapter yet, a new empty one is attached and the received stations are not put
        // into it.
        if (mAdapter == null) {
            mAdapter = new SiteAdapter(SiteActivity.this);
            rvRouteRecordList.setAdapter(mAdapter);
        } else {
            // mRefreshType 1 replaces the shown stations; any other value appends the page after
            // them.
            if (mRefreshType == 1) {
                mAdapter.setDataList(stationInfos);
            } else {
                mAdapter.addAll(stationInfos);
            }
        }

    }

    @Override
    public void stopRefresh() {
        // mSrlRefresh is null before binding or after unbind clears it, so a late callback returns
        // without touching views.
        if (mSrlRefresh == null) {
            return;
        }
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void failureGetTrips() {
        // Same guard and indicator handling as stopRefresh; the adapter's data stays as it was.
        if (mSrlRefresh == null) {
            return;
        }
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
    }
}
