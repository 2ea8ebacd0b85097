/*
 * Drives the login screen: it checks a typed phone number to recolour the login button, requests
 * SMS verification codes, and runs WeChat sign-in. loginToWeiXin starts the WeChat path. The
 * authorization code comes back through the RxBus subscriber set up in registerCode, and the
 * view's WXLogin exchanges it for an access token. The listeners registered in initWX then ask the
 * server whether the WeChat openid is bound to an account. A bound account's tokens and profile
 * are written to mACache and SharedPreferences, and initBizInfo finishes login through
 * onBizSuccess or onBizError. initWX and registerCode set up the receivers that the later steps
 * report to, so they belong before loginToWeiXin.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.Code;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.bean.wx.AuthAccessToken;
import com.cydetia.view.ncgjsd.bean.wx.Oauth2RefreshToken;
import com.cydetia.view.ncgjsd.bean.wx.WXAccessResult;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfoLogin;
import com.cydetia.view.ncgjsd.common.config.Constant;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;

import io.reactivex.functions.Consumer;

import java.util.Set;

import javax.inject.Inject;

public class InputPhonePresenter extends BasePresenter<InputPhoneContract.LoginModel, InputPhoneContract.View> {


    /**
     * Can be null if not injected; loginToWeiXin checks for that before use.
     */
    @Inject
    IWXAPI mWeixinAPI;

    /**
     * Set only by the first token exchange in getAccess_tokenSuccess, not by a refresh;
     * updateUserInfo stores it as the account's openId.
     */
    private String openId;
    /**
     * Updated by both the first token exchange and a refresh.
     */
    private String access_token;

    @Inject
    WXisThirdBind wXisThirdBind;

    @Inject
    BikecaWebAPIContext bikecaWebAPIContext;

    @Inject
    CaService caService;

    /**
     * The User last written by updateUserInfo, loaded from the preferences key "user" or newly
     * created when none is stored.
     */
    User localUser;


    @Inject
    public InputPhonePresenter(InputPhoneContract.LoginModel loginModel, InputPhoneContract.View inputPhoneView) {
        super(loginModel, inputPhoneView);

    }

    /**
     * Only changes button colours; it does not block sending a code, since getVerCode validates
     * again on its own.
     */
    public void checkPhoneNum(String phoneNum) {
        if (Validator.isMobile(phoneNum)) {
            mView.changeBtnColor();
        } else {
            mView.changeCanNotLoginColor();
        }
    }

    /**
     * Asks the installed WeChat app to authorize with the user-info scope, and WeChat returns the
     * "wx_login" state with its reply. With no API or no installed app, the view shows its
     * no-WeChat message instead.
     */
    public void loginToWeiXin() {

        if (mWeixinAPI != null && mWeixinAPI.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_login";
            mWeixinAPI.sendReq(req);
        } else {
            mView.userNoWeChat();
        }
    }

    /**
     * Connects the token listener to the view's WXLogin and the binding listener to wXisThirdBind;
     * the getter returns the field initialised at construction.
     */
    public void initWX() {
        if (getWxLoginListener() != null) {
            mView.getwxLogin().setWXLoginListener(wxLoginListener);
            wXisThirdBind.setIsThirdBindListener(isThirdBindListener);
        }
    }

    /**
     * Receives every WeChat token and profile reply, chaining them: token exchange or refresh,
     * then binding check or profile fetch.
     */
    WXLogin.WXLoginListener wxLoginListener = new WXLogin.WXLoginListener() {

        @Override
        public void getAccess_tokenSuccess(WXAccessResult authAccessToken) {

            // Kept in fields as well as in mACache; the cache copy is what later callbacks read
            // back.
            openId = authAccessToken.openid;

            access_token = authAccessToken.access_token;
            mACache.put(Constant.WX.WXAccessResult, authAccessToken);
            mACache.put(Constant.WX.WXOperId, authAccessToken.openid);
            // The server's answer arrives in isThirdBindListener: bound, unbound or error.
            wXisThirdBind.isThirdBind("", authAccessToken.openid, "wx", "1");

        }

        @Override
        public void getAccess_tokenFail() {
            mView.wxLoginFail();
        }

        // A valid token is already cached, so the profile is fetched with the cached
        // WXAccessResult and openid. This relies on an earlier token reply having put them in
        // mACache.
        @Override
        public void getAuthAccessTokenSuccess(AuthAccessToken authAccessToken) {

            Log.e("WXLogin", "getAuthAccessTokenSuccess: ");

            WXAccessResult wxAccessResult = (WXAccessResult) mACache.getAsObject(Constant.WX.WXAccessResult);

            mView.getwxLogin().getUserMesg(wxAccessResult.access_token, mACache.getAsString(Constant.WX.WXOperId));

        }

        // Falls back to a token refresh, but only when a cached result, a non-empty openid and a
        // refresh token all exist; otherwise it reports failure at once.
        @Override
        public void getAuthAccessTokenFail(AuthAccessToken authAccessToken) {

            WXAccessResult wxAccessResult = (WXAccessResult) mACache.getAsObject(Constant.WX.WXAccessResult);
            if (wxAccessResult == null
                    || AppUtil.isEmpty(mACache.getAsString(Constant.WX.WXOperId)) || wxAccessResult.refresh_token == null) {

                mView.wxLoginFail();
                return;
            }

            mView.getwxLogin().getOauth2RefreshToken(mACache.getAsString(Constant.WX.WXOperId),
                    "refresh_token", wxAccessResult.refresh_token);
        }

        // Rebuilds a WXAccessResult from the refresh reply so the cache looks the same as after a
        // first exchange. The openId field is left as it was.
        @Override
        public void getOauth2RefreshTokenSuccess(Oauth2RefreshToken oauth2RefreshToken) {

            WXAccessResult wxAccessResult = new WXAccessResult();

            access_token = oauth2RefreshToken.access_token;

            wxAccessResult.openid = oauth2RefreshToken.openid;
            wxAccessResult.expires_in = oauth2RefreshToken.expires_in;
            wxAccessResult.refresh_token = oauth2RefreshToken.refresh_token;
            wxAccessResult.scope = oauth2RefreshToken.scope;
            wxAccessResult.access_token = oauth2RefreshToken.access_token;

            mACache.put(Constant.WX.WXOperId, wxAccessResult.openid);
            mACache.put(Constant.WX.WXAccessResult, wxAccessResult);

            Log.e("WXLogin", "getOauth2RefreshTokenSuccess: ");
            mView.getwxLogin().getUserMesg(oauth2RefreshToken.access_token, oauth2RefreshToken.openid);
        }

        // Overwrites both cache entries with empty strings, so the next getAuthAccessTokenFail
        // finds an empty openid and fails instead of retrying the refresh.
        @Override
        public void getOauth2RefreshTokenFail(Oauth2RefreshToken oauth2RefreshToken) {

            mACache.put(Constant.WX.WXAccessResult, "");
            mACache.put(Constant.WX.WXOperId, "");
            mView.wxLoginFail();
        }

        // Merges the WeChat profile into the cached WXUserInfoLogin, keeping any binding fields
        // that isBInd put there. The result is saved to mACache only, not to SharedPreferences.
        @Override
        public void getUserMesgSuccess(WXUserInfo wxUserInfo) {


            mView.obtainMsgSuccess(wxUserInfo);

            WXUserInfoLogin wxUserInfoLogin = (WXUserInfoLogin) mACache.getAsObject(Constant.WX.WXUserInfoLogin);

            if (wxUserInfoLogin == null) {
                wxUserInfoLogin = new WXUserInfoLogin();
            }

            wxUserInfoLogin.setAvatarURL(wxUserInfo.headimgurl);
            wxUserInfoLogin.setOpenId(wxUserInfo.openid);
            wxUserInfoLogin.setNickname(wxUserInfo.nickname);
            wxUserInfoLogin.setSex(wxUserInfo.sex);
            wxUserInfoLogin.setProvince(wxUserInfo.province);
            wxUserInfoLogin.setCity(wxUserInfo.city);
            wxUserInfoLogin.setCountry(wxUserInfo.country);
            wxUserInfoLogin.setPrivilege(wxUserInfo.privilege);
            mACache.put(Constant.WX.WXUserInfoLogin, wxUserInfoLogin);

        }

        // Clears the cached token and openid the same way as a failed refresh.
        @Override
        public void getUserMesgFail(WXUserInfo wxUserInfo) {
            mView.wxLoginFail();
            mACache.put(Constant.WX.WXAccessResult, "");
            mACache.put(Constant.WX.WXOperId, "");

        }
    };

    public WXLogin.WXLoginListener getWxLoginListener() {
        return wxLoginListener;
    }

    /**
     * Handles the server's reply to isThirdBind.
     */
    WXisThirdBind.IsThirdBindListener isThirdBindListener = new WXisThirdBind.IsThirdBindListener() {
        @Override
        public void isBInd(RetIsThirdBind retIsThirdBind) {

            // Merges the server tokens, phone and user id into the cached login object and saves
            // it to both mACache and SharedPreferences before updateUserInfo continues the login.
            WXUserInfoLogin wxUserInfoLogin = (WXUserInfoLogin) mACache.getAsObject(Constant.WX.WXUserInfoLogin);
            if (wxUserInfoLogin == null) {
                wxUserInfoLogin = new WXUserInfoLogin();
            }

            wxUserInfoLogin.setAccessToken(retIsThirdBind.getAccessToken());
            wxUserInfoLogin.setPhoneNO(retIsThirdBind.getPhoneNO());
            wxUserInfoLogin.setUserId(retIsThirdBind.getUserId());
            wxUserInfoLogin.setUserToken(retIsThirdBind.getUserToken());
            wxUserInfoLogin.setExchangeKey(retIsThirdBind.getExchangeKey());
            mACache.put(Constant.WX.WXUserInfoLogin, wxUserInfoLogin);
            SharedPreferencesUtils.getInstance(getActivity()).setObject(Constant.WX.WXUserInfoLogin, wxUserInfoLogin);
            updateUserInfo(retIsThirdBind.getPhoneNO(), retIsThirdBind.getUserToken(), retIsThirdBind.getAccessToken(), retIsThirdBind.getUserId(), retIsThirdBind.getAvatarURL());

        }

        @Override
        public void isBIndUnBind(RetIsThirdBind retIsThirdBind) {

        }

        @Override
        public void bindError(RetIsThirdBind retIsThirdBind) {
            mView.wxThirdBindError();
        }

        // When the openid has no account, it still fetches the WeChat profile with the cached
        // token so the view can show it. It reads the WXAccessResult cached by
        // getAccess_tokenSuccess.
        @Override
        public void unBind(RetIsThirdBind retIsThirdBind, String erroMsg) {
            WXAccessResult wxAccessResult = (WXAccessResult) mACache.getAsObject(Constant.WX.WXAccessResult);

            Log.e("WXLogin", "unBind: ");
            mView.getwxLogin().getUserMesg(wxAccessResult.access_token, mACache.getAsString(Constant.WX.WXOperId));

        }
    };

    /**
     * 更新用户信息
     */
    private void updateUserInfo(String phoneNo, String userToken, String accessToken, String userId, String avatarURL) {

        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(getActivity());

        // Reads back the object that isBInd just saved, then overwrites the token, id, phone,
        // avatar and openId. Fields it does not set, such as exchangeKey, keep their saved values.
        WXUserInfoLogin wxUserInfoLogin = sp.getObject(Constant.WX.WXUserInfoLogin, WXUserInfoLogin.class);

        if (wxUserInfoLogin == null) {
            wxUserInfoLogin = new WXUserInfoLogin();
        }
        wxUserInfoLogin.setUserToken(userToken);
        wxUserInfoLogin.setUserId(userId);
        wxUserInfoLogin.setPhoneNO(phoneNo);
        wxUserInfoLogin.setAvatarURL(avatarURL);
        wxUserInfoLogin.setOpenId(openId);

        sp.setObject(Constant.WX.WXUserInfoLogin, wxUserInfoLogin);
        // Token and phone are also stored under plain string keys, separate from the serialized
        // object.
        sp.putString("accessToken", accessToken);

        sp.putString("phoneNo", phoneNo);
        sp.putString("userToken", userToken);


        // Merges into any saved User so that fields not set here survive, then writes it to both
        // mACache and preferences under "user".
        localUser = sp.getObject("user", User.class);

        if (localUser == null) {
            localUser = new User();
        }

        localUser.setUserPhone(phoneNo);
        localUser.setUserID(userId);
        localUser.setAvatarURL(avatarURL);
        mACache.put("user", localUser);
        sp.setObject("user", localUser);

        MobclickAgent.onEvent(getActivity(), "userLoginForBizInfo");
        // The result is reported through onBizSuccess or onBizError below.
        initBizInfo(bikecaWebAPIContext, caService);


    }

    /**
     * Invalid numbers send nothing and show nothing. The request is disposed when the activity is
     * destroyed, and ip is passed through to the model unchanged.
     */
    public void getVerCode(final String phoneNum, String ip) {
        if (Validator.isMobile(phoneNum)) {
            mModel.getVerifyCode(phoneNum, ip).compose(getActivity().<RetGetVcode>getBindTransFormer(ActivityEnum.ONDESTORY))
                    .subscribe(new RxBaseObservableImp<RetGetVcode>(getActivity()) {
                        @Override
                        public void onDingSuccess(RetGetVcode retGetVcode) {
                            // 验证码发送成功
                            mView.hintMessage(R.string.sendCodeSuccess);
                            mView.sendSuccess();
                        }

                        // Shows the server's own retmsg, while a transport error shows the fixed
                        // failure string.
                        @Override
                        public void onDingFailure(RetGetVcode retGetVcode) {
                            // 验证码发送失败
                            mView.hintMessage(retGetVcode.getRetmsg());
                        }

                        @Override
                        public void onDingError(Throwable e) {
                            mView.hintMessage(R.string.sendCodeFailure);
                        }
                    });
        }

    }

    /**
     * Each call adds a new pair of subscribers, disposed when the activity is destroyed, so call
     * it once per screen.
     */
    public void registerCode() {
        RxBus.getDefault()
                .toObservable(Code.class)
                .compose(RxSchedulers.<Code>io_main())
                .compose(getActivity().<Code>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new Consumer<Code>() {
                    @Override
                    public void accept(Code codeEntity) throws Exception {

                        if (codeEntity != null && !AppUtil.isEmpty(codeEntity.getCode())) {

                            Log.e("WXLogin", "accept:调用了获取code的方法 ");


                            if (getWxLoginListener() != null) {
                                mView.getwxLogin().getAccess_token(codeEntity.getCode());
                            }

                        }

                    }
                });

        // Every Integer posted on the bus reaches this subscriber; values other than -4 and -2 are
        // ignored.
        RxBus.getDefault()
                .toObservable(Integer.class)
                .compose(RxSchedulers.<Integer>io_main())
                .compose(getActivity().<Integer>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer code) throws Exception {

                        // WeChat auth result codes -4 and -2
                        if (code == -4 || code == -2) {
                            mView.disLoading();
                        }

                    }
                });
    }


    /**
     * Registers the phone number as the push alias with no tags, and the callback ignores the
     * result. It then stores phoneNo again from the business info, replacing the value
     * updateUserInfo wrote.
     */
    @Override
    public void onBizSuccess(RetBizinfo retBizinfo) {
        // The cast requires the view to be a BaseActivity.
        JPushInterface.setAliasAndTags(((BaseActivity) mView), retBizinfo.getPhoneNum(), null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        mView.disLoading();
        mView.loginSuccess();
        SharedPreferencesUtils.getInstance(getActivity()).putString("phoneNo", retBizinfo.getPhoneNum());
    }

    /**
     * Runs the base error handling first, then clearUserInfo, and reports login failure to the
     * view.
     */
    @Override
    public void onBizError(Throwable e) {
        super.onBizError(e);
        clearUserInfo();
        mView.loginFail();
    }
}
