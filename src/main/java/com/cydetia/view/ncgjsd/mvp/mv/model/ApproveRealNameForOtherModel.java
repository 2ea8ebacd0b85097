/*
 * Implements ApproveRealNameForOtherContract.Model with two no-argument submit methods that return
 * nothing and have empty bodies.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveRealNameForOtherContract;

public class ApproveRealNameForOtherModel implements ApproveRealNameForOtherContract.Model {


    @Override
    public void submitCertifyForAbroad() {

    }

    @Override
    public void submitCertifyForHKTWMC() {

    }
}
