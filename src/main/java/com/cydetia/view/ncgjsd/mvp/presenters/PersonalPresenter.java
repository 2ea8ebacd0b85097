/*
 * Drives the personal screen's WeChat binding and member-info loading. It registers the app with
 * the WeChat API and reads the saved phone number and cached OpenId to ask the view's bind checker
 * for the current state. It also launches the WeChat authorization request. Bind or unbind
 * switches and member-info queries go through the model, which is given the lazily created UUM
 * context and service. Outcomes reach the screen through view callbacks such as BindWXSuccess,
 * hintMessage or getUserInfoFailed.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.util.Log;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.common.config.Constant;
import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Lazy;

import javax.inject.Inject;

public class PersonalPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.View> {

    /**
     * Each Lazy creates its dependency on the first get() and returns that same object on later
     * calls, so building it is deferred until a request needs it.
     */
    @Inject
    Lazy<OOSUtil> oosUtilLazy;
    @Inject
    Lazy<BizomWebAPIContext> bizomWebAPIContextLazy;
    @Inject
    Lazy<OmService> omServiceLazy;
    @Inject
    Lazy<UumWebAPIContext> uumWebAPIContextLazy;
    @Inject
    Lazy<UUmService> uUmServiceLazy;
    String TAG = "PersonalActivity";
    /**
     * Unlike the Lazy fields, this is set to a concrete object during injection, yet bindWc still
     * checks it for null before use.
     */
    @Inject
    IWXAPI iwxapi;

    @Inject
    public PersonalPresenter(PersonalContract.Model model, PersonalContract.View view) {
        super(model, view);
    }

    // 注册到微信
    public void registToWX() {
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    // 初始化微信绑定状态
    public void initWXBind() {
        Log.e(TAG, " 判断是否有OpenId: " + mACache.getAsString(Constant.WX.WXOperId));

        String phone = SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo");
        // The phone number comes from shared preferences and the OpenId from the cache, so both
        // must have been saved before this call; "wx" and "2" are passed on as they stand.
        mView.getWXisThirdBind().isThirdBind(phone, mACache.getAsString(Constant.WX.WXOperId), "wx", "2");
    }

    // 绑定微信
    public void bindWc() {
        // If the API object is missing or the WeChat app is not installed, the view is told
        // through userNoWX and no request is sent.
        if (iwxapi == null || !iwxapi.isWXAppInstalled()) {
            mView.userNoWX();
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests profile access, and WeChat echoes the state value back in
            // its response so the reply can be matched to this request.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login";
            // sendReq only hands the request to the WeChat app; this method receives no result.
            iwxapi.sendReq(req);
        }
    }

    public void switchBind(final String phoneNo, final String openId, final String type, final String unionId) {

        // type chooses the loading text and the callback. For example, "1" shows the first text
        // and ends in BindWXSuccess, while "2" shows the second text and ends in UnBindWXSuccess.
        // Any other value shows the second text and triggers no success callback.
        mModel.thirdSwitchBind(phoneNo, "wx", openId, type, unionId, uumWebAPIContextLazy.get(), uUmServiceLazy.get()).subscribe(
                new RxLoadingObservable<RetThirdSwitchBind>(getActivity(), type.equals("1") ? "正在绑定微信中..." : "正在解绑微信中...") {
                    @Override
                    public void onDingSuccess(RetThirdSwitchBind retThirdSwitchBind) {
                        // A view callback fires only when retcode is "0" and result is "true". A
                        // reply that reaches onDingSuccess but fails either check updates nothing
                        // on screen.
                        if ("0".equals(retThirdSwitchBind.getRetcode())
                                && "true".equals(retThirdSwitchBind.getResult())) {
                            // 类型 "2" 为解绑，"1" 为绑定
                            if ("2".equals(type)) {
                                mView.UnBindWXSuccess();
                            } else if ("1".equals(type)) {
                                mView.BindWXSuccess();

                            }
                        }
                    }

                    @Override
                    public void onDingFailure(RetThirdSwitchBind retThirdSwitchBind) {
                        // A failed reply shows the server's retmsg as a hint.
                        mView.hintMessage(retThirdSwitchBind.getRetmsg());
                    }
                }
        );
    }

    // 获取用户信息
    public void getUserInfoMsg() {
        // token is inherited from BasePresenter, and the request is bound to the activity's
        // destroy event so it stops with the screen.
        mModel.getUserInfo(token, uumWebAPIContextLazy.get(), uUmServiceLazy.get())
                .compose(getActivity().<RetGetMemberInfo>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(
                        new RxBaseObservableImp<RetGetMemberInfo>(getActivity()) {
                            @Override
                            public void onDingSuccess(RetGetMemberInfo retGetMemberInfo) {
                                // The base observer's handling runs first, and the view is updated
                                // afterwards.
                                super.onDingSuccess(retGetMemberInfo);
                                mView.getUserInfoSuccessed(retGetMemberInfo);
                            }

                            @Override
                            public void onDingFailure(RetGetMemberInfo retGetMemberInfo) {
                                super.onDingFailure(retGetMemberInfo);
                                // On a failed reply the view gets only the server message, not the
                                // reply object.
                                mView.getUserInfoFailed(retGetMemberInfo.getRetmsg());
                            }
                        }
                );
    }
}
