/*
 * Base activity that publishes its lifecycle as ActivityEnum values on a BehaviorSubject, emitting
 * each value right after the framework callback completes. getBindTransFormer passes that subject
 * and the chosen events to RxDing.bindEnum so that streams can be tied to them.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.cydetia.view.ncgjsd.rxjava.RxDing;
import com.cydetia.view.ncgjsd.rxjava.RxTransformer;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;

import io.reactivex.subjects.BehaviorSubject;

public class RxAppCompatActivity extends AppCompatActivity {
    /**
     * A BehaviorSubject replays its latest value, so a late subscriber still receives the current
     * lifecycle stage; nothing is emitted before onStart.
     */
    protected BehaviorSubject<ActivityEnum> mBehaviorSubject = BehaviorSubject.create();
    public <T> RxTransformer<T> getBindTransFormer(ActivityEnum... activityEnums) {
        return RxDing.bindEnum(mBehaviorSubject, activityEnums);
    }


    @Override
    protected void onStart() {
        super.onStart();
        mBehaviorSubject.onNext(ActivityEnum.ONSTAR);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBehaviorSubject.onNext(ActivityEnum.ONPUSE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBehaviorSubject.onNext(ActivityEnum.ONRESUME);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBehaviorSubject.onNext(ActivityEnum.ONSTOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBehaviorSubject.onNext(ActivityEnum.ONDESTORY);
    }
}
