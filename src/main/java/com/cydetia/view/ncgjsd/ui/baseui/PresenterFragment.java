/*
 * Base fragment that holds an injected presenter and, in onCreate, passes the application's
 * component to initAppComponent.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.os.Bundle;
import android.view.View;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;

import javax.inject.Inject;

/**
 * <p>描述：带有Presenter的父类Fragment</p>
 * 子类需要使用mPresenter调用方法时请重写initAppComponent()并注入<br>
 */

public abstract class PresenterFragment<T extends BasePresenter> extends Fragment {
    @Inject
    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default initAppComponent below is empty, so without an override mPresenter is still
        // null after this call.
        initAppComponent(IxnoRioApp.getApplication(mContext).getAppComponent());
    }


    public abstract void updateType(String type, int isBuy);

    @Override
    public void initAppComponent(AppComponent appComponent) {

    }

    @Override
    public void bindViewOrData(View view, Bundle savedInstanceState) {


    }

}
