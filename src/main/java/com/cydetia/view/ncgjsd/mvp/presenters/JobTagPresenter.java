/*
 * Adds no behaviour of its own: the injected Model and View are handed straight to BasePresenter,
 * which holds them for later calls.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.JobTagContract;

import javax.inject.Inject;

/**
 * Description: 关于工作管理中工作标签的Presenter
 */
public class JobTagPresenter extends BasePresenter<JobTagContract.Model, JobTagContract.View> {
    @Inject
    public JobTagPresenter(JobTagContract.Model model, JobTagContract.View rootView) {
        super(model, rootView);
    }

}
