package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.webbean.BuyMonthBean;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ScanUtils;
import com.cydetia.view.ncgjsd.ui.baseui.BaseShareWebActivity;
import com.cydetia.view.ncgjsd.views.CustomWebView;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.Map;

public class BuyMonthWebActivity extends BaseShareWebActivity implements CustomWebView.OnGetTitle {

    /**
     * Prefix of links the page sends to the app instead of loading them.
     */
    private static final String INTERFACE_TAG = "diiing://";
    /**
     * Any intercepted link containing this text, anywhere in it, goes to PayBusinessActivity
     * instead of the payment flow.
     */
    private static final String INTERFACE_TO_BUSINESS_TAG = "dredgeCarRental";
    CustomWebView mCwWeb;
    ImageView mImgBack;
    RelativeLayout mRlBack;
    TextView mTxtTitle;
    TextView mTxtLeft;
    private String mCallbackName;
    private String mParams;
    private String mBusinessName;
    private Map<String, String> mMap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_month_web;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() is dereferenced directly, so the launching intent must carry a bundle with a
        // "url" entry.
        url = getIntent().getExtras().getString("url");
        shareTitle = "用月卡，骑行更优惠";
        shareDesc = "想告诉你一个如何优惠骑行的秘密，快快点击看看";
        // The client is installed before loadUrl, so links on the very first page are already
        // intercepted.
        mCwWeb.setWebViewClient(new AppWebClient());
        mCwWeb.loadUrl(url);
        mCwWeb.setOnGetTitle(this);
        //改变标题左侧按钮
        changeBackIcon();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_Back:
                // Back walks the WebView history first and only closes the activity when there is
                // nothing to return to.
                if (mCwWeb.canGoBack()) {
                    mCwWeb.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.txt_left:
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://web.example/h5/html/month_record.html");
                jumpActivity(WebActivity.class, bundle);
                break;
            case R.id.img_share:
                shareWeb();
                break;
            default:
                break;
        }
    }

    @Override
    public void getTitle(String title) {
        // Titles that AppUtil.isEmpty reports as empty hide the title view instead of showing
        // blank text.
        if (!AppUtil.isEmpty(title)) {
            mTxtTitle.setVisibility(View.VISIBLE);
            mTxtTitle.setText(title);
        } else {
            mTxtTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 改变toolbar标题左侧按钮
     */
    private void changeBackIcon() {
        // Shows the back arrow when there is a page to return to and the ic_delete icon otherwise,
        // matching what rl_Back does on click.
        if (mCwWeb.canGoBack()) {
            mImgBack.setImageResource(R.mipmap.icon_back_black);
        } else {
            mImgBack.setImageResource(R.mipmap.ic_delete);
        }
    }

    class AppWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The icon is refreshed on every intercepted navigation, using the history as it
            // stands before this url loads.
            changeBackIcon();
            if (!AppUtil.isEmpty(url) && url.startsWith(INTERFACE_TAG)) {

                if (url.contains(INTERFACE_TO_BUSINESS_TAG)) {
                    jumpActivity(PayBusinessActivity.class);
                    IxnoRioApp.backToMain();
                    // Returning true keeps the WebView from trying to load the custom scheme
                    // itself.
                    return true;
                }

                mMap = ScanUtils.URLRequest(url);
                String value = url.replaceFirst(INTERFACE_TAG, "");
                int queryIndex = value.indexOf("?");
                mBusinessName = queryIndex < 0 ? value : value.substring(0, queryIndex);
                mCallbackName = mMap.get("callback");
                mParams = mMap.get("param");
                if (mParams == null) {
                    toastMessage("订单有误，请重试");
                    return true;
                }
                // The param value is percent-encoded JSON and must be decoded before Gson can
                // parse it.
                mParams = URLDecoder.decode(mParams);

                BuyMonthBean buyMonthBean = new Gson().fromJson(mParams, BuyMonthBean.class);
                // Gson returns null for empty input; that case and a missing order id both end
                // with the same toast and no navigation.
                if (buyMonthBean == null || AppUtil.isEmpty(buyMonthBean.getOrderId())) {
                    toastMessage("订单有误，请重试");
                    return true;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderid_tag", "3");
                bundle.putString("orderId", buyMonthBean.getOrderId());
                bundle.putString("wallet_channel_way", "2");
                bundle.putString("payTitle", "月卡支付");
                bundle.putString("pay_item_one", "月卡支付");
                // The order and card ids are stored on the inherited user object before the jump.
                mUser.setMonthId(buyMonthBean.getOrderId());
                mUser.setCardId(buyMonthBean.getCardId());
                jumpActivity(PayMoneyActivity.class, bundle);
                return true;
            }
            // Links without the custom prefix fall through to the default WebViewClient handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
