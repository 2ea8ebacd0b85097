/*
 * Shows a user's trip and payment records as swipeable tabs with a title strip above them.
 * initData reads the requested record type from the intent and adds the "单车" tab when the move
 * service type carries one of the listed codes. bindViewOrData then builds the pager and asks the
 * presenter for bus orders and charge records. Each successful reply may append its own tab and
 * rebuilds the pager and indicator, so tabNameLists, which the pager, the indicator and switchTab
 * all read, grows in the order the replies arrive. After every rebuild the page named by the
 * record type is selected.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.BizAgreeBean;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerRouteRecordAComponent;
import com.cydetia.view.ncgjsd.di.module.RouteRecordAModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordAPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.ui.fragment.BikeStrokeRouteFragment;
import com.cydetia.view.ncgjsd.ui.fragment.BusOrderFragment;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Receives its presenter through Dagger in initAppComponent, and the presenter reports back
 * through the RouteRecordAContract.View callbacks below.
 */
public class RouteRecordActivity extends CommonActivity<RouteRecordAPresenter> implements RouteRecordAContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.toolbar)
    Toolbar         toolbar;
    /**
     * 单车行程fragment
     */
    private BikeStrokeRouteFragment mBikeStrokeRouteFragment;
    /**
     * 公交 fragment
     */
    private BusOrderFragment        mBusOrderFragment;
    /**
     * 码上充fragment
     */
    private MaElectricFragment      mMaElectricFragment;
    /**
     * 标题列表
     */
    private List<String>            tabNameLists = new ArrayList<>();

    @BindView(R.id.vpMyStrokeRoute)
    ViewPager      vpMyStrokeRoute;
    @BindView(R.id.llMagicIndicator)
    LinearLayout   llMagicIndicator;
    /**
     * Value of the intent extra "recordType": "1" selects the "码上充" tab and "3" selects the "公交"
     * tab. Any other value leaves the first tab selected, and null skips switching.
     */
    private String mRecordType;

    private String serviceType;

    /**
     * Set after the first bind so the pager is linked to the indicator only once, although the
     * navigator is rebuilt on every setupTab.
     */
    private boolean mIndicatorBound;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_record;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter
        // before bindViewOrData uses it.
        DaggerRouteRecordAComponent
                .builder()
                .appComponent(appComponent)
                .routeRecordAModule(new RouteRecordAModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mRecordType = extras.getString("recordType");
        }
        // Empties the list so a repeated initData starts from no tabs.
        if (tabNameLists != null) {
            tabNameLists.clear();
        }
        // serviceType must not be null here, since contains is called on it directly.
        serviceType = NetConfig.getMoveServiceType();
        BizAgreeBean agree = SharedPreferencesUtils.getInstance(this).getObject("bizAgree", BizAgreeBean.class);
        if (serviceType.contains("3") || serviceType.contains("5")
                || serviceType.contains("1") || serviceType.contains("YJ")
                || serviceType.contains("4")) {//判断是否含有单车业务

            tabNameLists.add("单车");
        }
    }

    /**
     * Creates a fresh adapter from the current tab names, with one new fragment per recognised
     * name in list order, so page i matches title i in the indicator. A name other than the three
     * known ones gets no page.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager());

        for (String tab : tabNameLists) {
            if ("单车".equals(tab)) {
                mBikeStrokeRouteFragment = new BikeStrokeRouteFragment();
                adapter.addFragment(mBikeStrokeRouteFragment);
            }
            if ("公交".equals(tab)) {
                mBusOrderFragment = new BusOrderFragment();
                adapter.addFragment(mBusOrderFragment);
            }
            if ("码上充".equals(tab)) {
                mMaElectricFragment = new MaElectricFragment();
                adapter.addFragment(mMaElectricFragment);
            }
        }
        viewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {

        magicIndicator.setBackgroundColor(Color.WHITE);
        // The adapter reads tabNameLists live, so titles reflect the list as it is at this
        // rebuild.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNameLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.vcode_time_color));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_tips_color));
                colorTransitionPagerTitleView.setText(tabNameLists.get(index));
                colorTransitionPagerTitleView.setTextSize(18);
                // Tapping a title moves the pager to the same index; this works because titles and
                // pages both follow tabNameLists order.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpMyStrokeRoute.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline matches the title text width and is 2dp high with 2dp rounded
                // ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(getResources().getDimension(R.dimen.dp2));
                linePagerIndicator.setRoundRadius(getResources().getDimension(R.dimen.dp2));
                linePagerIndicator.setColors(getResources().getColor(R.color.blue3831D4));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent ColorDrawable with an intrinsic width of 30dp is drawn only between
        // titles, spacing the tabs 30dp apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(RouteRecordActivity.this, 30);
            }
        });
        // The page listener added by bind forwards to whatever navigator the MagicIndicator holds,
        // so one binding serves every rebuild; binding again would deliver each page event twice.
        if (!mIndicatorBound) {
            ViewPagerHelper.bind(magicIndicator, vpMyStrokeRoute);
            mIndicatorBound = true;
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setSupportActionBar(this.toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes this screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void bindViewOrData() {
        // Builds the tabs known so far, at most the "单车" tab, so the screen has content while the
        // two requests run.
        setupTab();
        // The two requests are independent; each success callback appends its tab and calls
        // setupTab again.
        mPresenter.getOrderList("0", "20");
        mPresenter.getChargeRecord("0", "20");
    }

    /**
     * Holds fragments in insertion order, and a position is the index into that list.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public void hintMessage(String message) {
        // Empty messages are ignored so no blank toast appears.
        if (!AppUtil.isEmpty(message)) {
            toastMessage(message);
        }
    }

    @Override
    public void hintMessage(int messageId) {
    }

    @Override
    public void stopRefresh() {

    }

    /**
     * 切换fragment
     */
    private void switchTab() {
        // With no record type, or with only one tab, there is nothing to choose, so the current
        // page stays.
        if (AppUtil.isEmpty(mRecordType)) {
            return;
        }
        if (tabNameLists.size() == 1) {
            return;
        }
        int pos = 0;
        //码上充
        if ("1".equals(mRecordType)) {
            // Keeps the index of the last matching title, and pos stays 0 if the tab is absent.
            // Example: with tabs ["单车", "公交", "码上充"] and record type "1", pos becomes 2.
            for (int i = 0; i < tabNameLists.size(); i++) {
                if ("码上充".equals(tabNameLists.get(i))) {
                    pos = i;
                }
            }
            //公交
        } else if ("3".equals(mRecordType)) {
            for (int i = 0; i < tabNameLists.size(); i++) {
                if ("公交".equals(tabNameLists.get(i))) {
                    pos = i;
                }
            }
        }
        vpMyStrokeRoute.setCurrentItem(pos);
    }

    @Override
    public void getRetGetChargeRecordSuccess(List<RetGetChargeRecord.RetRecordInfo> retGetChargeRecord) {
        // A null or empty list adds no tab, but the pager is still rebuilt.
        if (retGetChargeRecord != null && retGetChargeRecord.size() > 0) {
            tabNameLists.add("码上充");
        }
        setupTab();
    }

    @Override
    public void getOrderListSuccess(RetGetOrders retGetOrders) {
        // Only an order list with at least one entry adds the tab; retGetOrders itself is
        // dereferenced, so it must not be null.
        if (retGetOrders.getData() != null && retGetOrders.getData().size() > 0) {
            tabNameLists.add("公交");
        }
        setupTab();
    }

    /**
     * Rebuilds the pager, then the indicator, hides the title strip when exactly one tab exists,
     * and finally selects the requested tab. switchTab must come last because it moves the pager
     * that setupViewPager has just given a new adapter.
     */
    private void setupTab() {
        if (vpMyStrokeRoute != null) {
            setupViewPager(vpMyStrokeRoute);
        }
        initMagicIndicator();

        if (tabNameLists.size() == 1) {
            llMagicIndicator.setVisibility(View.GONE);
        } else {
            llMagicIndicator.setVisibility(View.VISIBLE);
        }
        switchTab();

    }

}
