/*
 * Shows one of three paged record lists in a single EmptyRecyclerView: member points records, red
 * package obtain records or red package use records. newInstance stores a numeric request type and
 * a UI type string, and onCreate reads them. bindViewOrData builds all three adapters, sets up the
 * list, sends the first request and wires pull-to-refresh and load-more. The DetailPresenter
 * answers through one success callback per list, and each callback sets load-more from the page
 * size, stops the indicators, replaces or appends rows according to mRefreshType, and attaches its
 * own adapter. pageModel and mRefreshType are the paging state that the listeners and callbacks
 * share.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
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
import com.cydetia.view.ncgjsd.di.component.DaggerRedPackageDetailComponent;
import com.cydetia.view.ncgjsd.di.module.RedPackageDetailModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;
import com.cydetia.view.ncgjsd.mvp.presenters.DetailPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.PointsRecordDetailAdapter;
import com.cydetia.view.ncgjsd.ui.adapter.RedPackageObtainDetailAdapter;
import com.cydetia.view.ncgjsd.ui.adapter.RedPackageUseDetailAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.cydetia.view.ncgjsd.views.divide.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DetailFragment extends PresenterFragment<DetailPresenter> implements DetailContract.View {

    @BindView(R.id.rv_RouteRecordList)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.txt_Empty_Desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    private RedPackageObtainDetailAdapter mPackageObtainDetailAdapter;
    private RedPackageUseDetailAdapter mRedPackageUseDetailAdapter;
    private PointsRecordDetailAdapter mPointsRecordDetailAdapter;
    /**
     * 1 or 2: for points it picks the "+" or "-" sign, otherwise obtain records or use records;
     * any other value sends no request at all.
     */
    private int mRequestType;
    /**
     * "pointsType" selects points records, any other non-empty string selects red package records,
     * and an empty value sends nothing.
     */
    private String mUiType;
    /**
     * 1 means the next response replaces the rows and 2 means it is appended; it starts at 1 so
     * the first load replaces.
     */
    private int mRefreshType = 1;

    /**
     * Holds the paging position; its start row and page size are turned into strings for every
     * request.
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();

    public DetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_red_package_detail;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        DaggerRedPackageDetailComponent.builder().appComponent(appComponent)
                .redPackageDetailModule(new RedPackageDetailModule(this)).build().inject(this);
    }

    /**
     * Keys "type" and "detailType" must match what onCreate reads.
     */
    public static DetailFragment newInstance(int type, String uiType) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("detailType", uiType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here: a fragment not built through newInstance has none, and
        // getInt would then be called on null.
        Bundle transportData = getArguments();
        mRequestType = transportData.getInt("type");
        mUiType = transportData.getString("detailType");

    }


    @Override
    public void hintMessage(@StringRes int resId) {

    }

    @Override
    public void hintMessage(String message) {
        // Empty messages are dropped, so only non-empty text shows a toast.
        if (!AppUtil.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void updateType(String oper, int code) {

    }

    public void onViewClicked() {
    }

    @Override
    public void bindViewOrData(View view, Bundle savedInstanceState) {
        // All three adapters are built up front, so the success callbacks find them ready and only
        // swap data and attach the matching one.
        mPackageObtainDetailAdapter = new RedPackageObtainDetailAdapter(getContext());
        mPointsRecordDetailAdapter = new PointsRecordDetailAdapter(getContext());
        mRedPackageUseDetailAdapter = new RedPackageUseDetailAdapter(getContext());

        DividerDecoration dDecoration = new DividerDecoration.Builder(getContext()).
                setLeftPadding(R.dimen.dp_36).
                setHeight(R.dimen.dp1).
                setColor(getResources().getColor(R.color.divierColorFFE9E9E9)).build();
        // Divider is inset on the left by dp_36 and is dp1 tall.
        rvRouteRecordList.addItemDecoration(dDecoration);
        rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list shows the empty layout whenever the attached adapter has no rows.
        rvRouteRecordList.setEmptyView(mLlEmptyView);

        // This is the same call onRefresh makes, so the first load asks for the same rows as a
        // pull-to-refresh.
        pageModel.getRefreshPage();
        //积分
        if (!AppUtil.isEmpty(mUiType)) {
            if ("pointsType".equals(mUiType)) {
                if (mRequestType == 1) {
                    // Type 1 passes "+" and type 2 passes "-" as the third argument; start row and
                    // page size come from pageModel as strings.
                    mPresenter.getMemberPointsRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "+");
                } else if (mRequestType == 2) {
                    mPresenter.getMemberPointsRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "-");
                }
            } else {
                if (mRequestType == 1) {
                    mPresenter.getRedpacObtainRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                } else if (mRequestType == 2) {
                    mPresenter.useRedpacRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                }
            }
        }

        // Load-more stays off until a success callback sees a full page of 20.
        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set to append before the request so the callback adds rows at the end;
                // AddNextPage moves pageModel forward before its start row is read.
                mRefreshType = 2;
                pageModel.AddNextPage();
                if (!AppUtil.isEmpty(mUiType)) {
                    if ("pointsType".equals(mUiType)) {
                        if (mRequestType == 1) {
                            mPresenter.getMemberPointsRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "+");
                        } else if (mRequestType == 2) {
                            mPresenter.getMemberPointsRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "-");
                        }
                    } else {
                        if (mRequestType == 1) {
                            mPresenter.getRedpacObtainRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        } else if (mRequestType == 2) {
                            mPresenter.useRedpacRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        }
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set to replace, and pageModel goes back through getRefreshPage, so the response
                // takes over the whole list.
                mRefreshType = 1;
                pageModel.getRefreshPage();
                if (!AppUtil.isEmpty(mUiType)) {
                    if ("pointsType".equals(mUiType)) {
                        if (mRequestType == 1) {
                            mPresenter.getMemberPointsRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "+");
                        } else if (mRequestType == 2) {
                            mPresenter.getMemberPointsRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "-");
                        }
                    } else {
                        if (mRequestType == 1) {
                            mPresenter.getRedpacObtainRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        } else if (mRequestType == 2) {
                            mPresenter.useRedpacRecord(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getRedpacObtainRecordSuccess(RetGetRedpacObtainRecord redpacObtainRecord) {
        List<RetGetRedpacObtainRecord.RedpacObtainRecord> redpacObtainRecords = redpacObtainRecord.getData();
        // 分页参数
        if (redpacObtainRecords == null || redpacObtainRecords.size() != 20) {
            mSrlRefresh.setEnableLoadMore(false);
        } else {
            mSrlRefresh.setEnableLoadMore(true);
        }
        // Both indicators are checked because this callback answers either a refresh or a
        // load-more.
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
        if (mPackageObtainDetailAdapter == null) {
            mPackageObtainDetailAdapter = new RedPackageObtainDetailAdapter(getContext());
            rvRouteRecordList.setAdapter(mPackageObtainDetailAdapter);
        } else if (mRefreshType == 1) {
            mPackageObtainDetailAdapter.setDataList(redpacObtainRecords);
        } else {
            mPackageObtainDetailAdapter.addAll(redpacObtainRecords);
        }
        // All three result lists share one RecyclerView, so each response attaches its own
        // adapter when it is not already attached.
        if (rvRouteRecordList.getAdapter() != mPackageObtainDetailAdapter) {
            rvRouteRecordList.setAdapter(mPackageObtainDetailAdapter);
        }
    }

    @Override
    public void getUseRedpacRecordSuccess(RetUseRedpacRecord useRedpacRecords) {
        // Same flow as the obtain callback: load-more from the page size, stop indicators, replace
        // or append by mRefreshType, then attach this adapter.
        List<RetUseRedpacRecord.UseRedpacRecord> data = useRedpacRecords.getData();
        if (data == null || data.size() != 20) {
            mSrlRefresh.setEnableLoadMore(false);
        } else {
            mSrlRefresh.setEnableLoadMore(true);
        }
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }

        if (mRedPackageUseDetailAdapter == null) {
            mRedPackageUseDetailAdapter = new RedPackageUseDetailAdapter(getContext());
            rvRouteRecordList.setAdapter(mRedPackageUseDetailAdapter);
        } else if (mRefreshType == 1) {
            mRedPackageUseDetailAdapter.setDataList(data);
        } else {
            mRedPackageUseDetailAdapter.addAll(data);
        }
        if (rvRouteRecordList.getAdapter() != mRedPackageUseDetailAdapter) {
            rvRouteRecordList.setAdapter(mRedPackageUseDetailAdapter);
        }
    }

    @Override
    public void getRedpacObtainRecordFailure() {
        // Returns early when the views are already gone; otherwise it only stops the indicators
        // and leaves the rows and paging as they were.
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
    public void getMemberPointsRecordSuccess(RetMemberPointsRecord championRecords) {
        // Points records follow the same steps, with their own adapter attached at the end.
        List<RetMemberPointsRecord.PointsRecord> data = championRecords.getData();
        if (data == null || data.size() != 20) {
            mSrlRefresh.setEnableLoadMore(false);
        } else {
            mSrlRefresh.setEnableLoadMore(true);
        }
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
        if (mPointsRecordDetailAdapter == null) {
            mPointsRecordDetailAdapter = new PointsRecordDetailAdapter(getContext());
            rvRouteRecordList.setAdapter(mPointsRecordDetailAdapter);
        } else if (mRefreshType == 1) {
            mPointsRecordDetailAdapter.setDataList(data);
        } else {
            mPointsRecordDetailAdapter.addAll(data);
        }
        if (rvRouteRecordList.getAdapter() != mPointsRecordDetailAdapter) {
            rvRouteRecordList.setAdapter(mPointsRecordDetailAdapter);
        }
    }
}
