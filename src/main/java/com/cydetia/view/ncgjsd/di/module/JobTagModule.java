/*
 * Dagger module for the job-tag screen that returns the given view and a Model with no
 * dependencies.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.JobTagContract;

import dagger.Module;
import dagger.Provides;

@Module
public class JobTagModule {
    JobTagContract.View mView;

    public JobTagModule(JobTagContract.View view) {
        mView = view;
    }

    @Provides
    public JobTagContract.View providerView(){
        return mView;
    }

    @Provides
    public JobTagContract.Model providerModel (){
        // Because the anonymous class body is empty, JobTagContract.Model can have no abstract
        // methods. A new instance is made on each call.
        return new JobTagContract.Model() {
        };
    }
}
