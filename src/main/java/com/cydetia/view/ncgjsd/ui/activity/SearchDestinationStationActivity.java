/*
 * Lets the user pick a destination by typing. An empty query shows saved history, a numeric query
 * longer than two characters asks the presenter for devices, and any other text asks AMap input
 * tips limited to one city. A single RecyclerView switches among three adapters (history, device
 * results, tips), depending on which data arrived last, and tvDeleteHistory is visible only while
 * history is on screen. Picking an item puts a StationInfo under "stationInfo" in the result with
 * code 123 and finishes. Device and tip picks are first appended to the JSON list under the
 * "history" preference key unless an entry with the same name is already stored.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PageModel;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DistanceCompator;
import com.cydetia.view.ncgjsd.common.utils.DistanceStationInfoCompator;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerSearchDestinationComponent;
import com.cydetia.view.ncgjsd.di.module.SearchDestinationStationModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SearchDestinationStationPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.views.ClearEditText;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.cydetia.view.ncgjsd.views.divide.DividerDecoration;
import com.cydetia.view.ncgjsd.views.interfaces.OnItemClickListener;
import com.cydetia.view.ncgjsd.views.listenerimp.DingTextWatcher;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Tip replies arrive through the Inputtips listener in onGetInputtips, and device replies arrive
 * through the contract view in getNetPointQuerySuccess.
 */
public class SearchDestinationStationActivity extends BaseActivity implements Inputtips.InputtipsListener, SearchDestinationStationContract.View {

    @BindView(R.id.editext_query)
    ClearEditText editextQuery;
    @BindView(R.id.tv_quit)
    TextView          tvQuit;
    @BindView(R.id.lrvSearchStation)
    EmptyRecyclerView mRecyclerView;
    /**
     * Shows input tips; its list is mTips, refilled on each successful tip reply.
     */
    private SearchAdapter mSearchAdapter;

    /**
     * Reused buffer for tip results: it is cleared on every tip reply, then filled only with tips
     * that carry coordinates.
     */
    private List<Tip> mTips = new ArrayList<>();
    private PageModel mPageModel;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    private SearchNumAdapter              mSearchNumAdapter;
    private List<RetQueryDevices.RetQueryDevicesDetail>   mRetQueryDevicesDetails;
    private SearchHistoryAdapter          mSearchHistoryAdapter;
    /**
     * The list last parsed from the "history" key. It stays null until a non-blank value is
     * loaded, so the delete handler and the text watcher check it for null.
     */
    private ArrayList<StationInfo>        mSearchHistoryData;
    @BindView(R.id.tvDeleteHistory)
    TextView                              tvDeleteHistory;

    /**
     * Set by the component built in initAppComponent, so it is null until that call has run.
     */
    @Inject
    SearchDestinationStationPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife looks up the annotated views, and both
        // steps must finish before bindViewOrData touches those views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection runs before bindViewOrData, so mPresenter is set before the text watcher can
        // call it.
        initAppComponent(mIxnoRioApp.getAppComponent());
        bindViewOrData();
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the component with a module holding this activity as the view, then fills
        // mPresenter.
        DaggerSearchDestinationComponent.builder()
                .appComponent(appComponent)
                .searchDestinationStationModule(new SearchDestinationStationModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_destination_station;
    }

    /**
     * Both hintMessage overloads do nothing, so hints sent through the view contract are not
     * shown.
     */
    @Override
    public void hintMessage(int resId) {

    }

    @Override
    public void hintMessage(String msg) {

    }


    @OnClick({R.id.editext_query, R.id.tv_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editext_query://编辑输入框
                // A tap on the box installs a listener that reports the keyboard search action as
                // handled by returning true and does nothing else; searching itself is driven by
                // the text watcher.
                editextQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {  //软键盘搜索监听
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            return true;
                        }
                        return false;
                    }
                });
                break;
            case R.id.tv_quit:
                // Hides the keyboard before closing, so it does not stay up over the previous
                // screen.
                AppUtil.hideSystemSofeKeyboard(this, editextQuery);
                finish();
                break;
        }

    }

    @Override
    public void bindViewOrData() {

        // All three adapters are created once here and are only swapped on the one RecyclerView
        // afterwards.
        mSearchAdapter = new SearchAdapter(this);
        mSearchHistoryAdapter = new SearchHistoryAdapter(this);
        mSearchNumAdapter = new SearchNumAdapter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerDecoration decor = new DividerDecoration.Builder(this)
                .setLeftPadding(R.dimen.dp40)
                .setHeight(R.dimen.dp1)
                .setColor(getResources().getColor(R.color.divierColorFFE9E9E9))
                .build();

        mRecyclerView.addItemDecoration(decor);
        //默认使用搜索历史Adapter
        mRecyclerView.setAdapter(mSearchHistoryAdapter);


        // Clearing empties the loaded list and writes it back under "history"; when nothing has
        // been loaded yet the click does nothing.
        findViewById(R.id.tvDeleteHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchHistoryData == null) {
                    return;
                }
                //删除搜索历史数据
                mSearchHistoryData.clear();
                //重新保存数据
                SharedPreferencesUtils.getInstance(SearchDestinationStationActivity.this).setObject("history", mSearchHistoryData);
                toastMessage("已清空历史记录");
                // Reloading reads the value just written, so the list and the delete button follow
                // the saved state.
                loadSearchHistoryData();
            }
        });


        //文本监听事件
        editextQuery.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString();


                // Empty text returns to history. Text longer than two characters that
                // AppUtil.isNumeric accepts, such as "1234", becomes a device query. Anything
                // else, such as "12" or "park", goes to input tips.
                if (AppUtil.isEmpty(keyWord)) {
                    mSearchAdapter.clear();
                    mRecyclerView.setAdapter(mSearchHistoryAdapter);
                    // The delete button comes back only when a loaded history list has at least
                    // one entry.
                    tvDeleteHistory.setVisibility(mSearchHistoryData != null && mSearchHistoryData.size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    if (keyWord.length() > 2 && AppUtil.isNumeric(keyWord)) {
                        //加载设备号List数据
                        mPresenter.getNetpointQuery("0", keyWord, NetConfig.getServiceId());
                    } else {
                        // Uses the trimmed keyword, and setCityLimit(true) keeps results inside
                        // the named city.
                        InputtipsQuery inputquery = new InputtipsQuery(keyWord.trim(), "南昌");
                        inputquery.setCityLimit(true);


                        Inputtips inputTips = new Inputtips(SearchDestinationStationActivity.this, inputquery);
                        inputTips.setInputtipsListener(SearchDestinationStationActivity.this);
                        // The request is asynchronous and answers in onGetInputtips, possibly
                        // after the text has changed again.
                        inputTips.requestInputtipsAsyn();
                    }


                }

            }
        });


        //设置输入历史纪录点击事件
        mSearchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            // History picks return the stored entry as is and do not rewrite the saved list.
            @Override
            public void onItemClick(View view, int position) {
                AppUtil.hideSystemSofeKeyboard(SearchDestinationStationActivity.this, editextQuery);
                //获取历史数据
                StationInfo stationInfo = mSearchHistoryAdapter.getDataList().get(position);
                //设置intent
                Intent intent = new Intent();
                intent.putExtra("stationInfo", stationInfo);
                // The caller reads code 123 and the "stationInfo" extra as a successful pick.
                setResult(123, intent); // 返回结果成功码
                //关闭当前activity
                finish();

            }
        });

        //设备编号点击事件设置
        mSearchNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AppUtil.hideSystemSofeKeyboard(SearchDestinationStationActivity.this, editextQuery);

                boolean isExist = false;
                List<StationInfo> list = null;
                // Duplicates are detected by a linear scan that compares names only; the first
                // match stops the scan.
                StationInfo stationInfo = mSearchNumAdapter.getDataList().get(position);
                String history = SharedPreferencesUtils.getInstance(SearchDestinationStationActivity.this).get("history");
                if (!AppUtil.isEmpty(history)) {
                    list = AppUtil.fromJsonList(history, StationInfo.class);
                    if (list != null) {
                        int index;
                        for (index = 0; index < list.size(); index++) {
                            if (list.get(index).getName().equals(stationInfo.getName())) {
                                isExist = true;
                                break;
                            }
                        }
                    }
                }

                // New entries go to the end, so the history keeps first-pick order and picking an
                // entry again does not move it.
                if (!isExist) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(stationInfo);
                    SharedPreferencesUtils.getInstance(SearchDestinationStationActivity.this).setObject("history", list);
                }
                //设置intent
                Intent intent = new Intent();
                intent.putExtra("stationInfo", stationInfo);
                setResult(123, intent); // 返回结果成功码

                finish();

            }
        });

        //设置搜索结果点击事件
        mSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AppUtil.hideSystemSofeKeyboard(SearchDestinationStationActivity.this, editextQuery);

                //记录是否已经添加到搜索历史中
                boolean isExist = false;
                //搜索历史列表
                List<StationInfo> list = null;
                //获取当前搜索的数据
                Tip tip = mSearchAdapter.getDataList().get(position);

                StationInfo stationInfo = new StationInfo();
                LatLonPoint p = tip.getPoint();
                // A tip without coordinates closes the screen with no result set and nothing
                // saved.
                if (p == null) {
                    finish();
                    return;
                }
                stationInfo.setLatitude(p.getLatitude());
                stationInfo.setLongitude(p.getLongitude());
                stationInfo.setName(tip.getName());
                // The tip's district stands in as the address shown later in the history rows.
                stationInfo.setAddress(tip.getDistrict());
                //从缓存中获取以前的数据
                String history = SharedPreferencesUtils.getInstance(SearchDestinationStationActivity.this).get("history");
                if (!AppUtil.isEmpty(history)) {
                    //转型成为list
                    list = AppUtil.fromJsonList(history, StationInfo.class);
                    if (list != null) {
                        int index;
                        //遍历保存的历史数据
                        for (index = 0; index < list.size(); index++) {
                            //判断是否存在相同数据，如果存在则不在插入
                            if (list.get(index).getName().equals(tip.getName())) {
                                isExist = true;
                                break;
                            }
                        }
                    }
                }

                if (!isExist) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    //插入最新数据，
                    list.add(stationInfo);
                    //保存
                    SharedPreferencesUtils.getInstance(SearchDestinationStationActivity.this).setObject("history", list);
                }
                //设置intent
                Intent intent = new Intent();
                intent.putExtra("stationInfo", stationInfo);
                setResult(123, intent); // 返回结果成功码

                finish();

            }
        });

        //设置空数据时的view
        mRecyclerView.setEmptyView(mLlEmptyView);
        //加载搜索历史数据
        loadSearchHistoryData();
    }

    /**
     * 加载搜索历史记录数据
     */
    private void loadSearchHistoryData() {
        //获取保存的历史数据
        String history = SharedPreferencesUtils.getInstance(this).get("history");
        // For a null or blank value the button is hidden and both mSearchHistoryData and the
        // adapter are left as they were.
        if (history == null || history.trim().isEmpty()) {
            tvDeleteHistory.setVisibility(View.GONE);
            return;
        }
        // The button is shown first, then hidden again below if the parsed list turns out to be
        // empty.
        tvDeleteHistory.setVisibility(View.VISIBLE);
        //转换数据
        mSearchHistoryData = AppUtil.fromJsonList(history, StationInfo.class);
        //判断是否存在
        if (mSearchHistoryData != null) {
            // A parsed but empty list, as written by the delete handler, hides the button.
            if (mSearchHistoryData.size() > 0) {
                tvDeleteHistory.setVisibility(View.VISIBLE);
            } else {
                //隐藏删除按钮
                tvDeleteHistory.setVisibility(View.GONE);
            }
            //显示搜索历史记录列表
            mSearchHistoryAdapter.setDataList(mSearchHistoryData);
            mSearchHistoryAdapter.notifyDataSetChanged();
            // Re-attaching the history adapter switches the screen back to history even if another
            // adapter was showing.
            mRecyclerView.setAdapter(mSearchHistoryAdapter);
        }
    }

    @Override
    public void getNetPointQuerySuccess(RetQueryDevices result) {
        // Each device detail becomes one StationInfo; the order is then replaced by sorting on
        // distance.
        List<RetQueryDevices.RetQueryDevicesDetail> details = result.getData();
        StationInfo stationInfo = null;
        List<StationInfo> stationInfos = new ArrayList<>();
        //转换为站点信息
        for (RetQueryDevices.RetQueryDevicesDetail detail : details) {
            stationInfo = new StationInfo();
            // The coordinate is "longitude,latitude". For example "20.25,10.5" gives latitude 10.5
            // and longitude 20.25.
            String coordinate[] = detail.getCoordinate().split(",");
            stationInfo.setLongitude(Double.valueOf(coordinate[0]));
            stationInfo.setLatitude(Double.valueOf(coordinate[1]));
            stationInfo.setName(detail.getDeviceName());
            stationInfo.setAddress(detail.getAddress());
            stationInfos.add(stationInfo);
        }
        //按距离排序
        DistanceStationInfoCompator info = new DistanceStationInfoCompator(IxnoRioApp.getLatLng());
        // Results are ordered by DistanceStationInfoCompator relative to IxnoRioApp.getLatLng().
        Collections.sort(stationInfos, info);

        // The device adapter is cleared before new data is set, so earlier results do not remain.
        mSearchNumAdapter.clear();
        mSearchNumAdapter.setDataList(stationInfos);
        mSearchNumAdapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(mSearchNumAdapter);
        // Device results never offer history deletion.
        tvDeleteHistory.setVisibility(View.GONE);
    }

    /**
     * Does nothing, so whatever list was on screen stays there.
     */
    @Override
    public void getNetPointQueryFault(RetQueryDevices errorInfo) {

    }

    /**
     * @param rCode 1000 成功 其他错误
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Tips that arrive after the query has been cleared or turned into a device number are
        // ignored.
        String keyWord = editextQuery.getText().toString();
        if (AppUtil.isEmpty(keyWord) || (keyWord.length() > 2 && AppUtil.isNumeric(keyWord))) {
            return;
        }
        // The buffer is emptied whatever rCode says, before the success check.
        if (mTips != null && mTips.size() > 0) {
            mTips.clear();
        }
        // Only rCode 1000 refreshes the list; any other code leaves the adapter and the screen as
        // they were.
        if (rCode == 1000) {// 正确返回

            for (Tip tip : tipList) {
                // Dropping tips without a point keeps every listed tip usable as a destination
                // with coordinates.
                if (tip.getPoint() != null) {

                    mTips.add(tip);
                }
            }
            //对返回数据距离进行排序
            Collections.sort(mTips, new DistanceCompator(IxnoRioApp.getLatLng()));

            mSearchAdapter.setDataList(mTips);
            mSearchAdapter.notifyDataSetChanged();
            mRecyclerView.setAdapter(mSearchAdapter);
            tvDeleteHistory.setVisibility(View.GONE);
        }

    }



    /**
     * Binds a tip's name and district, with the site icon.
     */
    public class SearchAdapter extends ListBaseAdapter<Tip> {

        public SearchAdapter(Context context) {
            super(context);
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_search_history;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            Tip tip = getDataList().get(position);
            TextView tvName = (TextView) holder.getView(R.id.tvSearchName);
            TextView tvAddress = (TextView) holder.getView(R.id.tvSearchAddress);
            ImageView ivIcon = (ImageView) holder.getView(R.id.ivImageType);

            ivIcon.setImageResource(R.mipmap.site1);
            tvName.setText(tip.getName());
            tvAddress.setText(tip.getDistrict());

        }
    }

    //设备号adapter结构
    public class SearchNumAdapter extends ListBaseAdapter<StationInfo> {

        public SearchNumAdapter(Context context) {
            super(context);
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_search_history;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            StationInfo stationInfo = getDataList().get(position);
            TextView tvName = (TextView) holder.getView(R.id.tvSearchName);
            TextView tvAddress = (TextView) holder.getView(R.id.tvSearchAddress);
            ImageView ivIcon = (ImageView) holder.getView(R.id.ivImageType);

            ivIcon.setImageResource(R.mipmap.site1);
            tvName.setText(stationInfo.getName());
            tvAddress.setText(stationInfo.getAddress());


        }

    }


    //历史数据adapter结构
    public class SearchHistoryAdapter extends ListBaseAdapter<StationInfo> {
        public SearchHistoryAdapter(Context context) {
            super(context);
        }


        @Override
        public int getLayoutId() {
            return R.layout.item_search_history;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            StationInfo stationInfo = getDataList().get(position);
            TextView tvName = (TextView) holder.getView(R.id.tvSearchName);
            TextView tvAddress = (TextView) holder.getView(R.id.tvSearchAddress);
            ImageView ivIcon = (ImageView) holder.getView(R.id.ivImageType);

            ivIcon.setImageResource(R.mipmap.history);
            tvName.setText(stationInfo.getName());
            tvAddress.setText(stationInfo.getAddress());



        }



    }


}
