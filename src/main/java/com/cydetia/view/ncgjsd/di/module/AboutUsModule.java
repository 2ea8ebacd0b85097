/*
 * Supplies the about-us contract pieces to Dagger: it returns the view handed to its constructor,
 * and it builds an empty anonymous model.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AboutUsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsModule {
    private AboutUsContract.View mView;

    public AboutUsModule(AboutUsContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public AboutUsContract.View providerView() {
        return mView;
    }

    @Provides
    public AboutUsContract.Model providerModel() {
        // The method has no scope annotation, so each injection gets its own new anonymous
        // instance with no added members.
        return new AboutUsContract.Model() {
        };
    }
}
