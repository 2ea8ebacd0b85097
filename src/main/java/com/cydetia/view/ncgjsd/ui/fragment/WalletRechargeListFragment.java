/*
 * Shows the wallet's purchase records in a pull-to-refresh list, fetched from the injected
 * presenter in pages of 20. startPosition holds the current page index. The first load and every
 * pull-to-refresh request page 0, and each load-more requests the next page. The presenter's
 * callbacks use startPosition to decide whether to replace or append rows, and to step back after
 * a failure. Load-more is enabled only after a response holding exactly 20 records.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerWalletRechargeListComponent;
import com.cydetia.view.ncgjsd.di.module.WalletRechargeListModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;
import com.cydetia.view.ncgjsd.mvp.presenters.WalletRechargeListPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.WalletDetailRechargeListAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import java.util.List;

public class WalletRechargeListFragment extends PresenterFragment<WalletRechargeListPresenter> implements WalletRechargeListContract.View {

    /**
     * Zero-based page index sent with every request, not a row offset: the first load-more sends
     * "1", the next sends "2".
     */
    private int startPosition = 0;
    /**
     * Package-visible so the view binder in the same package can assign these fields.
     */
    TextView mTxtEmptyDesc;
    LinearLayout mLlEmptyView;
    ListView mLvList;
    SmartRefreshLayout mSrlRefresh;
    private WalletDetailRechargeListAdapter mWalletDetailRechargeListAdapter;

    @Override
    public void updateType(String type, int defaultIndex) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial request for page 0 with page size 20; mPresenter must already be injected by
        // initAppComponent.
        mPresenter.getDataList(startPosition + "", "20");
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // Builds this screen's component from the app component and a module wrapping this
        // fragment as the contract view, then injects mPresenter into the fragment.
        DaggerWalletRechargeListComponent
                .builder()
                .appComponent(appComponent)
                .walletRechargeListModule(new WalletRechargeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData(View rootView, Bundle savedInstanceState) {
        super.bindViewOrData(rootView, savedInstanceState);
        mTxtEmptyDesc.setText("暂无记录");
        // Starts disabled so an empty or short first page never offers load-more;
        // getDataListSuccessed turns it on after a full page.
        mSrlRefresh.setEnableLoadMore(false);
        // ListView shows this empty container whenever its adapter is missing or has no rows.
        mLvList.setEmptyView(mLlEmptyView);
        mLvList.setDividerHeight(0);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page index is advanced before the request; getDataListFailed steps it back
                // if the request fails.
                startPosition++;
                mPresenter.getDataList(startPosition + "", "20");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 0 makes changeData replace the rows instead of appending them.
                startPosition = 0;
                mPresenter.getDataList(startPosition + "", "20");
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_refresh_list_view;
    }
    /**
     * Stops whichever indicator is running. On page 0 only a refresh can be active, while on later
     * pages a refresh or a load-more may be.
     */
    private void closeRefresh() {

        if (startPosition == 0) {
            if (mSrlRefresh.isRefreshing()) {
                mSrlRefresh.finishRefresh();
            }
        } else {
            if (mSrlRefresh.isRefreshing()) {
                mSrlRefresh.finishRefresh();
            }
            if (mSrlRefresh.isLoading()) {
                mSrlRefresh.finishLoadMore();
            }

        }
    }
    @Override
    public void getDataListSuccessed(RetGetWalletBuyRecord retGetWalletBuyRecord) {
        // A full page of 20 suggests more may follow. For example, 20 records enable load-more,
        // while 13 records, an empty list or a null list disable it.
        if (retGetWalletBuyRecord != null && retGetWalletBuyRecord.getData() != null && retGetWalletBuyRecord.getData().size() == 20) {
            mSrlRefresh.setEnableLoadMore(true);
        } else {
            mSrlRefresh.setEnableLoadMore(false);
        }
        closeRefresh();
        changeData(retGetWalletBuyRecord.getData());
    }

    public void onViewClicked() {

    }

    private void changeData(List<RetGetWalletBuyRecord.GetWalletBuyRecord> list) {
        // The first response creates the adapter from whatever page arrived. Later responses
        // replace the rows on page 0 and append them on any later page.
        if (mWalletDetailRechargeListAdapter == null) {
            mWalletDetailRechargeListAdapter = new WalletDetailRechargeListAdapter(list);
            mLvList.setAdapter(mWalletDetailRechargeListAdapter);
        } else {
            if (startPosition == 0) {
                mWalletDetailRechargeListAdapter.refreshData(list);
            } else {
                mWalletDetailRechargeListAdapter.loadMore(list);
            }
        }
    }

    @Override
    public void getDataListFailed(String message) {
        ToastUtils.showToast(getContext(),message);
        closeRefresh();
        // Undoes the increment made by onLoadMore so the next load-more retries the same page. For
        // example, if page 2 fails the index returns to 1 and the next load-more asks for 2 again,
        // while page 0 stays at 0.
        if (startPosition > 0) {
            startPosition--;
        }
    }

    @Override
    public void hintMessage(int resId) {

    }

    @Override
    public void hintMessage(String msg) {

    }
}
