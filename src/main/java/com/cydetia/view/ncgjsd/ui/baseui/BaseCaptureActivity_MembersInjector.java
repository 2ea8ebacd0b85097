/*
 * Fills the two @Inject fields of a BaseCaptureActivity from their providers. injectMembers sets
 * both, and the static helpers set one each. Every assignment calls get() on the provider again,
 * so whether the value is shared depends on whoever supplies the providers.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCaptureActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseCaptureActivity<T>> {
    private final Provider<T> mPresenterProvider;
    private final Provider<Toast> mToastProvider;

    public BaseCaptureActivity_MembersInjector(
            Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mToastProvider = mToastProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseCaptureActivity<T>> create(
            Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {

        return new BaseCaptureActivity_MembersInjector<T>(mPresenterProvider, mToastProvider);
    }

    @Override
    public void injectMembers(BaseCaptureActivity<T> instance) {
        // A null target fails fast with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mToast = mToastProvider.get();
    }

    /**
     * Unlike injectMembers, these helpers do not check the instance for null.
     */
    public static <T extends BasePresenter> void injectMPresenter(
            BaseCaptureActivity<T> instance, Provider<T> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <T extends BasePresenter> void injectMToast(
            BaseCaptureActivity<T> instance, Provider<Toast> mToastProvider) {
        instance.mToast = mToastProvider.get();
    }
}
