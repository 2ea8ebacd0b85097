/*
 * Presenter that hands its model and view to BasePresenter and passes activity-jump requests
 * straight on to the view.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.AboutUsContract;

import javax.inject.Inject;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View view) {
        super(model, view);
    }
    /**
     * Uses mView, which the base constructor sets, so the presenter must be fully constructed
     * before this is called.
     */
    public void jumpActivity(Class ac){
        mView.jumpToActivity(ac);
    }
}
