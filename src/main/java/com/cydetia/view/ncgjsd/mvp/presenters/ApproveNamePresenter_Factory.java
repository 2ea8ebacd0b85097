/*
 * Supplies ApproveNamePresenter instances. Each get() constructs the presenter from the model and
 * view providers and then runs the members injector, so caService and bikecaWebAPIContext are set
 * before any caller can invoke checkStatus.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApproveNamePresenter_Factory implements Factory<ApproveNamePresenter> {
    private final MembersInjector<ApproveNamePresenter> approveNamePresenterMembersInjector;
    private final Provider<ApproveNameContract.Model> mModelProvider;
    private final Provider<ApproveNameContract.View> mViewProvider;

    public ApproveNamePresenter_Factory(MembersInjector<ApproveNamePresenter> approveNamePresenterMembersInjector, Provider<ApproveNameContract.Model> mModelProvider, Provider<ApproveNameContract.View> mViewProvider) {
        this.approveNamePresenterMembersInjector = approveNamePresenterMembersInjector;
        this.mModelProvider = mModelProvider;
        this.mViewProvider = mViewProvider;
    }

    @Override
    public ApproveNamePresenter get() {
        // Construction comes before injection because the injector needs an existing instance.
        // Reversing the order is not possible, and skipping injection would leave both fields
        // null.
        return MembersInjectors.injectMembers(approveNamePresenterMembersInjector, new ApproveNamePresenter(mModelProvider.get(), mViewProvider.get()));
    }

    public static Factory<ApproveNamePresenter> create(MembersInjector<ApproveNamePresenter> approveNamePresenterMembersInjector, Provider<ApproveNameContract.Model> mModelProvider, Provider<ApproveNameContract.View> mViewProvider) {
        return new ApproveNamePresenter_Factory(approveNamePresenterMembersInjector, mModelProvider, mViewProvider);
    }
}
