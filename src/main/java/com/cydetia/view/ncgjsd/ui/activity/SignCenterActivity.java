/*
 * Runs a sign-in screen. It asks the presenter for the sign list and status when created and for
 * an advertisement on every resume, and presenter callbacks update the views. Tapping the sign
 * button posts the sign request and disables the button until a success, failure or hint callback
 * turns it back on. A successful sign reloads the status, so the day strip and the already-signed
 * panel refresh together. The day strip is a horizontal RecyclerView backed by mStringList,
 * rebuilt into seven day slots on each successful status reply, while mLinkURL, stored by either
 * ad callback, decides whether the ad image shows and which page a tap opens.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.SignBean;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerSignCenterComponent;
import com.cydetia.view.ncgjsd.di.module.SignCenterModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SignCenterPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.SignDayAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import java.util.ArrayList;
import java.util.List;

public class SignCenterActivity extends ImgAndImgActivity<SignCenterPresenter> implements SignCenterContract.View {
    @BindView(R.id.tvSignCenterSign)
    TextView tvSignCenterSign;
    @BindView(R.id.tvSignCenterGetPrize)
    TextView tvSignCenterGetPrize;
    @BindView(R.id.llSignCenterAlreadySign)
    LinearLayout llSignCenterAlreadySign;
    @BindView(R.id.rvSignCenterSignDay)
    RecyclerView rvSignCenterSignDay;
    @BindView(R.id.ivSignCenterAd)
    ImageView ivSignCenterAd;


    private SignDayAdapter mSignDayAdapter;
    /**
     * Created once and handed to the adapter in bindViewOrData; each status reply clears and
     * refills this same list instance in place.
     */
    private List<SignBean> mStringList = new ArrayList<>();
    /**
     * Scratch marker for the day-matching loop: set to the slot index when a day matches and reset
     * to -1 at the end of each slot, so it is -1 between slots.
     */
    private int addPosition = -1;
    private String mLinkURL;

    @Override
    public void initToolBar() {
        setBarTitleContent("\u7b7e\u5230\u4e2d\u5fc3");
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects mPresenter, which initData, onResume and the click handler all rely on.
        DaggerSignCenterComponent.builder()
                .appComponent(appComponent)
                .signCenterModule(new SignCenterModule(this))
                .build()
                .injent(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_center;
    }

    @OnClick({R.id.tvSignCenterSign, R.id.ivSignCenterAd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSignCenterSign:
                // The same "10001" literal is passed to every presenter request in this class.
                mPresenter.postSignForDD("10001");
                // Disabled right after posting so further taps cannot send more requests while one
                // is pending; the success, failure and hint callbacks each enable it again.
                tvSignCenterSign.setEnabled(false);
                MobclickAgent.onEvent(this, "clickSignButton");
                break;
            case R.id.ivSignCenterAd:
                MobclickAgent.onEvent(this, "clickSignAd", mLinkURL);
                Bundle bundle = new Bundle();
                // mLinkURL is whatever the last ad callback stored, or null if none has arrived
                // yet, and is passed on under the "url" key.
                bundle.putString("url", mLinkURL);
                jumpActivity(WebActivity.class, bundle);
                break;
        }

    }


    @Override
    public void initData() {
        super.initData();
        mPresenter.getSignListAndStatus("10001");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not only at creation, so the ad is fetched again each time
        // the screen returns to the foreground.
        mPresenter.getAppAd();
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        mSignDayAdapter = new SignDayAdapter(this);
        mSignDayAdapter.setDataList(mStringList);
        LinearLayoutManager vertical = new LinearLayoutManager(this);
        // Day slots are laid out in a single horizontal row.
        vertical.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignCenterSignDay.setLayoutManager(vertical);
        rvSignCenterSignDay.setAdapter(mSignDayAdapter);
    }

    @Override
    public void getSignListAndStatusSuccess(RetSignListAndStatus retSignListAndStatus) {
        // Nothing is updated unless the reply's retcode is "0"; any other code leaves the screen
        // as it was.
        if ("0".equals(retSignListAndStatus.getRetcode())) {
            String signArray = retSignListAndStatus.getSignArray();
            // signFlag "0" shows the sign button; any other value hides it and shows the
            // already-signed panel with the coin amount formatted by AppUtil.parseBizMoney.
            if ("0".equals(retSignListAndStatus.getSignFlag())) {
                tvSignCenterSign.setVisibility(View.VISIBLE);
                llSignCenterAlreadySign.setVisibility(View.GONE);
            } else {
                tvSignCenterSign.setVisibility(View.GONE);
                llSignCenterAlreadySign.setVisibility(View.VISIBLE);
                tvSignCenterGetPrize.setText(getString(R.string.sign_center_get_prize, AppUtil.parseBizMoney(retSignListAndStatus.getCoinNum())));
            }
            mStringList.clear();
            // When AppUtil.isEmpty reports signArray empty, seven slots are still filled, each
            // carrying signArray unchanged.
            if (AppUtil.isEmpty(signArray)) {
                for (int i = 0; i < 7; i++) {
                    SignBean signBean = new SignBean();
                    signBean.setSignDay(signArray);
                    mStringList.add(signBean);
                }
            } else {
                String[] split = signArray.split(",");
                // seven day slots; a day missing from signArray is marked "null"
                for (int i = 0; i < 7; i++) {
                    // Example: "3,1" gives slots "1","null","3","null","null","null","null",
                    // following day order rather than input order. Values outside 1..7 match no
                    // slot and are dropped, a day listed twice adds two entries for that slot, and
                    // a non-numeric entry makes Integer.parseInt throw NumberFormatException.
                    for (int i1 = 0; i1 < split.length; i1++) {
                        if (i + 1 == Integer.parseInt(split[i1])) {
                            SignBean signBean = new SignBean();
                            signBean.setSignDay(split[i1]);
                            mStringList.add(signBean);
                            addPosition = i;
                        }
                    }
                    // A match in this slot leaves addPosition at its index, and resetting it here
                    // keeps the next slot from being treated as matched.
                    if (addPosition > -1) {
                        addPosition = -1;
                    } else {
                        SignBean signBean = new SignBean();
                        signBean.setSignDay("null");
                        mStringList.add(signBean);
                    }
                }
            }

            // Handed back to the adapter after refilling so it picks up the rebuilt slots.
            mSignDayAdapter.setDataList(mStringList);
        }

    }

    @Override
    public void SignForDDSuccess(RetSignForDD retSignForDD) {
        tvSignCenterSign.setEnabled(true);
        // Reloading status after a successful sign switches the button to the already-signed panel
        // and redraws the day strip.
        mPresenter.getSignListAndStatus("10001");
    }

    @Override
    public void getAdSuccess(RetGetAPPAds retGetAPPAds) {
        mLinkURL = retGetAPPAds.getLinkURL();
        if (AppUtil.isEmpty(mLinkURL)) {
            ivSignCenterAd.setVisibility(View.GONE);
        } else {
            ivSignCenterAd.setVisibility(View.VISIBLE);
        }
        // The image is loaded from getMedia1 even when the link is empty and the view has just
        // been hidden.
        Picasso.with(this)
                .load(retGetAPPAds.getMedia1())
                .into(ivSignCenterAd);
    }

    @Override
    public void getAdFault(RetGetAPPAds retGetAPPAds) {
        // Applies the same visibility rule as a successful reply but loads no image.
        mLinkURL = retGetAPPAds.getLinkURL();
        if (AppUtil.isEmpty(mLinkURL)) {
            ivSignCenterAd.setVisibility(View.GONE);
        } else {
            ivSignCenterAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hintMessage(int stringId) {
        super.hintMessage(stringId);
        // Any hint message enables the sign button again and hides the ad, so an error during
        // either request leaves the button usable.
        tvSignCenterSign.setEnabled(true);
        ivSignCenterAd.setVisibility(View.GONE);

    }

    @Override
    public void SignForDDFailure() {
        tvSignCenterSign.setEnabled(true);
    }
}
