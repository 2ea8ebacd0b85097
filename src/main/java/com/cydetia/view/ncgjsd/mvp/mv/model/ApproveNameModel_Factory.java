/*
 * Dagger factory for ApproveNameModel: each get() pulls a CertifyWebAPIContext and a
 * CertifyService from the stored providers and constructs a model, and create wraps two providers
 * in a new factory.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveNameModel_Factory implements Factory<ApproveNameModel> {
    private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;

    private final Provider<CertifyService> certifyServiceProvider;

    public ApproveNameModel_Factory(
            Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
            Provider<CertifyService> certifyServiceProvider) {
        this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
        this.certifyServiceProvider = certifyServiceProvider;
    }

    /**
     * Nothing is cached here: every call builds a fresh model, and whether its dependencies are
     * shared depends on what the providers return.
     */
    @Override
    public ApproveNameModel get() {
        return new ApproveNameModel(certifyWebAPIContextProvider.get(), certifyServiceProvider.get());
    }

    public static Factory<ApproveNameModel> create(
            Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
            Provider<CertifyService> certifyServiceProvider) {
        return new ApproveNameModel_Factory(certifyWebAPIContextProvider, certifyServiceProvider);
    }

}
