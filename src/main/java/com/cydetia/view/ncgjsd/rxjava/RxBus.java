/*
 * Process-wide event bus: post pushes any object into one shared subject, and toObservable gives
 * each subscriber only the events of the requested class.
 */
package com.cydetia.view.ncgjsd.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发出的对象送给此后以其类型订阅的每个观察者（不保留旧事件）
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * contract.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        // Double-checked locking; volatile ensures other threads see the instance fully built.
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * Events of eventType, or of a subtype, posted after subscribing.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
