/*
 * Shows a two-tab detail screen whose content depends on the "detailType" intent extra.
 * "pointsType" selects the points tab names and toolbar title, and any other non-empty value
 * selects the red-package ones. initData reads the extra into mDetailType and tabNameLists, which
 * initToolBar and bindViewOrData then read. bindViewOrData fills the ViewPager with two
 * DetailFragment pages and builds a MagicIndicator tab strip from tabNameLists, then ties the two
 * together so swiping and tapping stay in step. The view fields are assigned by
 * DetailActivity_ViewBinding.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.ui.fragment.DetailFragment;

import java.util.Arrays;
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

public class DetailActivity extends CommonActivity {

    MagicIndicator magicIndicator;
    ViewPager vpMyStrokeRoute;
    LinearLayout llMagicIndicator;
    Toolbar mToolbar;

    /**
     * Tab titles shown by the indicator; their count sets the number of tabs, so they must line up
     * with the two pages added in setupViewPager.
     */
    private List<String> tabNameLists;
    /**
     * Raw "detailType" extra, also handed to each DetailFragment so both pages show the same kind
     * of detail.
     */
    private String mDetailType;
    private String[] redPackageTabNames = {"红包获得","红包使用"};
    private String[] pointsTabNames = {"积分获取","积分扣除"};

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // mDetailType drives both the tab names here and the toolbar title in initToolBar:
        // "pointsType" gives pointsTabNames, while any other non-empty string, for example
        // "redPackage", gives redPackageTabNames.
        mDetailType = bundle.getString("detailType");
        if (!AppUtil.isEmpty(mDetailType)) {
            if ("pointsType".equals(mDetailType)){
                tabNameLists = Arrays.asList(pointsTabNames);
            } else {
                tabNameLists = Arrays.asList(redPackageTabNames);
            }
        }
    }

    @Override
    public void initToolBar() {
        // Same type test as initData; when AppUtil.isEmpty reports the type empty, setTitle is
        // skipped and the toolbar keeps the title it already had.
        if (!AppUtil.isEmpty(mDetailType)) {
            if ("pointsType".equals(mDetailType)){
                mToolbar.setTitle("积分明细");
            } else {
                mToolbar.setTitle("红包明细");
            }
        }
        // The toolbar must become the support action bar before getSupportActionBar is read, so
        // the back-arrow settings below apply to it.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is the up arrow enabled in initToolBar, and it simply closes this
            // screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_package_detail;
    }

    @Override
    public void bindViewOrData() {
        // setupViewPager runs only when the pager was bound; initMagicIndicator also uses
        // vpMyStrokeRoute for tab clicks and for ViewPagerHelper.bind.
        if (vpMyStrokeRoute != null) {
            setupViewPager(vpMyStrokeRoute);
        }
        initMagicIndicator();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Reuses RouteRecordActivity's adapter; pages appear in the order they are added.
        RouteRecordActivity.Adapter adapter = new RouteRecordActivity.Adapter(getSupportFragmentManager());
        // Page 0 holds DetailFragment 1 and page 1 holds DetailFragment 2, matching tab indices 0
        // and 1 of tabNameLists.
        adapter.addFragment(DetailFragment.newInstance(1,mDetailType));
        adapter.addFragment(DetailFragment.newInstance(2,mDetailType));
        viewPager.setAdapter(adapter);
    }

    /**
     * 初始化上方tab
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two entries for either detail type, so two tabs.
                return tabNameLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.vcode_time_color));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_tips_color));
                colorTransitionPagerTitleView.setText(tabNameLists.get(index));
                colorTransitionPagerTitleView.setTextSize(18);
                // Tapping a tab moves the pager to the same index, so tab 1 shows the page holding
                // DetailFragment 2.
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                // Line height and corner radius both use the dp2 dimension.
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp2));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp2));
                indicator.setColors(getResources().getColor(R.color.blue3831D4));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Middle dividers put a gap only between adjacent titles, not before the first or after
        // the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider is a ColorDrawable with no color set, so it only adds 30dp of space,
        // converted to pixels for this screen's density.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(DetailActivity.this, 30);
            }
        });

        // Links the strip to the pager so page scrolls move the indicator line and recolor the
        // selected title.
        ViewPagerHelper.bind(magicIndicator, vpMyStrokeRoute);
    }

}
