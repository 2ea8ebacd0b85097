/*
 * Fills the presenter and Toast fields of BindMobileCardActivity, which are declared on
 * ImgAndImgActivity, from the two Providers given at construction.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.BindMobilePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindMobileCardActivity_MembersInjector
        implements MembersInjector<BindMobileCardActivity> {
    private final Provider<BindMobilePresenter> mPresenterProvider;
    private final Provider<Toast> mToastProvider;

    public BindMobileCardActivity_MembersInjector(
            Provider<BindMobilePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mToastProvider = mToastProvider;
    }

    /**
     * Static factory that only wraps the two providers; no value is fetched until injectMembers
     * runs.
     */
    public static MembersInjector<BindMobileCardActivity> create(
            Provider<BindMobilePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
        return new BindMobileCardActivity_MembersInjector(mPresenterProvider, mToastProvider);
    }

    @Override
    public void injectMembers(BindMobileCardActivity instance) {
        // Rejecting null first means neither provider is asked for a value when there is no
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent type's static helpers write the fields because both fields belong to
        // ImgAndImgActivity.
        ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
    }
}
