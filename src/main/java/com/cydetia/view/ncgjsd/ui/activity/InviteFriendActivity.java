/*
 * Builds an invitation link that carries the user's encrypted phone number and user id, and sends
 * it by SMS or through ThirdUtil when a share button is tapped. initData must run before any tap,
 * because clickListener reads thirdUtil and shareUrl, which are set only there. Share results come
 * back through onActivityResult. They are handed to Tencent.handleResultData with this activity as
 * the listener, and each result ends in a toast from onComplete, onError or onCancel.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ThirdUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.meldaza.webapi.impl.AESSecureKey;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class InviteFriendActivity extends ImgAndImgActivity implements IUiListener {
    /**
     * Created in initData with this activity; null until then.
     */
    ThirdUtil thirdUtil;

    /**
     * Set once in initData and reused by every share option, so later changes to the user do not
     * update it.
     */
    String shareUrl;
    String aesPhone;
    String aesUserId;

    /**
     * Does not call super, so nothing the base implementation does with appComponent happens for
     * this activity.
     */
    @Override
    public void initAppComponent(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initData() {
        thirdUtil = new ThirdUtil(this);
        // Phone and user id go out AES-encrypted with the exchange key, as on RecommendActivity.
        AESSecureKey aesSecureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
        aesPhone = aesSecureKey.encrypt(SharedPreferencesUtils.getInstance(this).get("phoneNo"));
        // With no user loaded, the id part of the link is an empty string rather than encrypted
        // text, so the link is still built.
        aesUserId = mUser == null ? "" : aesSecureKey.encrypt(mUser.getUserID());
        shareUrl = "http://share.example:8081/nest-nre/html5/coupon.html?phone=" + aesPhone + "&fromUserId=" + aesUserId;
    }

    @Override
    public void initToolBar() {
        setBarColor(R.color.blue03a9f4);
    }


    /**
     * 邀请好友页面分享到各平台点击
     */
    public void clickListener(View view) {
        // Ids not listed here match no case and do nothing.
        switch (view.getId()) {
            case R.id.sendMessage:
                // smsto: with no number opens a messaging app with the recipient left blank; the
                // sms_body extra prefills the text.
                Uri uri = Uri.parse("smsto:");
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", "HI! 推荐一款能够全国免费骑行的APP：\"洪城乐骑行\"," + shareUrl);
                startActivity(intent);
                break;
            // The QQ and QZone cases pass this activity and the same title, summary and link;
            // their results come back through onActivityResult.
            case R.id.qq:
                thirdUtil.shareQQ(this, "HI! 推荐一款能够全国免费骑行的APP："+ "\"洪城乐骑行\"", "全国唯一一款免费租用单车的APP，注册即可获得优惠券奖励", shareUrl, "");
                break;
            case R.id.qqZone:
                thirdUtil.shareQQZone(this, "HI! 推荐一款能够全国免费骑行的APP：" + "\"洪城乐骑行\"", "全国唯一一款免费租用单车的APP，注册即可获得优惠券奖励", shareUrl, "");
                break;
            case R.id.weChat:
                // The first argument separates the two buttons: 0 for weChat and 1 for
                // weChatFriendCircle. What each value selects is decided inside ThirdUtil.
                thirdUtil.shareWeChatWeb(0, "HI! 推荐一款能够全国免费骑行的APP："+ "\"洪城乐骑行\"", "全国唯一一款免费租用单车的APP，注册即可获得优惠券奖励", shareUrl);
                break;
            case R.id.weChatFriendCircle:
                thirdUtil.shareWeChatWeb(1, "HI! 推荐一款能够全国免费骑行的APP："+ "\"洪城乐骑行\"", "全国唯一一款免费租用单车的APP，注册即可获得优惠券奖励", shareUrl);
                break;
        }
    }

    @Override
    public void onComplete(Object o) {
        // The callbacks only show a toast; no state records whether a share happened.
        toastMessage(getString(com.cydetia.view.ncgjsd.R.string.shareSuccess));
    }

    @Override
    public void onError(UiError uiError) {
        toastMessage(getString(com.cydetia.view.ncgjsd.R.string.shareError));
    }

    @Override
    public void onCancel() {
        toastMessage(getString(com.cydetia.view.ncgjsd.R.string.cancelShare));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ share / QZone share request codes
        if (requestCode == 10103 || requestCode == 10104) {
            // handleResultData passes the result on to this listener's onComplete, onError or
            // onCancel.
            Tencent.handleResultData(data, this);
        }
        // super runs for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
