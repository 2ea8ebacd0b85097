/*
 * Asks the member service whether a third-party account id is bound and turns the reply into one
 * of four listener callbacks. isThirdBindInter fills and encodes the request through
 * UumWebAPIContext, sends it through UUmService and applies the io-to-main scheduler transform.
 * isThirdBind subscribes to that stream and dispatches the result. isThirdBindListener must be set
 * before a reply arrives, because the callbacks call it directly.
 */
package com.cydetia.view.ncgjsd.wxapi;

import android.util.Log;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.uum.v1.PostIsThirdBind;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WXisThirdBind {
    UumWebAPIContext mUumWebAPIContext;
    String TAG = "PersonalMsgActivity";
    UUmService mUUmService;
    BaseActivity mActivity;
    /**
     * Public and also settable through setIsThirdBindListener; the onNext dispatch below uses it
     * without a null check.
     */
    public IsThirdBindListener isThirdBindListener;

    @Inject
    public WXisThirdBind(BaseActivity mActivity, UUmService mUUmService, UumWebAPIContext mUumWebAPIContext) {
        this.mActivity = mActivity;
        this.mUUmService = mUUmService;
        this.mUumWebAPIContext = mUumWebAPIContext;
    }

    /**
     * 判断是否绑定过
     */
    public void isThirdBind(String phone, String bindId, String thirdBindType, String requestType) {
        Log.e(TAG, "isThirdBind: bindId:" + bindId);
        isThirdBindInter(phone, bindId, thirdBindType, requestType).subscribe(new RxBaseObservableImp<RetIsThirdBind>(mActivity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RetIsThirdBind retIsThirdBind) {
                super.onNext(retIsThirdBind);
                Log.e(TAG, "retIsThirdBind.getRetcode()" + retIsThirdBind.getRetcode() + "   isThirdBind：onNext: " + retIsThirdBind.getIsRegister());
                // Only retcode "0" is dispatched; any other retcode only logs and fires no
                // callback.
                if ("0".equals(retIsThirdBind.getRetcode())) {
                    // Dispatch table: "error" goes to bindError, "0" to unBind, "1" with
                    // requestType "3" to isBIndUnBind, and any other "1" to isBInd. The
                    // requestType "3" test must come before the plain "1" test, or it could never
                    // match. Example: isRegister "1" with requestType "3" calls isBIndUnBind,
                    // while the same reply with requestType "1" calls isBInd. Any other isRegister
                    // value fires nothing.
                    if ("error".equals(retIsThirdBind.getIsRegister())) {
                        isThirdBindListener.bindError(retIsThirdBind);
                    } else if ("0".equals(retIsThirdBind.getIsRegister())) {
                        Log.e(TAG, "\"0\".equals(retIsThirdBind.getIsRegister()) ");
                        //未绑定
                        isThirdBindListener.unBind(retIsThirdBind, requestType);
                    } else if ("3".equals(requestType) && "1".equals(retIsThirdBind.getIsRegister())) {
                        Log.e(TAG, "\"1\".equals(retIsThirdBind.getIsRegister()) ");
                        //已绑定 但是这个绑定的是别的用户 不能解绑 操作失败
                        isThirdBindListener.isBIndUnBind(retIsThirdBind);
                    } else if ("1".equals(retIsThirdBind.getIsRegister())) {
                        Log.e(TAG, "\"1\".equals(retIsThirdBind.getIsRegister()) ");
                        //已绑定
                        isThirdBindListener.isBInd(retIsThirdBind);
                    }
                }
            }
        });
    }

    /**
     * 判断是否绑定过接口
     */
    public Observable<RetIsThirdBind> isThirdBindInter(String phone, String bindId, String thirdBindType, String requestType) {
        // The cast relies on the context returning a PostIsThirdBind for this path.
        PostIsThirdBind mPostIsThirdBind = (PostIsThirdBind) mUumWebAPIContext.createRequestBody("/api/uum/member/isThirdBind");
        mPostIsThirdBind.setMemberPhone(phone);
        mPostIsThirdBind.setBindId(bindId);
        mPostIsThirdBind.setThirdBindType(thirdBindType);
        mPostIsThirdBind.setRequestType(requestType);
        // The body is encoded before sending, so the setters above must all run first.
        Observable<RetIsThirdBind> isThirdBind = mUUmService.isThirdBind(mPostIsThirdBind.encode());
        // Returned already switched to io/main, so callers can subscribe on their own without
        // isThirdBind's dispatch.
        return isThirdBind.compose(RxSchedulers.<RetIsThirdBind>io_main());
    }


    public void setIsThirdBindListener(IsThirdBindListener isThirdBindListener) {
        this.isThirdBindListener = isThirdBindListener;
    }

    public interface IsThirdBindListener {
        //判断失败
        void bindError(RetIsThirdBind retIsThirdBind);

        //未绑定
        void unBind(RetIsThirdBind retIsThirdBind, String requestType);

        //已绑定
        void isBInd(RetIsThirdBind retIsThirdBind);

        //已绑定 但是这个绑定的是别的  不能解绑
        void isBIndUnBind(RetIsThirdBind retIsThirdBind);

    }
}
