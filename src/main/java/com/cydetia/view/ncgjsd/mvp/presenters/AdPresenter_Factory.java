/*
 * Builds AdPresenter instances on request. It pulls a model and a view from the stored providers,
 * constructs the presenter with them, and then hands it to the members injector before returning
 * it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdPresenter_Factory implements Factory<AdPresenter> {
    private final MembersInjector<AdPresenter> adPresenterMembersInjector;
    private final Provider<AdContract.Model> mModelProvider;
    private final Provider<AdContract.View> mViewProvider;

    public AdPresenter_Factory(MembersInjector<AdPresenter> adPresenterMembersInjector, Provider<AdContract.Model> mModelProvider, Provider<AdContract.View> mViewProvider) {
        this.adPresenterMembersInjector = adPresenterMembersInjector;
        this.mModelProvider = mModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public AdPresenter get() {
        // MembersInjectors.injectMembers returns the same instance it injected, so the caller
        // always gets a presenter that was constructed first and then member-injected.
        return MembersInjectors.injectMembers(adPresenterMembersInjector, new AdPresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<AdPresenter> create(MembersInjector<AdPresenter> adPresenterMembersInjector, Provider<AdContract.Model> mModelProvider, Provider<AdContract.View> mViewProvider) {
        return new AdPresenter_Factory(adPresenterMembersInjector, mModelProvider, mViewProvider);
    }
}
