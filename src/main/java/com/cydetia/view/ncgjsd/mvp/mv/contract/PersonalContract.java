/*
 * Declares the member profile contract. The Model's RxJava Observable calls return member details,
 * an OSS client and the result of a third-party bind switch. The View receives those outcomes
 * through callbacks. Each Model method takes its API context and service objects as parameters, so
 * the caller must supply them on every call.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.alibaba.sdk.android.oss.OSS;
import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.RetUpdateAvatar;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Lazy;

import io.reactivex.Observable;

public interface PersonalContract {

    interface Model extends BaseModel {
        Observable<RetGetMemberInfo> getUserInfo(String mobile, UumWebAPIContext UMContext, UUmService UMService);

        /**
         * The Observable emits an OSS client rather than a web API response. The OOSUtil comes
         * wrapped in dagger's Lazy, so it is only built when get() is first called on it.
         */
        Observable<OSS> postOASAccessKey(BizomWebAPIContext bomContext, OmService oSService, Lazy<OOSUtil> ooUtil, final String token);

        //绑定微信、解绑
        Observable<RetThirdSwitchBind> thirdSwitchBind(String userId, String thirdPartyType, String token, String bindType, String oauthCode, UumWebAPIContext UMContext, UUmService UMService);
    }

    interface View extends BaseView {

        /**
         * The success callback gets the same RetGetMemberInfo that getUserInfo emits, and the
         * failure callback gets only a message string.
         */
        void getUserInfoSuccessed(RetGetMemberInfo result);//返回用户详情成功
        void getUserInfoFailed(String msg);//返回用户详情失败
        /**
         * These two members are getters, not callbacks: the View hands out its own WXLogin and
         * WXisThirdBind objects.
         */
        WXLogin getWXLogin();
        WXisThirdBind getWXisThirdBind();
        void successUploadAvatar(RetUpdateAvatar retUpdateAvatar);

        //成功绑定微信
        void BindWXSuccess();

        //取消绑定微信
        void UnBindWXSuccess();

        //账号没有绑定微信
        void userNoWX();
    }
}
