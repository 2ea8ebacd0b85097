package com.cydetia.view.ncgjsd.rxjava.base;

import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.rxjava.exceptions.RxBaseException;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIConstant;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果的基础观察者. A reply body whose retcode is WebAPIConstant.SUCESS goes to onDingSuccess,
 * any other reply body to onDingFailure, and a value that is not a reply body (a list, a URL) to
 * onOtherNext. Errors of the stream go to onDingError. The base callbacks show the server's retmsg
 * for a failed reply and the error's text for an error; override them to handle the result.
 */
public abstract class RxBaseObservableImp<T> implements Observer<T> {

    /**
     * The screen that made the request; messages are shown on it.
     */
    protected BaseActivity mActivity;
    protected Disposable mDisposable;

    public RxBaseObservableImp(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        if (t instanceof WebAPIBody) {
            if (WebAPIConstant.isSucessful((WebAPIBody) t)) {
                onDingSuccess(t);
            } else {
                onDingFailure(t);
            }
        } else {
            onOtherNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onDingError(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 服务器返回成功
     */
    public void onDingSuccess(T t) {
    }

    /**
     * 服务器返回失败：提示返回的 retmsg
     */
    public void onDingFailure(T t) {
        if (t instanceof WebAPIBody) {
            mActivity.toastMessage(((WebAPIBody) t).getRetmsg());
        }
    }

    /**
     * 返回的不是接口应答体（列表、上传后的地址等）
     */
    public void onOtherNext(T t) {
    }

    /**
     * 请求出错：RxBaseException 提示其自带的信息，其他（网络等）异常提示网络错误
     */
    public void onDingError(Throwable e) {
        LogUtil.print("onDingError", String.valueOf(e));
        if (e instanceof RxBaseException) {
            mActivity.toastMessage(((RxBaseException) e).getRxMessage());
        } else {
            mActivity.toastMessage("网络异常，请稍后重试");
        }
    }
}
