/*
 * Fills the two injected fields of ApproveNamePresenter from providers held since construction.
 * injectMembers sets both fields and rejects a null presenter. The static injectCaService and
 * injectBikecaWebAPIContext each set one field from a provider passed in on that call.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveNamePresenter_MembersInjector implements MembersInjector<ApproveNamePresenter> {
    private final Provider<CaService> caServiceProvider;


    private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

    public ApproveNamePresenter_MembersInjector(Provider<CaService> caServiceProvider, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
        this.caServiceProvider = caServiceProvider;
        this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    }

    public static MembersInjector<ApproveNamePresenter> create(Provider<CaService> caServiceProvider, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
        return new ApproveNamePresenter_MembersInjector(caServiceProvider, bikecaWebAPIContextProvider);
    }

    @Override
    public void injectMembers(ApproveNamePresenter instance) {
        // Fails with an explicit message rather than a bare field-access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked again on every injection, so whether presenters share these
        // objects depends on the providers' scope.
        instance.caService = caServiceProvider.get();
        instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
    }

    /**
     * There is no null check here, so a null instance fails with a NullPointerException on the
     * field write.
     */
    public static void injectCaService(ApproveNamePresenter instance, Provider<CaService> caServiceProvider) {
        instance.caService = caServiceProvider.get();
    }


    public static void injectBikecaWebAPIContext(ApproveNamePresenter instance, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
        instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
    }
}
