/*
 * Sets the presenter field of a PresenterFragment from a provider. create builds an injector whose
 * injectMembers reads the provider on each call, and injectMPresenter does the same for one given
 * instance.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<PresenterFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public PresenterFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<PresenterFragment<T>> create(
            Provider<T> mPresenterProvider) {
        return new PresenterFragment_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(PresenterFragment<T> instance) {
        // A null fragment is refused with a descriptive exception before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * There is no null check here. With a null instance, get still runs first, because Java
     * evaluates the right side before checking the field's owner, and the write then throws
     * NullPointerException.
     */
    public static <T extends BasePresenter> void injectMPresenter(
            PresenterFragment<T> instance, Provider<T> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
