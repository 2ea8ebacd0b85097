/*
 * Shows the user's trip records for one bike type in a pull-to-refresh list backed by a presenter.
 * Dagger injects the presenter in initAppComponent, bindViewOrData builds the list and sends the
 * first page request, and the refresh and load-more listeners send later requests with the same
 * bike type. The presenter answers through successGetTrips or failureGetTrips, which close any
 * running refresh or load-more animation. mRefreshType, set by whichever listener fired last,
 * decides whether the returned records replace the list or are appended to it.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PageModel;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerRouteRecordComponent;
import com.cydetia.view.ncgjsd.di.module.RouteRecordModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.RouteRecordAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.cydetia.view.ncgjsd.views.divide.DividerIncludeFirstDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import java.util.List;

import butterknife.BindView;

public class BikeStrokeRouteFragment extends PresenterFragment<RouteRecordPresenter> implements RouteRecordContract.View {
    @BindView(R.id.rv_RouteRecordList)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.ll_EmptyView)
    LinearLayout mLlEmptyView;
    @BindView(R.id.txt_EmptyDesc)
    TextView mTxtEmptyDesc;
    private RouteRecordAdapter mAdapter;
    /**
     * 1 means the next successful result replaces the adapter data and 2 means it is appended; the
     * listeners set it just before each request.
     */
    private int mRefreshType = 1;
    /**
     * Paging state whose start row and row count are sent, as strings, with every trip request.
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();
    /**
     * Sent with each request, but the adapter takes the value current when bindViewOrData runs, so
     * a later setBikeType changes the requests and not the adapter.
     */
    String bikeType = "1";

    public void setBikeType(String type) {
        this.bikeType = type;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void onViewClicked() {

    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // Builds the injection graph with this fragment as the contract view, which fills
        // mPresenter for bindViewOrData and the listeners to call.
        DaggerRouteRecordComponent.builder().appComponent(appComponent).routeRecordModule(new RouteRecordModule(this)).build().inject(this);
    }

    @Override
    public void bindViewOrData(View root, Bundle savedInstanceState) {
        mAdapter = new RouteRecordAdapter(getContext(),bikeType);
        DividerIncludeFirstDecoration dividerline = new DividerIncludeFirstDecoration.Builder(getContext()).
                setHeight(R.dimen.dp20).
                setColor(getResources().getColor(android.R.color.transparent)).
                build();
        rvRouteRecordList.addItemDecoration(dividerline);
        rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRouteRecordList.setAdapter(mAdapter);
        rvRouteRecordList.setEmptyView(mLlEmptyView);
        // The page state is refreshed before the first request, the same steps onRefresh takes.
        pageModel.getRefreshPage();
        mPresenter.getTrips(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", bikeType);
        // Load-more stays off until successGetTrips sees exactly 20 records.
        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Marks the pending result to be appended, then advances the page before asking
                // for it.
                mRefreshType = 2;
                pageModel.AddNextPage();
                mPresenter.getTrips(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", bikeType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Marks the pending result to replace the list, then refreshes the page state.
                mRefreshType = 1;
                pageModel.getRefreshPage();
                mPresenter.getTrips(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", bikeType);
            }
        });

    }

    @Override
    public void successGetTrips(RetPerTripRecordsNew data) {
        List<RetPerTripRecordsNew.PerTripRecordNew> orders = data.getData();
        // Load-more is enabled only when exactly 20 records arrive: 20 enables it, while 13
        // disables it, so a short page ends paging.
        if (data != null && orders.size() == 20) {
            mSrlRefresh.setEnableLoadMore(true);
        } else {
            mSrlRefresh.setEnableLoadMore(false);
        }
        // Both indicators are checked, because this callback does not know which request produced
        // the result.
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
        if (mAdapter == null) {
            mAdapter = new RouteRecordAdapter(getContext(),bikeType);
            rvRouteRecordList.setAdapter(mAdapter);
        } else if (mRefreshType == 1) {
            mAdapter.setDataList(orders);
        } else {
            mAdapter.addAll(orders);
        }
    }


    @Override
    public void stopRefresh() {
        // Returns early when the layout is not bound, so a late callback does nothing.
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
    public void hintMessage(int error) {

    }

    @Override
    public void hintMessage(String ResultMsg) {
        // Empty messages are not shown as toasts.
        if (!AppUtil.isEmpty(ResultMsg)) {
            ToastUtils.showToast(getContext(), ResultMsg);
        }
    }

    @Override
    public void failureGetTrips(RetPerTripRecordsNew data) {
        // Only the indicators are ended; the list and the paging state stay as they were, so after
        // a failed load-more the page stays advanced.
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
    public void updateType(String type,int posion) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_bike_stroke_route;
    }
}
