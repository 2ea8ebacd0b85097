/*
 * Fills the two @Inject fields of a CommonActivity from their providers, the same way as the
 * scan-activity injector. injectMembers sets both after rejecting a null target, and the static
 * helpers set one field each without that check.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<CommonActivity<T>> {
    private final Provider<T> mPresenterProvider;
    private final Provider<Toast> mToastProvider;

    /**
     * Providers are held rather than values, so each injection calls get() on them again.
     */
    public CommonActivity_MembersInjector(
            Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mToastProvider = mToastProvider;
    }

    public static <T extends BasePresenter> MembersInjector<CommonActivity<T>> create(
            Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {

        return new CommonActivity_MembersInjector<T>(mPresenterProvider, mToastProvider);
    }

    @Override
    public void injectMembers(CommonActivity<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mToast = mToastProvider.get();
    }

    public static <T extends BasePresenter> void injectMPresenter(
            CommonActivity<T> instance, Provider<T> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <T extends BasePresenter> void injectMToast(
            CommonActivity<T> instance, Provider<Toast> mToastProvider) {
        instance.mToast = mToastProvider.get();
    }
}
