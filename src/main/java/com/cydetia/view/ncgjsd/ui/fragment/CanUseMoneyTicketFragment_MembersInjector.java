/*
 * Supplies CanUseMoneyTicketFragment's presenter: a Provider of CouponPresenter is held and, on
 * each injectMembers call, handed together with the fragment to the PresenterFragment member
 * injector.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import com.cydetia.view.ncgjsd.mvp.presenters.CouponPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanUseMoneyTicketFragment_MembersInjector implements MembersInjector<CanUseMoneyTicketFragment> {

    private final Provider<CouponPresenter> mPresenterProvider;

    public CanUseMoneyTicketFragment_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(CanUseMoneyTicketFragment fragment) {

        // A null fragment is rejected with a NullPointerException before any member is set.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterFragment_MembersInjector.injectMPresenter(fragment, mPresenterProvider);
    }

    /**
     * Static factory that wraps the given provider in a new injector.
     */
    public static MembersInjector<CanUseMoneyTicketFragment> create(
            Provider<CouponPresenter> mPresenterProvider) {
        return new CanUseMoneyTicketFragment_MembersInjector(mPresenterProvider);

    }
}
