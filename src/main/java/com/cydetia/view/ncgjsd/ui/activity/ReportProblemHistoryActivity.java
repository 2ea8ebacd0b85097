/*
 * Shows a paged list of the user's past problem reports. bindViewOrData reads an int "type" extra
 * to choose the activity codes to request: "31" when type is 1, otherwise "21,22,23,24". It then
 * asks the presenter for the first batch and hooks pull-to-refresh and load-more to request again.
 * The presenter answers through getListSuccessed or getUserActivitiesFailed. These callbacks end
 * the refresh or load animation, adjust start, and create, replace or extend the
 * ReportHistoryAdapter. start is the counter shared between the listener and the callbacks.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerReportProblemHistoryComponent;
import com.cydetia.view.ncgjsd.di.module.ReportProblemHistoryModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemHistoryPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.ReportHistoryAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import java.util.List;

import butterknife.BindView;

public class ReportProblemHistoryActivity extends ImgAndImgActivity<ReportProblemHistoryPresenter>
        implements ReportProblemHistoryContract.View {

    @BindView(R.id.txt_Empty_Desc)
    TextView mTxtEmptyDesc;

    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;

    @BindView(R.id.lv_List)
    ListView mLvList;

    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;


    /**
     * Sent as the page size. getListSuccessed compares the list size to a literal 20, so changing
     * this value means changing that check too.
     */
    private String pageSize = "20";
    /**
     * Set to 0 on the first load and on refresh, raised by one for each load-more and lowered by
     * one when a load-more fails. getListSuccessed reads it to decide between replacing and
     * appending rows.
     */
    private int start = 0;
    private ReportHistoryAdapter mAdapter;
    /**
     * Stays 0 when there are no extras or no "type" key, because Bundle.getInt defaults to 0; that
     * selects the "21,22,23,24" codes.
     */
    private int mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_problem_history;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        mImmersionBar.statusBarColor(R.color.themeColor).init();
        setBarTitleContent("历史记录");

    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // inject(this) fills mPresenter, which bindViewOrData and the refresh listener call.
        DaggerReportProblemHistoryComponent
                .builder()
                .appComponent(appComponent)
                .reportProblemHistoryModule(new ReportProblemHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt("type");
        }
        // The list shows mLlEmptyView whenever it has no adapter or the adapter is empty.
        mLvList.setEmptyView(mLlEmptyView);
        mLvList.setDividerHeight(0);

        if (mType == 1) {
            mPresenter.getUserActivities("31", start + "", pageSize);
        } else {
            mPresenter.getUserActivities("21,22,23,24", start + "", pageSize);
        }


        // Load-more stays off until a response returns a full page.
        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the request asks for the next start value.
                // getUserActivitiesFailed lowers it again if the request fails.
                start++;
                if (mType == 1) {
                    mPresenter.getUserActivities("31", start + "", pageSize);
                } else {
                    mPresenter.getUserActivities("21,22,23,24", start + "", pageSize);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                start = 0;
                if (mType == 1) {
                    mPresenter.getUserActivities("31", start + "", pageSize);
                } else {
                    mPresenter.getUserActivities("21,22,23,24", start + "", pageSize);
                }

            }
        });

    }


    @Override
    public void getUserActivitiesFailed(String msg) {
        toastMessage(msg);
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            // Undoes the increment from onLoadMore, so a retry asks for the same start value.
            start--;
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void getListSuccessed(List<RetGetUserActivities.RetGetUserActivitiesDetail> list) {

        // Exactly 20 items turns load-more on, while 7 items or a null list turn it off. A last
        // page of exactly 20 leaves load-more on, so one more request can come back short.
        if (list != null && list.size() == 20) {
            mSrlRefresh.setEnableLoadMore(true);
        } else {
            mSrlRefresh.setEnableLoadMore(false);
        }
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
        // The first successful response builds the adapter from the list as received, whatever
        // start is.
        if (mAdapter == null) {
            mAdapter = new ReportHistoryAdapter(list, this);
            mLvList.setAdapter(mAdapter);
        } else {
            // start is 0 when the response answers the first load or a refresh, so the rows are
            // replaced; otherwise the new rows are appended.
            if (start == 0) {
                mAdapter.refresh(list);
            } else {
                mAdapter.loadMore(list);
            }
        }
    }
}
