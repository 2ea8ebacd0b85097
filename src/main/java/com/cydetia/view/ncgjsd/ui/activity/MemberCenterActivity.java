/*
 * Member center screen. It loads the level table, then the member's points, and places the member
 * on a progress bar between two level thresholds. initData fills seven empty entries for the
 * benefit row and asks for levels. getMemberLevelSuccess stores them in mData and only then asks
 * for points, so mData is set before getMemberPointsSuccess walks it. Clicks close the screen,
 * open month-card purchase (or real-name approval first when it is required), open points details,
 * or load web pages with the rules.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.config.D;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerMemberCenterComponent;
import com.cydetia.view.ncgjsd.di.module.MemberCenterModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MemberCenterPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.MemberBenefitAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.GoodProgressView;
import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心
 */

public class MemberCenterActivity extends CommonActivity<MemberCenterPresenter> implements MemberCenterContract.View {

    @BindView(R.id.ivMemberBack)
    ImageView ivMemberBack;
    @BindView(R.id.goodProgressView)
    GoodProgressView goodProgressView;
    @BindView(R.id.rvMemberBenefit)
    RecyclerView rvMemberBenefit;
    @BindView(R.id.tvMemberPointsDetails)
    TextView tvMemberPointsDetails;
    @BindView(R.id.tvMemberUpgradeDetails)
    TextView tvMemberUpgradeDetails;
    @BindView(R.id.tvLeverPointsMin)
    TextView tvLeverPointsMin;
    @BindView(R.id.tvLeverPointsMax)
    TextView tvLeverPointsMax;
    @BindView(R.id.tvLeverName)
    TextView tvLeverName;
    @BindView(R.id.tvLevelName)
    TextView tvLevelName;
    @BindView(R.id.ivMemberLeverBg)
    ImageView ivMemberLeverBg;
    @BindView(R.id.ivMemberLeverFlag)
    ImageView ivMemberLeverFlag;
    @BindView(R.id.ivMemberBuyMouth)
    ImageView ivMemberBuyMouth;

    /**
     * Level list from the server. The search in getMemberPointsSuccess walks it in list order and
     * stops at the first match, so the result depends on that order.
     */
    private List<RetMemberLevel.MemberLevel> mData;
    /**
     * Seven empty strings, one per benefit slot; the adapter decides what each position shows.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Light status bar text is chosen for this screen before the immersion bar is applied.
        mImmersionBar.statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        for (int i = 0; i < 7; i++) {
            mList.add("");
        }
        // First of two chained requests; the points request is sent from getMemberLevelSuccess.
        mPresenter.getMemberLevel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerMemberCenterComponent.builder()
                .appComponent(appComponent)
                .memberCenterModule(new MemberCenterModule(this)).build().inject(this);
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The benefit list scrolls sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMemberBenefit.setLayoutManager(manager);

        ivMemberLeverBg.setBackgroundResource(R.mipmap.member_top_bg);

        MemberBenefitAdapter memberBenefitAdapter = new MemberBenefitAdapter(this);
        // Adds whatever mList holds at this moment; the seven entries come from initData.
        memberBenefitAdapter.addAll(mList);
        rvMemberBenefit.setAdapter(memberBenefitAdapter);
    }

    @OnClick({R.id.ivMemberBack, R.id.ivMemberBuyMouth, R.id.tvMemberPointsDetails, R.id.tvMemberUpgradeDetails, R.id.tvProfitDetail})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivMemberBack:
                finish();
                break;
            case R.id.ivMemberBuyMouth://购买月卡
                // When real-name approval is required and the current user has not passed it, the
                // user is sent to approval instead of the purchase screen.
                if (AppUtil.isNeedApproveName() && !UserManager.isApprovePass(mUser)) {
                    jumpActivity(ApproveRealNameActivity.class);
                } else {
                    jumpActivity(BuyMonthActivity.class);
                }
                break;
            case R.id.tvMemberPointsDetails://积分明细
                Bundle bundle = new Bundle();
                // Tells DetailActivity to show points history through the "detailType" key.
                bundle.putString("detailType", "pointsType");
                jumpActivity(DetailActivity.class, bundle);
                break;
            case R.id.tvMemberUpgradeDetails://升级规则
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "http://h5.example/html/agreement/updateDetails.html");
                jumpActivity(WebActivity.class, bundle1);
                break;
            case R.id.tvProfitDetail:
                Bundle bundleRest = new Bundle();
                bundleRest.putString("url", "http://h5.example/html/agreement/rightsDetails.html");
                jumpActivity(WebActivity.class, bundleRest);
                break;
        }
    }

    @Override
    public void getMemberLevelSuccess(RetMemberLevel retMemberLevel) {
        mData = retMemberLevel.getData();

        // Points are requested only after the levels have arrived, because placing the points
        // needs mData.
        mPresenter.getMemberPoints();
    }

    @Override
    public void getMemberPointsSuccess(RetMemberPoints retMemberPoints) {
        String totalPoints = retMemberPoints.getTotalPoints();
        // An empty total shows the server's message instead of changing the bar.
        if (!AppUtil.isEmpty(totalPoints)) {
            int points = Integer.valueOf(totalPoints);
            for (int i = 0; i < mData.size(); i++) {
                RetMemberLevel.MemberLevel memberLevel = mData.get(i);

                String levelPoints = memberLevel.getLevelPoints();
                String levelName = memberLevel.getLevelName();

                // A missing threshold counts as 0 points.
                int lPoints = 0;
                if (!AppUtil.isEmpty(levelPoints)) {
                    lPoints = Integer.valueOf(levelPoints);
                }

                //判断是否在某个区域内
                if (lPoints > points) {
                    // The first level whose threshold is above the member's points is the target,
                    // and its threshold becomes the bar's maximum label.
                    tvLeverPointsMax.setText(memberLevel.getLevelPoints());
                    if (i - 1 >= 0) {
                        RetMemberLevel.MemberLevel preMemberLevel = mData.get(i - 1);
                        tvLeverPointsMin.setText("" + Integer.valueOf(preMemberLevel.getLevelPoints()));
                        tvLeverName.setText(getString(R.string.member_center_level, levelName));// 距升级积分
                        goodProgressView.setProgressBarValue(Integer.valueOf(preMemberLevel.getLevelPoints()), Integer.valueOf(levelPoints));
                        goodProgressView.startProgressBarAnimate(points);
                        ivMemberLeverFlag.setImageResource(D.getLeverRes(preMemberLevel.getLevel()));
                        return;
                    } else {
                        // Points are below the first threshold, so the range starts at 0. For
                        // example, with a first threshold of 100 and 40 points, the bar runs from
                        // 0 to 100 and the flag uses level "0".
                        tvLeverName.setText(getString(R.string.member_center_common_level, levelName));// 距升级积分
                        tvLeverPointsMin.setText("" + 0);
                        goodProgressView.setProgressBarValue(0, Integer.valueOf(levelPoints));
                        goodProgressView.startProgressBarAnimate(points);
                        ivMemberLeverFlag.setImageResource(D.getLeverRes("0"));
                        return;
                    }
                } else {
                    int i1 = i + 1;
                    // Points are at or above the last threshold, so the member is at the top
                    // level. The bar's minimum and maximum are both that threshold, the max label
                    // shows "∞", and the header switches to the glory background.
                    if (i1 >= mData.size()) { //已升级至最高等级 荣耀会员
                        tvLeverName.setText(getString(R.string.member_center_glory_level, memberLevel.getLevelName()));// 距升级积分
                        tvLevelName.setText(memberLevel.getLevelName());
                        tvLeverPointsMin.setText(memberLevel.getLevelPoints());
                        goodProgressView.setProgressBarValue(lPoints, lPoints);
                        goodProgressView.startProgressBarAnimate(points);
                        tvLeverPointsMax.setText("∞");
                        ivMemberLeverBg.setBackgroundResource(R.mipmap.member_top_glory_bg);
                        ivMemberLeverFlag.setImageResource(D.getLeverRes(memberLevel.getLevel()));
                        return;
                    } else {
                        RetMemberLevel.MemberLevel nextMemberLevel = mData.get(i1);
                        int nLPoints = Integer.valueOf(nextMemberLevel.getLevelPoints());
                        // Points sit between this level and the next one. For example, with
                        // thresholds 0, 500 and 2000 and 800 points, index 0 is passed over (800 <
                        // 500 is false) and index 1 matches (800 < 2000). The bar then runs from
                        // 500 to 2000, animates to 800, and the flag shows the level at 500.
                        if (points < nLPoints) {
                            tvLevelName.setText(nextMemberLevel.getLevelName());
                            tvLeverName.setText(getString(R.string.member_center_level, memberLevel.getLevelName()));// 距升级积分
                            tvLeverPointsMax.setText(nextMemberLevel.getLevelPoints());
                            tvLeverPointsMin.setText(memberLevel.getLevelPoints());
                            goodProgressView.setProgressBarValue(lPoints, nLPoints);
                            goodProgressView.startProgressBarAnimate(points);
                            ivMemberLeverFlag.setImageResource(D.getLeverRes(memberLevel.getLevel()));

                            return;
                        }
                    }
                }
            }
        } else {
            // The server message is shown when no total comes back.
            toastMessage(retMemberPoints.getRetmsg());
        }
    }
}
