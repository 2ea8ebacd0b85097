/*
 * Presenter with no behaviour of its own. It only passes the injected model and view to
 * BasePresenter.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveRealNameForOtherContract;

import javax.inject.Inject;

public class ApproveRealNameForOtherPresenter extends BasePresenter<ApproveRealNameForOtherContract.Model, ApproveRealNameForOtherContract.View> {

    @Inject
    public ApproveRealNameForOtherPresenter(ApproveRealNameForOtherContract.Model model, ApproveRealNameForOtherContract.View view) {
        super(model, view);
    }
}
