/*
 * Hosts a game page in a CustomWebView with its own back and share buttons. initData reads the
 * "url" extra after the base initData runs. With a URL it enables sharing, loads the page and
 * fades out a background layer. Without one it disables sharing and shows a waiting image instead.
 * onViewClicked handles the back and share buttons that GameWebActivity_ViewBinding wires to it.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.ui.baseui.BaseShareWebActivity;
import com.cydetia.view.ncgjsd.views.CustomWebView;

public class GameWebActivity extends BaseShareWebActivity implements CustomWebView.OnGetTitle{
    ImageView mImgDesc;
    CustomWebView mWebview;
    ImageView mImgBack;
    RelativeLayout mImgShare;
    RelativeLayout mRootLayout;
    RelativeLayout mRlBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_web;
    }

    /**
     * Does no toolbar setup and does not call super.
     */
    @Override
    public void initToolBar() {

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // url, shareTitle and shareDesc are inherited fields; sharing is enabled only when url is
        // non-empty.
        url = bundle.getString("url");
        if (AppUtil.isEmpty(url)){
            mImgShare.setBackgroundResource(R.mipmap.icon_web_share);
            mImgShare.setEnabled(false);
        }else {
            mImgShare.setBackgroundResource(R.mipmap.game_share);
            mImgShare.setEnabled(true);
        }
        shareTitle = "叮嗒妙趣馆，等你来挑战";
        shareDesc = "叮嗒妙趣馆全新小游戏，点击参与";
        if (!AppUtil.isEmpty(url)){
            mImgDesc.setImageResource(R.mipmap.fun_txt_game);
            mWebview.loadUrl(url);
            // The mRlBg layer fades from fully opaque (1) to transparent (0) over 1500 ms after
            // the page load starts.
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    mRlBg.setAlpha(alpha);
                }
            });
            animator.setDuration(1500);
            animator.start();
        }else {
            mImgDesc.setImageResource(R.mipmap.fun_txt_wait);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                // Back returns to the main screen through IxnoRioApp.backToMain rather than a
                // plain finish.
                IxnoRioApp.backToMain();
                break;
            case R.id.img_Share:
                shareWeb();
                break;
        }
    }

    @Override
    public void getTitle(String title) {

    }
}
