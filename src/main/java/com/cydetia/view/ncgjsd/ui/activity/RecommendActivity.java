/*
 * Runs the invite-friends screen: it builds a share link carrying the AES-encrypted user ID and
 * stored phone number, offers four share targets and a rules page, and shows a reward description.
 * After injection and view binding, bindViewOrData sets a default description and asks the
 * presenter for config. getDescSuccessed then replaces that text with coupon count times coupon
 * value. Share results come back through the QQ listener callbacks or through backCode, and each
 * shows a toast. The url, shareTitle and shareDesc fields are set in bindViewOrData, and every
 * share click reads them.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ThirdUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerRecommendCompontent;
import com.cydetia.view.ncgjsd.di.module.RecommendModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RecommendPresenter;
import com.cydetia.view.ncgjsd.rxjava.base.ShareListener;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.impl.AESSecureKey;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class RecommendActivity extends CommonActivity<RecommendPresenter> implements IUiListener, RecommendContract.View, ShareListener {
    /**
     * The view fields are assigned by RecommendActivity_ViewBinding and set back to null by its
     * unbind.
     */
    ImageView mImgShareWC;
    ImageView mImgShareWCFriends;
    ImageView mImgShareQQ;
    ImageView mImgShareQQZone;
    TextView mTxtDesc;
    Toolbar toolbar;

    /**
     * Created in bindViewOrData, so the share clicks depend on that method having run.
     */
    private ThirdUtil mThirdUtil;
    private String shareTitle;
    private String shareDesc;
    /**
     * Invite link with encrypted userId and userPhone query values, built once in bindViewOrData.
     */
    private String url;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }
    
    @Override
    public void initToolBar() {
        super.initToolBar();
        mImmersionBar.statusBarColor(R.color.white).init();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // Passing this activity to RecommendModule lets the injected presenter call back into this
        // view; base-class setup runs first.
        DaggerRecommendCompontent.builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }


    /**
     * 绑定控件 和数据
     */
    @Override public void bindViewOrData() {
        super.bindViewOrData();
        // The same key encrypts both query values of the link.
        AESSecureKey aesSecureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());

        // Reads the phone number stored under the "phoneNo" key in shared preferences.
        String phoneNo = SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo");
        String userPhone = (aesSecureKey.encrypt(phoneNo));
        url = "http://app.example/h5/html/invite_friend.html?" +
            "userId=" + aesSecureKey.encrypt(mUser.getUserID()) + "&userPhone=" + userPhone;
        mThirdUtil = new ThirdUtil(this);

        shareTitle = getString(R.string.share_invite_friends_title);
        shareDesc = getString(R.string.share_invite_friends_desc);

        // Placeholder text built from "500" that stays on screen until config arrives, and also
        // when it never does.
        mTxtDesc.setText(getString(R.string.recommend_desc,
                AppUtil.parseBizMoney("500")));
        // The answer arrives asynchronously in getDescSuccessed or getDescFailed.
        mPresenter.getText();
    }


    public void onViewClicked(View view) {
        // Logged for every click, before the switch, including taps on the rule text.
        MobclickAgent.onEvent(this, "askFriendComplete");
        switch (view.getId()) {
            case R.id.img_Share_WC:
                // The first argument, 0 here and 1 below, is the only difference between the two
                // WeChat buttons; their result is reported through backCode.
                mThirdUtil.shareWeChatWeb(0, shareTitle, shareDesc, url);
                break;
            case R.id.img_Share_WC_friends:
                mThirdUtil.shareWeChatWeb(1, shareTitle, shareDesc, url);
                break;
            case R.id.img_Share_QQ:
                // This activity is passed as the IUiListener, so QQ results land in onComplete,
                // onError or onCancel.
                mThirdUtil.shareQQ(this, shareTitle, shareDesc, url, "");
                break;
            case R.id.img_Share_QQ_Zone:
                mThirdUtil.shareQQZone(this, shareTitle, shareDesc, url, "");
                break;

            case R.id.txt_Rule:
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://app.example/h5/html/agreement/rule_invitefriendactivity.html");
                jumpActivity(WebActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onComplete(Object o) {
        toastMessage("分享成功");
        MobclickAgent.onEvent(this, "askFriendComplete");
    }

    @Override
    public void onError(UiError uiError) {
        toastMessage("分享失败");
    }

    @Override
    public void onCancel() {
        toastMessage("取消分享");
    }

    @Override
    public void getDescSuccessed(RetGetCommonConfigList config) {
        List<RetGetCommonConfigList.GetCommonConfigList> list = config.getData();
        if (list != null && list.size() > 0) {
            // A name missing from the list leaves its factor at 0, which makes the product 0.
            double beInvitedCouponNum = 0, beInvitedCouponMoney = 0;
            for (RetGetCommonConfigList.GetCommonConfigList model : list) {
                String code = model.getName();
                // Names not listed are ignored and a repeated name overwrites the earlier value; a
                // non-numeric value makes Double.valueOf throw NumberFormatException.
                switch (code) {
                    case "beInvitedCouponNum":
                        beInvitedCouponNum = Double.valueOf(model.getValue());
                        break;
                    case "beInvitedCouponMoney":
                        beInvitedCouponMoney = Double.valueOf(model.getValue());
                        break;
                }
            }
            // BigDecimal is used for the multiplication, e.g. count "2" and value "5" give 10.0,
            // which is passed on as the string "10.0".
            double money = BigDecimal.valueOf(beInvitedCouponNum).multiply(BigDecimal.valueOf(beInvitedCouponMoney)).doubleValue();
            String desc = getString(R.string.recommend_desc, AppUtil.parseBizMoney("" + money));
            mTxtDesc.setText(desc);
        } else {
            // A null or empty list goes to getDescFailed, which does nothing, so the placeholder
            // text stays.
            getDescFailed("获取失败");
        }
    }

    @Override
    public void getDescFailed(String body) {
    }


    @Override
    public void backCode(int code) {
        String message = "分享返回";
        // Only -4, -2 and 0 get their own text; any other code keeps the default message.
        switch (code) {
            case -4:
                message = "分享被拒绝";
                break;
            case -2:
                message = "分享取消";
                break;
            case 0:
                message = "分享成功";
                break;
        }
        toastMessage(message);
    }

    @Override
    public void hintMessage(int id) {
    }

    @Override
    public void hintMessage(String message) {
        // Empty messages are dropped instead of showing a blank toast.
        if (!AppUtil.isEmpty(message)) {
            toastMessage(message);
        }
    }

}
