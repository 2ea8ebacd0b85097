/*
 * Builds AboutUsPresenter instances on demand. Each get() takes a model and a view from their
 * providers, constructs the presenter, and runs the members injector on it before returning it.
 * The providers and the injector are fixed at construction, either directly or through the static
 * create method.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AboutUsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
    private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;
    private final Provider<AboutUsContract.Model> mModelProvider;
    private final Provider<AboutUsContract.View> mViewProvider;

    public AboutUsPresenter_Factory(MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector, Provider<AboutUsContract.Model> mModelProvider, Provider<AboutUsContract.View> mViewProvider) {
        this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
        this.mModelProvider = mModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public AboutUsPresenter get() {
        // A new presenter is made on every call and nothing is cached here, so whether callers
        // share one depends on how this factory is scoped where it is used.
        return MembersInjectors.injectMembers(aboutUsPresenterMembersInjector, new AboutUsPresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<AboutUsPresenter> create(MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector, Provider<AboutUsContract.Model> mModelProvider, Provider<AboutUsContract.View> mViewProvider) {
        return new AboutUsPresenter_Factory(aboutUsPresenterMembersInjector, mModelProvider, mViewProvider);
    }
}
