/*
 * Wraps the WeChat OAuth HTTP calls behind WXServiceApi: trading an authorization code for an
 * access token, checking a token, refreshing it and fetching user info. Each method subscribes on
 * the io scheduler, delivers on the main thread and reports to the single WXLoginListener stored
 * by setWXLoginListener. A response whose errcode is above zero counts as failure, and anything
 * else counts as success. If no listener is set, responses are only logged. Transport errors never
 * reach the listener; they are either logged or left to RxBaseObservableImp.
 */
package com.cydetia.view.ncgjsd.wxapi;

import android.util.Log;

import com.cydetia.view.ncgjsd.bean.wx.AuthAccessToken;
import com.cydetia.view.ncgjsd.bean.wx.Oauth2RefreshToken;
import com.cydetia.view.ncgjsd.bean.wx.WXAccessResult;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.di.component.DaggerWXLoginComponent;
import com.cydetia.view.ncgjsd.di.http.apiservice.WXServiceApi;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WXLogin {

    String TAG = "WXLogin";

    /**
     * Handed to RxBaseObservableImp, whose base handling for getAccess_token and getUserMesg uses
     * this activity.
     */
    BaseActivity activity;
    WXServiceApi wxServiceApi;
    /**
     * At most one listener, which may be null; each callback checks it before use.
     */
    WXLoginListener wxLoginListener;

    @Inject
    public WXLogin(BaseActivity activity) {
        this.activity = activity;
        // The service comes from a freshly built Dagger component rather than from injection, so
        // each WXLogin builds its own.
        wxServiceApi = DaggerWXLoginComponent.builder().build().getWXServiceApi();
    }

    //获取access_token
    public void getAccess_token(String code) {
        // The grant type is fixed here, while getOauth2RefreshToken takes its app id and grant
        // type from the caller.
        Observable<WXAccessResult> observable = wxServiceApi.getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxBaseObservableImp<WXAccessResult>(activity) {
            @Override
            public void onNext(WXAccessResult wxAccessResult) {
                // Runs the base class handling before the result is checked.
                super.onNext(wxAccessResult);
                Log.e(TAG, "onNext: " + wxAccessResult.openid + "  wxAccessResult.errcode: " + wxAccessResult.errcode + " wxLoginListener: " + wxLoginListener);
                if (wxLoginListener != null) {
                    // Any errcode of 1 or more goes to getAccess_tokenFail, and 0 or below goes to
                    // getAccess_tokenSuccess with the whole result.
                    if (wxAccessResult.errcode > 0) {
                        Log.e(TAG, "onNext  Failed:" + wxAccessResult.errmsg);
                        wxLoginListener.getAccess_tokenFail();
                    } else {
                        Log.e(TAG, "getAccess_token：onNext   openId:" + wxAccessResult.openid);
                        wxLoginListener.getAccess_tokenSuccess(wxAccessResult);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the base class handling and a log run here; the listener hears nothing
                // about network failures.
                super.onError(e);
                Log.e(TAG, "getAccess_token：onError:");
            }
        });
    }

    //检验授权凭证（access_token）是否有效
    public void getAuthAccessToken(String accessToken, String openId) {
        Log.e(TAG, "getAuthAccessToken: ");
        Observable<AuthAccessToken> observable = wxServiceApi.getAuthRefreshToken(accessToken, openId);
        // A bare Observer is used here, so no activity-based handling runs and errors are dropped
        // silently.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AuthAccessToken>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AuthAccessToken authAccessToken) {
                Log.e(TAG, "getAuthAccessToken onNext: ");
                // Same rule as above: an errcode above zero means the token is invalid. The
                // listener check is repeated in both branches.
                if (authAccessToken.errcode > 0 && wxLoginListener != null) {
                    Log.e(TAG, "onNext: 授权凭证（access_token）失效");
                    wxLoginListener.getAuthAccessTokenFail(authAccessToken);
                } else if (wxLoginListener != null) {
                    Log.e(TAG, "onNext: 授权凭证（access_token）有效");
                    wxLoginListener.getAuthAccessTokenSuccess(authAccessToken);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    public void getOauth2RefreshToken(String appid, String grantType, String refreshToken) {
        Log.e(TAG, "getOauth2RefreshToken: ");
        // Like getAuthAccessToken, this uses a bare Observer whose onError and onComplete do
        // nothing.
        wxServiceApi.getOauth2RefreshToken(appid, grantType, refreshToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Oauth2RefreshToken>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Oauth2RefreshToken oauth2RefreshToken) {
                if (oauth2RefreshToken.errcode > 0 && wxLoginListener != null) {
                    wxLoginListener.getOauth2RefreshTokenFail(oauth2RefreshToken);
                    Log.e(TAG, "onNext: " + oauth2RefreshToken.errmsg);
                } else if (wxLoginListener != null) {
                    Log.e(TAG, "onNext: ");
                    wxLoginListener.getOauth2RefreshTokenSuccess(oauth2RefreshToken);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void getUserMesg(String accessToken, String openId) {

        Observable<WXUserInfo> observable = wxServiceApi.getUserMesg(accessToken, openId);
        // Unlike getAccess_token, this onNext does not call super.onNext, so no base class
        // handling runs for results.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxBaseObservableImp<WXUserInfo>(activity) {
            @Override
            public void onNext(WXUserInfo wxUserInfo) {
                Log.e(TAG, "wxUserInfo.getNickname():" + wxUserInfo.nickname + "   wxUserInfo.getSex():" + wxUserInfo.sex + "    wxUserInfo.getHeadimgurl():" + wxUserInfo.headimgurl);
                if (wxLoginListener != null) {
                    // An errcode above zero calls getUserMesgFail with the full response, so the
                    // listener can read its error fields.
                    if (wxUserInfo.errcode > 0) {
                        wxLoginListener.getUserMesgFail(wxUserInfo);
                    } else {
                        wxLoginListener.getUserMesgSuccess(wxUserInfo);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    /**
     * Replaces any earlier listener; requests already in flight report to whichever listener is
     * set when they complete.
     */
    public void setWXLoginListener(WXLoginListener wxLoginListener) {
        this.wxLoginListener = wxLoginListener;
    }

    /**
     * Each request maps to one Fail/Success pair. A Fail callback means the server answered with
     * errcode above zero, not that the network failed.
     */
    public interface WXLoginListener {
        //code 换取 access_token 请求失败
        void getAccess_tokenFail();

        //code 换取 access_token 请求成功
        void getAccess_tokenSuccess(WXAccessResult wxAccessResult);

        //授权凭证（access_token）失效
        void getAuthAccessTokenFail(AuthAccessToken authAccessToken);

        //授权凭证（access_token）有效
        void getAuthAccessTokenSuccess(AuthAccessToken authAccessToken);

        //refresh_token and access_token  请求失败
        void getOauth2RefreshTokenFail(Oauth2RefreshToken oauth2RefreshToken);

        //refresh_token and access_token 请求成功
        void getOauth2RefreshTokenSuccess(Oauth2RefreshToken oauth2RefreshToken);

        //用户信息 请求失败
        void getUserMesgFail(WXUserInfo wxUserInfo);

        //用户信息 请求成功
        void getUserMesgSuccess(WXUserInfo wxUserInfo);
    }
}
