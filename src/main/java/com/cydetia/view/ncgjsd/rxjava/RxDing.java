package com.cydetia.view.ncgjsd.rxjava;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 绑定生命周期：请求在页面到达给定的生命周期事件时结束
 */
public class RxDing {

    /**
     * The returned transformer completes the stream at the first of the given events that the
     * subject emits from now on. The event the subject already holds does not count: a map query
     * bound to onCameraChange and started right after a camera change must not end at once. With
     * no events the stream is never ended.
     */
    @SafeVarargs
    public static <T, E> RxTransformer<T> bindEnum(BehaviorSubject<E> subject, E... events) {
        final List<E> eventList = Arrays.asList(events);
        Observable<E> coming = subject.hasValue() ? subject.skip(1) : subject;
        return new RxTransformer<>(coming.filter(new Predicate<E>() {
            @Override
            public boolean test(E e) {
                return eventList.contains(e);
            }
        }));
    }
}
