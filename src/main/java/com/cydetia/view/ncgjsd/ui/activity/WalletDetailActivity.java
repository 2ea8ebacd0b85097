/*
 * Shows the balance detail screen: one page of balance spending and one of recharges in a
 * ViewPager, with tabs titled to match. The ButterKnife binding injects the views before
 * bindViewOrData runs. The instance initializer fills titles, so the array exists by the time the
 * adapter is built.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.adapter.CouponListAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.IxnoRioActivity;
import com.cydetia.view.ncgjsd.ui.fragment.WalletRechargeListFragment;
import com.cydetia.view.ncgjsd.ui.fragment.WalletUsedListFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailActivity extends IxnoRioActivity {

    @BindView(R.id.leftView)
    ImageView mLeftView;
    @BindView(R.id.txt_ToolBar_Title)
    TextView mTitleText;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    List<Fragment> fragmentList = new ArrayList<>();

    String titles[];

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void initToolBar() {
        mTitleText.setText("余额明细");
    }

    {
        // The order must match fragmentList: index 0 titles WalletUsedListFragment and index 1
        // titles WalletRechargeListFragment.
        titles= new String[]{"余额消费","余额充值"};
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();

        // Each call appends two pages to a list created with the instance.
        fragmentList.add(new WalletUsedListFragment());
        fragmentList.add(new WalletRechargeListFragment());
        CouponListAdapter adapter = new CouponListAdapter(getSupportFragmentManager(), titles,fragmentList);
        mViewPager.setAdapter(adapter);

        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.blue6F70DA));
        // The tabs are built from the adapter already set on the pager, one tab per page.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.leftView})
    public void onViewClicked() {
        finish();
    }
}
