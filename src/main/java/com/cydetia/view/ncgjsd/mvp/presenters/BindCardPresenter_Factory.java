/*
 * Supplies BindCardPresenter instances. get() builds each one from a model and a view taken from
 * the stored providers, then passes it to the members injector, which sets mCaService and
 * mBikeCaWebAPIContext before the presenter is returned.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BindCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindCardPresenter_Factory implements Factory<BindCardPresenter> {
    private final MembersInjector<BindCardPresenter> bindCardPresenterMembersInjector;
    private final Provider<BindCardContract.Model> mModelProvider;
    private final Provider<BindCardContract.View> mViewProvider;

    public BindCardPresenter_Factory(MembersInjector<BindCardPresenter> bindCardPresenterMembersInjector, Provider<BindCardContract.Model> mModelProvider, Provider<BindCardContract.View> mViewProvider) {
        this.bindCardPresenterMembersInjector = bindCardPresenterMembersInjector;
        this.mModelProvider = mModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public BindCardPresenter get() {
        // Injection happens on the already-built object, so the constructor cannot rely on the
        // injected fields. Only the methods called afterwards can use them.
        return MembersInjectors.injectMembers(bindCardPresenterMembersInjector, new BindCardPresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<BindCardPresenter> create(MembersInjector<BindCardPresenter> bindCardPresenterMembersInjector, Provider<BindCardContract.Model> mModelProvider, Provider<BindCardContract.View> mViewProvider) {
        return new BindCardPresenter_Factory(bindCardPresenterMembersInjector, mModelProvider, mViewProvider);
    }
}
