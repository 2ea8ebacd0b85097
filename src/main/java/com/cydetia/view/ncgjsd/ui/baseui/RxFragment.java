/*
 * Base fragment that publishes its lifecycle as a stream of FragmentEnum values, so that Rx
 * pipelines can be tied to a chosen lifecycle stage. Each overridden callback, from attach to
 * detach, calls the framework first and then pushes its matching enum into one shared subject.
 * getBindTransFormer hands that subject to RxDing.bindEnum, which builds the transformer from it.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cydetia.view.ncgjsd.rxjava.RxDing;
import com.cydetia.view.ncgjsd.rxjava.RxTransformer;
import com.cydetia.view.ncgjsd.rxjava.rxbean.FragmentEnum;

import io.reactivex.subjects.BehaviorSubject;

public abstract class RxFragment extends Fragment implements FragmentInterface {

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a pipeline bound late
     * still sees the current lifecycle stage. Subclasses share this one instance.
     */
    protected BehaviorSubject<FragmentEnum> mBehaviorSubject = BehaviorSubject.create();

    /**
     * 对结果进行转换，传入本类中的生命周期枚举，当完成时自动结束.
     */
    public <T> RxTransformer<T> getBindTransFormer(FragmentEnum fragmentEnum) {
        // Every call is bound to the same subject, so all transformers from this fragment observe
        // the same lifecycle events.
        return RxDing.bindEnum(mBehaviorSubject, fragmentEnum);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each event is emitted after the super call, so subscribers react only once the framework
        // has finished that stage.
        mBehaviorSubject.onNext(FragmentEnum.onAttach);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBehaviorSubject.onNext(FragmentEnum.onCreate);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBehaviorSubject.onNext(FragmentEnum.onViewCreated);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBehaviorSubject.onNext(FragmentEnum.onActivityCreated);
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehaviorSubject.onNext(FragmentEnum.onStart);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBehaviorSubject.onNext(FragmentEnum.onResume);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBehaviorSubject.onNext(FragmentEnum.onPause);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emitting here lets pipelines bound to view destruction stop before onDestroy and
        // onDetach run.
        mBehaviorSubject.onNext(FragmentEnum.onDestroyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBehaviorSubject.onNext(FragmentEnum.onDestroy);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mBehaviorSubject.onNext(FragmentEnum.onDetach);
    }
}
