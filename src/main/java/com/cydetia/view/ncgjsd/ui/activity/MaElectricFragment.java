/*
 * Shows a paged list of charge records in a pull-to-refresh list and fetches each page through the
 * injected presenter. bindViewOrData sets up the list and asks for the first page. The refresh and
 * load-more callbacks set mRefreshType and move pageModel before each new request.
 * getRetGetChargeRecordSuccess then reads mRefreshType to decide whether the returned rows replace
 * or extend the adapter's data. Load-more stays off until a response holds exactly 20 rows, so
 * paging only moves forward after a full page.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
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
import com.cydetia.view.ncgjsd.di.component.DaggerMaElectricRouteComponent;
import com.cydetia.view.ncgjsd.di.module.MaElectricRouteModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MaElectricRoutePresenter;
import com.cydetia.view.ncgjsd.ui.adapter.MscRecordAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.cydetia.view.ncgjsd.views.divide.DividerIncludeFirstDecoration;
import com.cydetia.view.ncgjsd.views.interfaces.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import java.util.List;

public class MaElectricFragment extends PresenterFragment<MaElectricRoutePresenter> implements MaElectricRouteContract.View {

    @BindView(R.id.txt_Empty_Desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rvRouteRecordList)
    EmptyRecyclerView rvRouteRecordList;

    private MscRecordAdapter mAdapter;

    /**
     * Tells the next response how to apply its rows. 1 replaces the list, used for the first load
     * and for pull-to-refresh. 2 appends the rows, used for load-more. It is set before each
     * request and read in getRetGetChargeRecordSuccess.
     */
    private int mRefreshType = 1;

    /**
     * Holds the paging position; every request sends its start row and page size, turned into
     * strings.
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();

    public MaElectricFragment() {
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Passes this fragment to the module as its view and fills mPresenter, which
        // bindViewOrData uses right away, so injection has to happen first.
        DaggerMaElectricRouteComponent.builder()
                .appComponent(appComponent)
                .maElectricRouteModule(new MaElectricRouteModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_ma_electric;
    }

    @Override
    public void hintMessage(String str) {
        // Blank or empty messages are dropped, so no empty toast appears.
        if (!AppUtil.isEmpty(str))
            ToastUtils.showToast(getContext(), str);
    }

    @Override
    public void bindViewOrData(View view, Bundle savedInstanceState) {
        mAdapter = new MscRecordAdapter(getContext());

        DividerIncludeFirstDecoration build = new DividerIncludeFirstDecoration.Builder(getContext()).
                setHeight(R.dimen.dp20)
                .setColor(getResources().getColor(android.R.color.transparent))
                .build();
        rvRouteRecordList.addItemDecoration(build);

        rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRouteRecordList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        // The empty layout takes the list's place while the adapter holds no items.
        rvRouteRecordList.setEmptyView(mLlEmptyView);

        // Resets paging to the first page so the first request starts from the beginning.
        pageModel.getRefreshPage();
        mPresenter.getChargeRecord("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());

        // Load-more stays disabled until a response shows that another page may exist.
        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mRefreshType = 2;
                // Moves the start row on by one page before asking for it; the response is
                // appended because mRefreshType is 2.
                pageModel.AddNextPage();
                mPresenter.getChargeRecord("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshType = 1;
                // Goes back to the first page; the response replaces everything shown so far.
                pageModel.getRefreshPage();
                mPresenter.getChargeRecord("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
            }
        });

    }

    @Override
    public void hintMessage(int idRes) {

    }

    @Override
    public void updateType(String name, int levelId) {

    }


    @Override
    public void getRetGetChargeRecordSuccess(List<RetGetChargeRecord.RetRecordInfo> dataList) {
        // A page of exactly 20 rows means more may follow, so load-more is turned on. A null list
        // or a short page, for example 12 rows, turns it off and ends paging.
        if (dataList != null && dataList.size() == 20)
            mSrlRefresh.setEnableLoadMore(true);
        else
            mSrlRefresh.setEnableLoadMore(false);
        // Ends whichever indicator started this request so its spinner stops.
        if (mSrlRefresh.isRefreshing())
            mSrlRefresh.finishRefresh();
        if (mSrlRefresh.isLoading())
            mSrlRefresh.finishLoadMore();

        if (mAdapter == null) {
            mAdapter = new MscRecordAdapter(getContext());
            rvRouteRecordList.setAdapter(mAdapter);
        } else if (mRefreshType == 1) {
            // Type 1 replaces the shown rows; any other value appends the new rows after the ones
            // already listed.
            mAdapter.setDataList(dataList);
        } else {
            mAdapter.addAll(dataList);
        }
    }
}
