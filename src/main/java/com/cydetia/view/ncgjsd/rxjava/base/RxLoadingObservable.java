/*
 * Wraps the RxBaseObservableImp observer so that a LoadingDialog, built in the constructor, is
 * shown on subscribe and hidden before any result is passed on. Each callback dismisses the dialog
 * first and then delegates to the superclass.
 */
package com.cydetia.view.ncgjsd.rxjava.base;

import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.views.LoadingDialog;

import io.reactivex.disposables.Disposable;

/**
 * Shows a LoadingDialog from subscription until the first value, the error or the completion
 * arrives. Results are then dispatched as in RxBaseObservableImp.
 */
public abstract class RxLoadingObservable<T> extends RxBaseObservableImp<T> {

    private LoadingDialog mLoadingDialog;

    /**
     * The dialog shows the default loading hint.
     */
    public RxLoadingObservable(BaseActivity activity) {
        super(activity);
        mLoadingDialog = new LoadingDialog(activity);
    }

    /**
     * Same dialog, but its hint comes from a string resource id.
     */
    public RxLoadingObservable(BaseActivity activity, int resId) {
        super(activity);
        mLoadingDialog = new LoadingDialog(resId, activity);
    }

    public RxLoadingObservable(BaseActivity activity, String text) {
        super(activity);
        mLoadingDialog = new LoadingDialog(activity, text);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // A finishing activity gets no dialog, because showing one on a window that is going away
        // can fail.
        if (!mActivity.isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        dismissLoading();
        super.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        super.onComplete();
    }

    /**
     * The isShowing check means the repeat calls from onNext and then onComplete dismiss the
     * dialog at most once.
     */
    private void dismissLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
