/*
 * Lists a user's coupons in a pull-to-refresh ListView, requesting them from the coupon presenter
 * one page at a time by an index sent with each request. newInstance packs the coupon type and a
 * finish flag into the arguments, and onCreate reads them back. bindViewOrData wires refresh and
 * load-more to getCouponList, and onActivityCreated makes the first request and, for some types,
 * lets a tap send the chosen coupon back to the hosting activity. Presenter answers land in
 * successGetCouponList or failureGetData, which stop the indicators and then fill or extend the
 * list. The shared position field decides whether a response replaces or extends the rows.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PageModel;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerUseCouponComponent;
import com.cydetia.view.ncgjsd.di.module.CouponModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CouponPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.TicketDiscountAdapter;
import com.cydetia.view.ncgjsd.ui.adapter.TicketMoneyAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

public class CanUseMoneyTicketFragment extends PresenterFragment<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.txt_Empty_Desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    @BindView(R.id.lv_List)
    ListView mLvList;
    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * Coupon type sent to the presenter; it also picks the adapter, with "1", "1,11" and "11"
     * using TicketMoneyAdapter and every other value, null included, using TicketDiscountAdapter.
     */
    private String type;
    private TicketMoneyAdapter mTicketMoneyAdapter;
    private TicketDiscountAdapter mTicketDiscountAdapter;
    /**
     * Zero-based page index sent as the third request argument; 0 means a fresh load that replaces
     * the rows, any larger value means a page appended below them.
     */
    private int position;
    /**
     * When true and the type is "11", tapping a coupon returns it to the activity; type "1"
     * returns it whatever this flag holds.
     */
    private boolean needFinish;

    PageModel<RetPerCouponList> pageModel = new PageModel<>();

    /**
     * Arguments go under "type" and "need finish", the same keys onCreate reads, so both places
     * must change together.
     */
    public static CanUseMoneyTicketFragment newInstance(String type, boolean needFinish) {
        CanUseMoneyTicketFragment fragment = new CanUseMoneyTicketFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("need finish", needFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and needFinish false, which leads to the discount
        // adapter and no tap handler.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            needFinish = getArguments().getBoolean("need finish");
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerUseCouponComponent.builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLvList.setDividerHeight(0);
        // && binds tighter than ||, so this holds for type "1" whatever needFinish is, or for type
        // "11" only when needFinish is set; type "1,11" gets no tap handler.
        if (("1").equalsIgnoreCase(type) || ("11").equalsIgnoreCase(type) && needFinish) {
            mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The handler reads from the money adapter, which exists only after the first
                    // successful response has been shown.
                    RetPerCouponList.PerCouponRecord perCouponRecord = mTicketMoneyAdapter.getItem(position);
                    Intent it = new Intent();
                    it.putExtra("ticket_id", perCouponRecord.getId());
                    it.putExtra("ticket_money", perCouponRecord.getMoney());
                    // The activity ends with result code 123, carrying the coupon's id and money
                    // in the extras "ticket_id" and "ticket_money".
                    getActivity().setResult(123, it);
                    getActivity().finish();
                }
            });
        }

        // The first load asks for page index 0 with a page size of "20".
        mPresenter.getCouponList(type, "1", position + "", "20");
    }

    @Override
    public void updateType(String type, int other) {

    }

    @Override
    public void bindViewOrData(View view, Bundle savedInstanceState) {
        mLvList.setEmptyView(mLlEmptyView);

        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next index before asking, e.g. 0 to 1 for the second page;
                // failureGetData steps it back if that request fails.
                position++;
                mPresenter.getCouponList(type, "1", position + "", "20");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes changeData replace the rows instead of appending.
                position = 0;
                mPresenter.getCouponList(type, "1", position + "", "20");
            }
        });
    }


    @Override
    public void hintMessage(String message) {

    }

    @Override
    public void hintMessage(@StringRes int resId) {

    }

    @Override
    public void successGetCouponList(RetPerCouponList data) {
        // Exactly 20 rows means a full page, so load-more is enabled; 13 rows, no rows or a null
        // response disable it, so the user cannot ask past the last page.
        if (data == null || data.getData() == null || data.getData().size() != 20) {
            mSrlRefresh.setEnableLoadMore(false);
        } else {
            mSrlRefresh.setEnableLoadMore(true);
        }
        // Indicators are stopped before the adapter update, which reads the same position.
        closeRefresh();
        changeData(data);
    }

    /**
     * The first response builds and attaches the adapter whatever the position; after that,
     * position 0 replaces the adapter's rows and any other position appends to them.
     */
    private void changeData(RetPerCouponList data) {
        if (("1").equalsIgnoreCase(type) || ("1,11").equalsIgnoreCase(type) || ("11").equalsIgnoreCase(type)) {
            if (mTicketMoneyAdapter == null) {
                mTicketMoneyAdapter = new TicketMoneyAdapter(data.getData());
                mLvList.setAdapter(mTicketMoneyAdapter);
            } else if (position == 0) {
                mTicketMoneyAdapter.refreshData(data.getData());
            } else {
                mTicketMoneyAdapter.loadMore(data.getData());
            }
        } else {
            if (mTicketDiscountAdapter == null) {
                mTicketDiscountAdapter = new TicketDiscountAdapter(data.getData());
                mLvList.setAdapter(mTicketDiscountAdapter);
            } else if (position == 0) {
                mTicketDiscountAdapter.refreshData(data.getData());
            } else {
                mTicketDiscountAdapter.loadMore(data.getData());
            }
        }
    }

    private void closeRefresh() {
        // On page 0 only a running refresh is finished; for later pages both the refresh and the
        // load-more indicator are stopped.
        if (position == 0) {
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

    /**
     * A failed load-more steps the page index back, so the next one requests the same page again.
     */
    @Override
    public void failureGetData(String failure) {
        closeRefresh();
        if (position > 0) {
            position--;
        }
        ToastUtils.showToast(getContext(), "获取数据失败");
    }
}
