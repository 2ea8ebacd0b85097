/*
 * Wraps a WebView and a progress bar in one layout, and sets the WebView up for pages that run
 * JavaScript and need the saved access token. Callers load pages through loadUrl, which writes the
 * token cookie for the URL before loading. An inner chrome client drives the bar from load
 * progress, passes page titles to OnGetTitle, calls OnLoadProgressListenter when progress reaches
 * 100, and asks the user in a dialog before granting geolocation to a page. Both listeners are
 * optional and are checked for null before use.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;

import java.net.HttpCookie;

/**
 * 内含WebView 和进度的自定义View
 */

public class CustomWebView extends LinearLayout {

    private ProgressBar mPbProgress;
    private WebView mWebView;
    /**
     * Holds the last title reported by the chrome client, while getTitle reads the WebView's title
     * instead.
     */
    private String mTitle;

    public String getTitle() {
        return mWebView.getTitle();
    }

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added to fill this layout in both
        // directions, -1 being MATCH_PARENT.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_web_with_progress, null, false);
        addView(inflate, new LayoutParams(-1, -1));

        mWebView = (WebView) inflate.findViewById(R.id.WebView);
        mPbProgress = (ProgressBar) inflate.findViewById(R.id.pb_Progress);
        initSetting();
    }

    /**
     * 加载进度回调
     */
    public interface OnLoadProgressListenter {
        /**
         * Called each time load progress reaches 100.
         */
        void onLoadEnd();
    }

    OnLoadProgressListenter mListenter;

    public void setListenter(OnLoadProgressListenter listenter) {
        mListenter = listenter;
    }

    public interface OnGetTitle {
        void getTitle(String title);
    }

    OnGetTitle mOnGetTitle;

    public void setOnGetTitle(OnGetTitle onGetTitle) {
        mOnGetTitle = onGetTitle;
    }

    private void initSetting() {
        WebSettings settings = mWebView.getSettings();
        // Builds the user agent from a fixed prefix plus the Android release, device model and
        // manufacturer.
        String USER_AGENT = "Diiing_Android_6.6.12_" + Build.VERSION.RELEASE + "_" + Build.MODEL + "_" + Build.MANUFACTURER;
        settings.setUserAgentString(USER_AGENT);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages are always fetched from the network, never from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        mWebView.setWebChromeClient(new AppWebChromeClient());
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        // The cookie is set first, so the initial request for the URL already carries the token.
        initCookie(url);
        mWebView.loadUrl(url);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }


    public void setWebViewClient(WebViewClient webViewClient) {
        mWebView.setWebViewClient(webViewClient);
    }


    class AppWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            mTitle = title;
            // A null or empty title is stored in mTitle but not passed on.
            if (mOnGetTitle != null && !AppUtil.isEmpty(mTitle)) {
                mOnGetTitle.getTitle(mTitle);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden and the load-end listener fires; any lower value shows the
            // bar and sets it to that value.
            if (newProgress == 100) {
                mPbProgress.setVisibility(View.GONE);//加载完网页进度条消失
                if (mListenter != null)
                    mListenter.onLoadEnd();
            } else {
                mPbProgress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                mPbProgress.setProgress(newProgress);//设置进度值
            }
        }

        /**
         * webView 问过用户后，将地理定位开放给 JavaScript
         * @param origin
         * @param callback
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The dialog buttons answer the callback, allowing or denying this origin without
            // remembering the choice, since retain is false.
            new CommonDialog(getContext()).setTitleText(getContext().getString(R.string.hint)).setDescText(origin + " 请求获取您的位置")
                    .setBtnOkText("允许").setBtnCancelText("拒绝").setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                @Override
                public void onOkClick() {
                    callback.invoke(origin, true, false);
                }

                @Override
                public void onCancelClick() {
                    callback.invoke(origin, false, false);
                }
            }).showDialog();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * 向WebView里面插入要加的cookie
     */
    private void initCookie(String url) {
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies from earlier loads are dropped before the token is written.
        cookieManager.removeSessionCookie();// 移除

        // The token is read from shared preferences under accessToken and set as a name=value
        // cookie for the loaded URL.
        HttpCookie token = new HttpCookie("accessToken",SharedPreferencesUtils.getInstance(getContext()).get("accessToken"));
        cookieManager.setCookie(url, token.getName() + "=" + token.getValue());

        // Flushes the cookie store so the WebView sees the new cookie.
        CookieSyncManager.getInstance().sync();
    }
}
