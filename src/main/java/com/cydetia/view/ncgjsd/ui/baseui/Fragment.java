package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetia.view.ncgjsd.di.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates getLayoutID(), binds its views through the subclass's *_ViewBinding,
 * then hands the view to bindViewOrData. The bindings are released in onDestroyView.
 */
public abstract class Fragment extends RxFragment {

    /**
     * The host activity, set in onAttach, so it is already there in onCreate.
     */
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        bindViewOrData(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {

    }

    @Override
    public void bindViewOrData(View view, @Nullable Bundle savedInstanceState) {

    }
}
