/*
 * Sets the presenter and toast fields of an ImgAndTextActivity from two providers. create wraps
 * the providers in an injector whose injectMembers fills both fields at once, while the two static
 * methods each fill one field from a given provider.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImgAndTextActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<ImgAndTextActivity<T>> {
    private final Provider<T> mPresenterProvider;

    private final Provider<Toast> mToastProvider;

    public ImgAndTextActivity_MembersInjector(
            Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mToastProvider = mToastProvider;
    }

    public static <T extends BasePresenter> MembersInjector<ImgAndTextActivity<T>> create(
            Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {
        return new ImgAndTextActivity_MembersInjector<T>(mPresenterProvider, mToastProvider);
    }

    @Override
    public void injectMembers(ImgAndTextActivity<T> instance) {
        // Rejects a null target up front, so the exception carries a message instead of failing on
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is set before the toast, and both come from new provider calls on every
        // injection.
        instance.mPresenter = mPresenterProvider.get();
        instance.mToast = mToastProvider.get();
    }

    /**
     * Unlike injectMembers, these static helpers do no null check on the instance before calling
     * the provider.
     */
    public static <T extends BasePresenter> void injectMPresenter(
            ImgAndTextActivity<T> instance, Provider<T> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <T extends BasePresenter> void injectMToast(
            ImgAndTextActivity<T> instance, Provider<Toast> mToastProvider) {
        instance.mToast = mToastProvider.get();
    }
}
