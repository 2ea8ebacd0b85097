/*
 * Supplies the AdContract pieces to Dagger: it returns the view given at construction and a new
 * empty anonymous model for each request.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AdContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AdModule {
    AdContract.View mView;

    public AdModule(AdContract.View mView) {
        this.mView = mView;
    }
    @Provides
    public AdContract.View provideView(){
        return mView;
    }
    @Provides
    public AdContract.Model provideModel(){
        return new AdContract.Model() {
        };
    }
}
