/*
 * Full-screen launch ad. It loads the image URL passed in by the caller, counts down three seconds
 * on the skip label, then opens MainActivity. Tapping the image hands a non-empty link to the
 * presenter; jumpGameWebViewActivity and jumpWebViewActivity are the view callbacks that open it
 * in a web screen. Each exit path cancels the timer before starting the next screen and finishing
 * this one.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerAdComponent;
import com.cydetia.view.ncgjsd.di.module.AdModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.AdContract;
import com.cydetia.view.ncgjsd.mvp.presenters.AdPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.squareup.picasso.Picasso;

/**
 * 启动广告页：显示广告图并倒计时，点击图片按链接跳转，跳过或倒计时结束进入主页
 */
public class AdActivity extends CommonActivity<AdPresenter> implements AdContract.View {

    /**
     * Total countdown in milliseconds; with a 1000 ms interval the label counts down from 3.
     */
    private static final long AD_TIME = 3000;

    ImageView mIvAd;
    TextView mTvAdSkip;

    private String mMediaUrl;   //广告图片
    private String mLinkUrl;    //广告链接
    private CountDownTimer mCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerAdComponent.builder()
                .appComponent(appComponent)
                .adModule(new AdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // StartActivity 传入 {media1, linkURL}
        String[] action = getIntent().getStringArrayExtra("action");
        // Precondition: the launching intent must carry an "action" string array with at least two
        // items. A missing extra or a shorter array throws here.
        mMediaUrl = action[0];
        mLinkUrl = action[1];
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void bindViewOrData() {
        mIvAd = (ImageView) findViewById(R.id.ivAd);
        mTvAdSkip = (TextView) findViewById(R.id.tvAdSkip);
        // Picasso loads the image asynchronously, and the countdown starts whether or not the
        // image has arrived.
        Picasso.with(this).load(mMediaUrl).into(mIvAd);
        mIvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isEmpty(mLinkUrl)) {
                    mPresenter.jumpWhereActivity(mLinkUrl);
                }
            }
        });
        mTvAdSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterMainActivity();
            }
        });
        mCountDownTimer = new CountDownTimer(AD_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 2999 ms gives (2999 + 999) / 1000
                // = 3 and 2000 ms gives 2, so the label never reads 0 while time remains.
                mTvAdSkip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                enterMainActivity();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Nulling the field turns a second call into a no-op, so enterMainActivity followed by
     * onDestroy does no harm.
     */
    private void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void enterMainActivity() {
        // Cancelling first stops onFinish from running enterMainActivity again after a skip.
        cancelCountDown();
        jumpActivity(MainActivity.class);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void jumpGameWebViewActivity(String url, String title) {
        cancelCountDown();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        jumpActivity(GameWebActivity.class, bundle);
        finish();
    }

    @Override
    public void jumpWebViewActivity(String url, String title) {
        cancelCountDown();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // WebActivity 以 jumpType 为 "fromAD" 时返回进入主页
        bundle.putString("jumpType", title);
        jumpActivity(WebActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }
}
