/*
 * Supplies DetailFragment's presenter: the injector keeps a Provider of DetailPresenter and, on
 * each injectMembers call, passes it with the fragment to the PresenterFragment member injector.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import com.cydetia.view.ncgjsd.mvp.presenters.DetailPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {

    private final Provider<DetailPresenter> mPresenterProvider;

    public DetailFragment_MembersInjector(Provider<DetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(DetailFragment fragment) {

        // A null fragment fails at once with a NullPointerException.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        PresenterFragment_MembersInjector.injectMPresenter(fragment, mPresenterProvider);
    }

    /**
     * Static factory that wraps the given provider in a new injector.
     */
    public static MembersInjector<DetailFragment> create(
            Provider<DetailPresenter> mPresenterProvider) {
        return new DetailFragment_MembersInjector(mPresenterProvider);

    }
}
