/*
 * Injects a SignCenterActivity by handing its presenter and toast providers to the static
 * injectors of ImgAndImgActivity, where those fields are set. create is a static factory that
 * wraps the two providers in a new injector. injectMembers rejects a null instance before touching
 * any field, then sets the presenter and after it the toast.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.SignCenterPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignCenterActivity_MembersInjector
        implements MembersInjector<SignCenterActivity> {
    private final Provider<SignCenterPresenter> mPresenterProvider;

    private final Provider<Toast> mToastProvider;

    public SignCenterActivity_MembersInjector(
            Provider<SignCenterPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mToastProvider = mToastProvider;
    }

    public static MembersInjector<SignCenterActivity> create(
            Provider<SignCenterPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
        return new SignCenterActivity_MembersInjector(mPresenterProvider, mToastProvider);
    }

    @Override
    public void injectMembers(SignCenterActivity instance) {
        // A null instance fails fast with a NullPointerException, so no partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
    }
}
