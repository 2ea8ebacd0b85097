/*
 * Creates ApproveRealNameForOtherPresenter objects for the dependency graph. The constructor or
 * create stores a members injector and two providers. Each get() then asks those providers for a
 * model and a view, builds a new presenter, and passes it through the members injector before
 * returning it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveRealNameForOtherContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApproveRealNameForOtherPresenter_Factory implements Factory<ApproveRealNameForOtherPresenter> {
    private final MembersInjector<ApproveRealNameForOtherPresenter> approveRealNameForOtherPresenterMembersInjector;
    private final Provider<ApproveRealNameForOtherContract.Model> mModelProvider;
    private final Provider<ApproveRealNameForOtherContract.View> mViewProvider;

    public ApproveRealNameForOtherPresenter_Factory(MembersInjector<ApproveRealNameForOtherPresenter> approveRealNameForOtherPresenterMembersInjector, Provider<ApproveRealNameForOtherContract.Model> mModelProvider, Provider<ApproveRealNameForOtherContract.View> mViewProvider) {
        this.approveRealNameForOtherPresenterMembersInjector = approveRealNameForOtherPresenterMembersInjector;
        this.mModelProvider = mModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public ApproveRealNameForOtherPresenter get() {
        // A fresh model and view are requested on every call. If the providers are unscoped, each
        // presenter gets its own pair.
        return MembersInjectors.injectMembers(approveRealNameForOtherPresenterMembersInjector, new ApproveRealNameForOtherPresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<ApproveRealNameForOtherPresenter> create(MembersInjector<ApproveRealNameForOtherPresenter> approveRealNameForOtherPresenterMembersInjector, Provider<ApproveRealNameForOtherContract.Model> mModelProvider, Provider<ApproveRealNameForOtherContract.View> mViewProvider) {
        return new ApproveRealNameForOtherPresenter_Factory(approveRealNameForOtherPresenterMembersInjector, mModelProvider, mViewProvider);
    }
}
