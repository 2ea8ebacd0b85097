package com.cydetia.view.ncgjsd.rxjava.base;

import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;

/**
 * For requests that run in the background with no loading dialog, such as trip reports and
 * update checks. Results are dispatched as in RxBaseObservableImp.
 */
public abstract class RxNoLoadingObservable<T> extends RxBaseObservableImp<T> {

    public RxNoLoadingObservable(BaseActivity activity) {
        super(activity);
    }
}
