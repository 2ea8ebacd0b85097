package com.cydetia.view.ncgjsd.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Ends the upstream, as completed, as soon as the lifecycle stream emits anything.
 */
public class RxTransformer<T> implements ObservableTransformer<T, T> {

    private final Observable<?> mLifecycle;

    public RxTransformer(Observable<?> lifecycle) {
        mLifecycle = lifecycle;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(mLifecycle);
    }
}
