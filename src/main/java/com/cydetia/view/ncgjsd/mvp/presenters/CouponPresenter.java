/*
 * Loads the signed-in user's coupon list. getCouponList sends the current token and the caller's
 * status, paging and keyword strings to the model. It then hands the response to the view, either
 * as the whole result or as the server's error message.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.FragmentEnum;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import javax.inject.Inject;

public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View view) {
        super(model, view);
    }

    public void getCouponList(String status, String pageNo, String pageSize, String keyword) {

        // The stream goes through the fragment's transformer for FragmentEnum.onDestroy, while the
        // observer is built with the activity, so both a fragment and an activity must be
        // available when this runs.
        mModel.getPerCouponList(UserTokenManager.getToken(), status, pageNo, pageSize, keyword).compose(getFragment().<RetPerCouponList>getBindTransFormer(FragmentEnum.onDestroy)).subscribe(new RxBaseObservableImp<RetPerCouponList>(getActivity()) {
            @Override
            public void onDingSuccess(RetPerCouponList value) {
                mView.successGetCouponList(value);
            }

            @Override
            public void onDingFailure(RetPerCouponList value) {
                mView.failureGetData(value.getRetmsg());
            }
        });
    }
}
