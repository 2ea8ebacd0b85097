/*
 * Shows a paged message list with pull-to-refresh and load-more. bindViewOrData sends the first
 * request and wires the item click and refresh listeners. The presenter answers through
 * getListSuccessed or getListFailed. The start field is shared by the listeners and both
 * callbacks: it picks between replacing and appending results, and it is rolled back when a
 * load-more fails. Each tapped item opens its link in a web or game screen.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerMessageCentercomponent;
import com.cydetia.view.ncgjsd.di.module.MessageCenterModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MessageCenterPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.MessageCenterAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizom.v1.RetGetActivities;

import java.util.List;

public class MessageCenterActivity extends ImgAndImgActivity<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R.id.txt_Empty_Desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    @BindView(R.id.lv_List)
    ListView mLvList;
    @BindView(R.id.srl_Refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Sent as a string. getListSuccessed compares against the literal 20, so changing this value
     * means changing that check too.
     */
    private String pageSize = "20";
    MessageCenterAdapter mAdapter;
    /**
     * Moves by one per load-more, not by pageSize, and resets to 0 on refresh.
     */
    private int start = 0;

    @Override
    public void initToolBar() {
        // The empty-state text is set here because the shared list layout serves other screens.
        mTxtEmptyDesc.setText("暂无消息");
        setBarTitleContent("我的消息");
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        DaggerMessageCentercomponent.builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_list_view;
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // ListView shows this view whenever the adapter is null or empty, including before the
        // first response.
        mLvList.setEmptyView(mLlEmptyView);
        mLvList.setDividerHeight(0);
        // The first request is ("0", "20").
        mPresenter.getMsgList(start + "", pageSize);
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RetGetActivities.RetGetActivitiesDetail item = mAdapter.getItem(position);
                String linkURL = item.getLinkURL();
                // The ad key is checked first, so a URL containing both keys opens WebActivity.
                // URLs matching neither key also go to WebActivity.
                if (linkURL.contains(NetConfig.kAdverKey)){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",linkURL);
                    jumpActivity(WebActivity.class,bundle);
                }else if (linkURL.contains(NetConfig.kGameKey)){
                    Bundle bundle = new Bundle();
                    bundle.putString("url",linkURL);
                    jumpActivity(GameWebActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url",linkURL);
                    jumpActivity(WebActivity.class,bundle);
                }
            }
        });
        // Load-more stays off until a response returns a full page.
        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. getListFailed steps it back if the load fails.
                start = start + 1;
                mPresenter.getMsgList(start + "", pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes getListSuccessed replace the adapter's contents instead of
                // appending.
                start = 0;
                mPresenter.getMsgList(start + "", pageSize);

            }
        });
    }

    @Override
    public void getListSuccessed(List<RetGetActivities.RetGetActivitiesDetail> list) {
        // Only a full page suggests more data: 20 items enable load-more, while 13 items or a null
        // list disable it.
        if (list != null && list.size() == 20) {
            mSrlRefresh.setEnableLoadMore(true);
        } else {
            mSrlRefresh.setEnableLoadMore(false);
        }
        // Both spinners are finished so the indicator stops whichever gesture started the request.
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
        }
        // The first response creates the adapter, even with a null list. Later responses refresh
        // when start is 0 and append otherwise.
        if (mAdapter == null) {
            mAdapter = new MessageCenterAdapter(list, this);
            mLvList.setAdapter(mAdapter);
        } else {
            if (start == 0) {
                mAdapter.refresh(list);
            } else {
                mAdapter.loadMore(list);
            }

        }


    }

    @Override
    public void getListFailed(String message) {
        // Only the spinners are stopped. The current list stays on screen.
        if (mSrlRefresh.isRefreshing()) {
            mSrlRefresh.finishRefresh();
        }
        if (mSrlRefresh.isLoading()) {
            mSrlRefresh.finishLoadMore();
            // Undoes the increment from onLoadMore. For example, a load from page 1 sets start to
            // 2; if that fails, start returns to 1, so the next load-more asks for page 2 again.
            // The guard keeps start from going below 0.
            if (start > 0) {
                start = start - 1;
            }
        }
    }
}
