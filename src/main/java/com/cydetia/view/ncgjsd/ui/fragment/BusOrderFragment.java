/*
 * Paged list of the user's bus payment orders with pull-to-refresh and load-more. initAppComponent
 * injects a BusOrderPresenter built around this fragment as its view. bindViewOrData sets up the
 * list, asks the presenter for the first page and wires the refresh gestures. The presenter
 * answers through getOrderListSuccess, which stops the indicators, decides whether more pages can
 * load, and either replaces or appends rows according to mRefreshType. Each request takes its
 * start row and page size from the shared pageModel.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PageModel;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerBusOrderComponent;
import com.cydetia.view.ncgjsd.di.module.BusOrderModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BusOrderPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.MyBusRecordAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.cydetia.view.ncgjsd.views.divide.DividerIncludeFirstDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import java.util.List;

public class BusOrderFragment extends PresenterFragment<BusOrderPresenter> implements BusOrderContract.View {


    @BindView(R.id.rvRouteRecordList)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.txt_Empty_Desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    private MyBusRecordAdapter mAdapter;
    // 1 = refresh, 2 = load more
    private int mRefreshType = 1;

    /**
     * Paging state shared by every request. getRefreshPage runs before each first-page request and
     * AddNextPage before each next-page request, and the start row and page size are read from it
     * afterwards.
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();

    public BusOrderFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // The module receives this fragment as the contract View, and inject assigns mPresenter.
        // bindViewOrData relies on that presenter being set.
        DaggerBusOrderComponent.builder()
                .appComponent(appComponent)
                .busOrderModule(new BusOrderModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void bindViewOrData(View rootView, Bundle savedInstanceState) {


        mAdapter = new MyBusRecordAdapter(getContext());
        DividerIncludeFirstDecoration decoration = new
                DividerIncludeFirstDecoration.Builder(getContext())
                .setHeight(R.dimen.dp20)
                .setColor(getResources().getColor(android.R.color.transparent))//默认透明色
                .build();
        // Adds a transparent 20dp gap before every row, including the first, to space out the
        // cards.
        rvRouteRecordList.addItemDecoration(decoration);
        rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRouteRecordList.setAdapter(mAdapter);
        // EmptyRecyclerView shows mLlEmptyView instead of the list while the adapter has no rows.
        rvRouteRecordList.setEmptyView(mLlEmptyView);
        pageModel.getRefreshPage();
        // Start row and page size are sent as strings built by concatenation.
        mPresenter.getOrderList(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
        // Load-more stays off until a response shows that a full page came back.
        mSrlRefresh.setEnableLoadMore(false);

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The type is set before the request so the response handler knows to append
                // rather than replace.
                mRefreshType = 2;
                pageModel.AddNextPage();
                mPresenter.getOrderList(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshType = 1;
                pageModel.getRefreshPage();
                mPresenter.getOrderList(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
            }
        });

    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_bus_order;
    }

    @Override
    public void getOrderListSuccess(RetGetOrders orderInfos) {
        List<RetGetOrders.PayOrderInfo> list = orderInfos.getData();
        stopRefresh();
        // A page of exactly 20 rows is taken to mean more may follow. For example, 20 rows enable
        // load-more, while 7 rows or a null list disable it, which stops further paging.
        if (list != null && list.size() == 20) {
            mSrlRefresh.setEnableLoadMore(true);
        } else {
            mSrlRefresh.setEnableLoadMore(false);
        }


        if (mAdapter == null) {
            mAdapter = new MyBusRecordAdapter(getContext());
            rvRouteRecordList.setAdapter(mAdapter);
        } else {
            // Type 1, refresh, replaces the adapter contents. Any other value appends the new page
            // after the rows already shown.
            if (mRefreshType == 1) {
                mAdapter.setDataList(list);
            } else {
                mAdapter.addAll(list);
            }
        }

    }

    @Override
    public void updateType(String type, int messageWhat) {


    }

    @Override
    public void hintMessage(String msg) {
        // Empty messages are skipped, so the presenter can pass blank text without a blank toast
        // appearing.
        if (!AppUtil.isEmpty(msg)) {
            ToastUtils.showToast(getContext(), msg);
        }
    }

    @Override
    public void hintMessage(int msg) {

    }


    @Override
    public void stopRefresh() {
        // Only the indicator that is actually running is finished, so the same method serves both
        // refresh and load-more responses.
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
    }
}
