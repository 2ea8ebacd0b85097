/*
 * Sets the injected fields of BindCardPresenter, mBikeCaWebAPIContext and mCaService, from
 * providers kept since construction. injectMembers sets both fields and rejects null. The two
 * static helpers each set one field from a provider supplied on that call.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardPresenter_MembersInjector implements MembersInjector<BindCardPresenter> {
    private final Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider;
    private final Provider<CaService> mCaServiceProvider;

    public BindCardPresenter_MembersInjector(Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider, Provider<CaService> mCaServiceProvider) {
        this.mBikeCaWebAPIContextProvider = mBikeCaWebAPIContextProvider;
        this.mCaServiceProvider = mCaServiceProvider;
    }

    public static MembersInjector<BindCardPresenter> create(Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider, Provider<CaService> mCaServiceProvider) {
        return new BindCardPresenter_MembersInjector(mBikeCaWebAPIContextProvider, mCaServiceProvider);
    }

    @Override
    public void injectMembers(BindCardPresenter instance) {
        // A null presenter is refused with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned in declaration order of the providers. Neither value depends on
        // the other, so the order has no effect on the result.
        instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
        instance.mCaService = mCaServiceProvider.get();
    }

    public static void injectMBikeCaWebAPIContext(BindCardPresenter instance, Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider) {
        instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
    }


    /**
     * There is no null check, so a null instance triggers a NullPointerException at the
     * assignment, and the provider is still asked first.
     */
    public static void injectMCaService(BindCardPresenter instance, Provider<CaService> mCaServiceProvider) {
        instance.mCaService = mCaServiceProvider.get();
    }
}
