/*
 * Supports a third-party bind login: the LoginModel requests a verification code and performs a
 * bind login with open id, union id, nickname, avatar, mobile and a card code, each as an RxJava
 * Observable. The View covers button colours, user info, login and bind results, and loading
 * state.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;

import io.reactivex.Observable;

public interface InputPhoneContract {
    interface View extends BaseView {
        void changeBtnColor();

        void changeCanNotLoginColor();

        void obtainMsgSuccess(WXUserInfo mWXUserInfo);

        void loginSuccess();

        void loginFail();

        void userNoWeChat();

        /**
         * This is the only View method that returns a value; it supplies the WXLogin object.
         */
        WXLogin getwxLogin();

        void disLoading();

        void wxLoginFail();

        void wxThirdBindError();

        void sendSuccess();
    }

    interface LoginModel<C, L> extends BaseModel {

        Observable<RetGetVcode> getVerifyCode(String mobile, String type);

        Observable<RetThirdBindLogin> thirdBindLogin(String openId, String unionId, String nickName, String avatar,
                                                     String mobile, String cardCode);
    }
}
