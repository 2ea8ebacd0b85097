/*
 * Shows the user's coupons in a ViewPager of CanUseMoneyTicketFragment pages. The intent extras
 * choose the mode. With "need finish" set, there is one page with the toolbar and tabs hidden, and
 * "hLockType" picks its coupon type. Otherwise there are two pages, riding coupons and welfare
 * coupons, under a tab indicator linked to the pager. The toolbar's left view closes the screen,
 * and its right text opens the usage rules in WebActivity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.adapter.CouponListAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.IxnoRioActivity;
import com.cydetia.view.ncgjsd.ui.fragment.CanUseMoneyTicketFragment;

import java.util.ArrayList;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CouponCenterActivity extends IxnoRioActivity {
    /**
     * Pages for the pager, filled in bindViewOrData; in two-tab mode their order must match
     * mTabName.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private String[] titles = {"骑行券", "福利券"};
    /**
     * Coupon type codes passed to each fragment; merchantTicketType and the combined riding value
     * are comma-separated lists of codes.
     */
    public final String ridingTicketType = "1";
    public final String ridingYJTicketType = "11";
    public final String merchantTicketType = "21,22";
    /**
     * Tab labels built from titles in initData; the indicator reads its size and labels.
     */
    private List<String> mTabName;
    int position = 0;

    /**
     * 头部部分
     */
    LinearLayout mLLToolBatContent;
    TextView mTxtToolBarTitle;
    TextView mTxtToolBarRight;
    RelativeLayout mRightLayout;
    //优惠券类型
    ViewPager mViewPager;
    MagicIndicator magicIndicator;
    LinearLayout mRlTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_center;
    }


    @Override
    public void initToolBar() {
        // Shows the right-hand toolbar text, which clickListener turns into the rules page.
        mTxtToolBarRight.setVisibility(View.VISIBLE);
        mTxtToolBarTitle.setText("优惠券");
        mTxtToolBarRight.setText("使用规则");
    }

    @Override
    public void initData() {
        mTabName = Arrays.asList(titles);
    }

    @Override
    public void bindViewOrData() {
        // A missing "need finish" extra defaults to false, which gives the full two-tab mode.
        boolean isFinish = getIntent().getBooleanExtra("need finish", false);
        String lockType = getIntent().getStringExtra("hLockType");
        if (isFinish) {
            // Lock type "6" picks the type-11 coupons, and any other or missing type picks type 1;
            // for example, hLockType "6" yields newInstance("11", true).
            if ("6".equals(lockType)) {
                fragmentList.add(CanUseMoneyTicketFragment.newInstance(ridingYJTicketType, isFinish));
            } else {
                fragmentList.add(CanUseMoneyTicketFragment.newInstance(ridingTicketType, isFinish));
            }
            // No indicator is set up in this mode because the tab row is hidden.
            mViewPager.setAdapter(new CouponListAdapter(getSupportFragmentManager(), fragmentList));
            mLLToolBatContent.setVisibility(View.GONE);
            mRlTab.setVisibility(View.GONE);
        } else {
            mLLToolBatContent.setVisibility(View.VISIBLE);
            mRlTab.setVisibility(View.VISIBLE);

            // The first page joins both riding types into "1,11", and the second page gets
            // "21,22".
            fragmentList.add(CanUseMoneyTicketFragment.newInstance(ridingTicketType + "," + ridingYJTicketType, isFinish));
            fragmentList.add(CanUseMoneyTicketFragment.newInstance(merchantTicketType, isFinish));
            mViewPager.setAdapter(new CouponListAdapter(getSupportFragmentManager(), fragmentList));
            initMagicIndicator();
        }

    }

    //初始化指示器
    private void initMagicIndicator() {
        // Builds one title per entry in mTabName, each one moving the pager to its page when
        // tapped, with a line under the selected title.
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // The title fades between the normal and selected colors as the pager scrolls.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.vcode_time_color));
                titleView.setSelectedColor(getResources().getColor(R.color.login_tips_color));
                titleView.setText(mTabName.get(i));
                titleView.setTextSize(18);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is final, so each listener keeps the index of its own tab.
                        mViewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the line as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp2));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp2));
                indicator.setColors(getResources().getColor(R.color.blue3831D4));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // An otherwise blank drawable whose only role is its 30dp intrinsic width, which spaces
        // the titles apart as dividers.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CouponCenterActivity.this, 30);
            }
        });
        //绑定
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Toolbar click handler: the left view closes the screen and the right text opens the rules
     * page in WebActivity under the "url" key, while other ids do nothing.
     */
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.leftView:
                finish();
                break;
            case R.id.txt_ToolBar_Right:
                /**
                 * 选择优惠劵规则
                 */
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://agreements.example/h5/html/agreement/agreement_discountsbike.html");
                jumpActivity(WebActivity.class, bundle);
                break;
        }
    }
}
