/*
 * Supplies the ApproveRealNameForOther contract pieces to Dagger. provideView returns the view
 * given at construction. provideModel builds a new ApproveRealNameForOtherModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveRealNameForOtherContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ApproveRealNameForOtherModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ApproveRealNameForOtherModule {
    ApproveRealNameForOtherContract.View mView;

    public ApproveRealNameForOtherModule(ApproveRealNameForOtherContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ApproveRealNameForOtherContract.View provideView(){
        return mView;
    }
    @Provides
    public ApproveRealNameForOtherContract.Model provideModel(){
        // The model takes no constructor arguments, so this binding needs nothing else from the
        // component.
        return new ApproveRealNameForOtherModel();
    }
}
