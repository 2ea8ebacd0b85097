/*
 * Shows the wallet's consumption records in a pull-to-refresh list, fetched from the injected
 * presenter in pages of 20. startPosition is the current zero-based page index. The initial load
 * and pull-to-refresh use page 0, and each load-more uses the next page. The presenter's callbacks
 * read startPosition to replace or append rows and to roll back after a failed load. Load-more
 * becomes available only after a response of exactly 20 records.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerWalletUsedListComponent;
import com.cydetia.view.ncgjsd.di.module.WalletUsedListModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;
import com.cydetia.view.ncgjsd.mvp.presenters.WalletUsedListPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.WalletDetailUsedListAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import java.util.List;

public class WalletUsedListFragment extends PresenterFragment<WalletUsedListPresenter>
  implements WalletUsedListContract.View {

  private WalletDetailUsedListAdapter mWalletDetailUsedListAdapter;
  /**
   * Page index, not a row offset: after two load-mores it is 2 and the request sends "2" with size
   * "20".
   */
  private int startPosition = 0;
  /**
   * Package-visible so the binder in the same package can fill these fields.
   */
  TextView mTxtEmptyDesc;
  LinearLayout mLlEmptyView;
  ListView mLvList;
  SmartRefreshLayout mSrlRefresh;

    @Override
    public void updateType(String type, int defaultIndex) {

    }

    @Override
  public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First request for page 0; mPresenter must have been injected in initAppComponent before
        // this runs.
        mPresenter.getDataList(startPosition + "", "20");
    }

    @Override
  public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // Builds the screen's component from the app component and a module wrapping this fragment
        // as the contract view, then injects mPresenter.
        DaggerWalletUsedListComponent
                .builder()
                .appComponent(appComponent)
                .walletUsedListModule(new WalletUsedListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData(View rootView, Bundle savedInstanceState) {
        super.bindViewOrData(rootView, savedInstanceState);
        mTxtEmptyDesc.setText("暂无记录");
        // Disabled until a full page arrives, so a short first page never offers load-more.
        mSrlRefresh.setEnableLoadMore(false);
        mLvList.setDividerHeight(0);
        // ListView shows this container whenever its adapter is missing or empty.
        mLvList.setEmptyView(mLlEmptyView);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; getListFailde steps it back on failure.
                startPosition++;
                mPresenter.getDataList(startPosition + "", "20");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 0 so changeData replaces the list contents instead of appending.
                startPosition = 0;
                mPresenter.getDataList(startPosition + "", "20");
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_refresh_list_view;
    }

    @Override
    public void getListSuccessed(RetUserWalletConsumeRecord retUserWalletConsumeRecord) {
        // Exactly 20 records means the page was full and more may exist. For example, 20 enables
        // load-more, while 5 records, an empty list or a null list disable it.
        if (retUserWalletConsumeRecord != null && retUserWalletConsumeRecord.getData() != null && retUserWalletConsumeRecord.getData().size() == 20) {
            mSrlRefresh.setEnableLoadMore(true);
        } else {
            mSrlRefresh.setEnableLoadMore(false);
        }
        closeRefresh();
        changeData(retUserWalletConsumeRecord.getData());
    }
    /**
     * Stops the active indicator. On page 0 only a refresh can be running; on later pages a
     * refresh or a load-more may be.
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
    public void onViewClicked() {

    }

    private void changeData(List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> list) {
        // The first response creates the adapter from whichever page arrived. Later ones replace
        // the rows on page 0 and append them otherwise.
        if (mWalletDetailUsedListAdapter == null) {
            mWalletDetailUsedListAdapter = new WalletDetailUsedListAdapter(list);
            mLvList.setAdapter(mWalletDetailUsedListAdapter);
        } else {
            if (startPosition == 0) {
                mWalletDetailUsedListAdapter.refreshData(list);
            } else {
                mWalletDetailUsedListAdapter.loadMore(list);
            }
        }
    }

    @Override
    public void getListFailde(String message) {
        closeRefresh();
        // Restores the page index so the next load-more asks for the same page again. For example,
        // a failed page 3 returns the index to 2, while page 0 stays at 0.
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
