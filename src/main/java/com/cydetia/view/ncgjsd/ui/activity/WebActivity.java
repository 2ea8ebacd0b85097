/*
 * Shows a web page in a CustomWebView, reading the address and an optional jump type from the
 * starting intent's extras. initData loads the page, or finishes when the address is empty. It
 * then installs a WebViewClient that hands certain URL schemes to other apps, handles two in-app
 * diiing commands, and loads every other URL itself. The back image switches between an arrow and
 * a close icon depending on whether the web view has history. Back presses walk the web history or
 * follow the jump type, and onPause and onResume pause and resume the WebView timers.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ScanUtils;
import com.cydetia.view.ncgjsd.ui.baseui.BaseShareWebActivity;
import com.cydetia.view.ncgjsd.views.CustomWebView;

import org.json.JSONObject;

/**
 * 显示H5界面
 */
public class WebActivity extends BaseShareWebActivity implements CustomWebView.OnGetTitle {

    RelativeLayout mLlBack;
    ImageView mImgTitle;
    TextView mTxtTitle;
    RelativeLayout mRlTitle;
    private String mJumpType;
    CustomWebView mCwWeb;
    RelativeLayout mRlRight;
    @BindView(R.id.img_back)
    ImageView mImgBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        mRlTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // Stores the address in the url field, which this class does not declare.
        url = bundle.getString("url");
        mJumpType = bundle.getString("jumpType");

        // When the address is empty, the toast is shown and finish is requested, but the setup
        // below still runs in this call.
        if (!AppUtil.isEmpty(url)) {
            mCwWeb.loadUrl(url);
        } else {
            toastMessage("链接为空");
            finish();
        }
        // The icon chosen here reflects the history before anything loads. It is chosen again each
        // time shouldOverrideUrlLoading runs.
        if (mCwWeb.canGoBack()) {
            mImgBack.setImageResource(R.mipmap.ic_back_white);
        } else {
            mImgBack.setImageResource(R.mipmap.delete_6);
        }
        mCwWeb.setOnGetTitle(this);

        mCwWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (mCwWeb.canGoBack()) {
                    mImgBack.setImageResource(R.mipmap.ic_back_white);
                } else {
                    mImgBack.setImageResource(R.mipmap.delete_6);
                }

                if (url == null) return false;

                try {
                    // Only URLs with these prefixes leave the web view. Any other URL falls
                    // through to view.loadUrl below.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto://") //邮件
                            || url.startsWith("tel:")//电话
                            || url.startsWith("dianping://")//大众点评
                            || url.startsWith("diiing://")//网页调app
                            ) {
                        if (url.startsWith("diiing://huabao")) {
                            //执行操作
                            String param = (String) ScanUtils.URLRequest(Uri.decode(url)).get("param");
                            JSONObject jsonObject = new JSONObject(param);
                            String downLoadUrl = jsonObject.getString("downLoadUrl");
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(downLoadUrl);
                            intent.setData(content_url);
                            startActivity(intent);
                        } else if (url.startsWith("diiing://backPre")) {
                            //执行操作
                            String param = (String) ScanUtils.URLRequest(Uri.decode(url)).get("param");
                            JSONObject jsonObject = new JSONObject(param);
                            boolean back = jsonObject.getBoolean("back");
                            if (back) {
                                onBackPressed();
                            }


                        } else {
                            // The other listed schemes, and any other diiing link, are passed to
                            // whichever app handles them.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }

                // The URL is loaded into the same view and true is returned, so the page is shown
                // by this loadUrl call rather than by the WebView's own default loading.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getWebView may return null, so both lifecycle hooks check it before touching the timers.
        WebView webView = mCwWeb.getWebView();
        if (webView != null)
            webView.pauseTimers();//小心这个！！！暂停整个 WebView 所有布局、解析、JS。
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebView webView = mCwWeb.getWebView();
        if (webView != null)
            webView.resumeTimers();
    }

    @Override
    public void onBackPressed() {
        // With no jump type, back walks the web history and finishes once none is left. With
        // "fromAD", it opens MainActivity instead.
        if (AppUtil.isEmpty(mJumpType)) {
            if (mCwWeb.canGoBack()) {
                mCwWeb.goBack();
            } else {
                finish();
            }
        } else {
            if ("fromAD".equals(mJumpType)) {
                jumpActivity(MainActivity.class);
            }
        }
    }

    @OnClick({R.id.ll_Back})
    public void onViewClicked(View view) {
        // onBackPressed is shared, so the back container follows the same jump-type rules as the
        // system back key.
        if (view.getId() == R.id.ll_Back) {
            onBackPressed();
        }
    }

    @Override
    public void getTitle(String title) {
        // The page title passed in is ignored, and the header always shows the same fixed text.
        mTxtTitle.setText("洪城乐骑行");
    }
}
