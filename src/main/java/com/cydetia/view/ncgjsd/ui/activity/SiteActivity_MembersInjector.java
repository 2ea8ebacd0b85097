/*
 * Injects a SiteActivity by passing its presenter and toast providers to the static injectors of
 * CommonActivity, where those fields are set. create wraps the two providers in a new injector.
 * injectMembers throws a NullPointerException for a null instance and otherwise sets the
 * presenter, then the toast.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.SitePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteActivity_MembersInjector implements MembersInjector<SiteActivity> {
    private final Provider<SitePresenter> mPresenterProvider;

    private final Provider<Toast> mToastProvider;

    public SiteActivity_MembersInjector(
            Provider<SitePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mToastProvider = mToastProvider;
    }

    public static MembersInjector<SiteActivity> create(
            Provider<SitePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
        return new SiteActivity_MembersInjector(mPresenterProvider, mToastProvider);
    }

    @Override
    public void injectMembers(SiteActivity instance) {
        // Checked first so a null activity fails before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
    }
}
