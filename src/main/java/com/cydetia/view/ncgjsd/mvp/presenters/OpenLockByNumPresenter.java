/*
 * Handles the unlock-by-number screen. It sends an unlock request for a typed bike number, fetches
 * a single bike's details, and searches bikes by number. Each call binds the model's observable to
 * the activity's ONDESTORY transformer and uses an RxLoadingObservable with a string resource as
 * its loading text. Results go to view callbacks, failure messages go through hintMessage, and
 * certain unlock statuses open the ErrorPrompt activity.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.os.Bundle;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import javax.inject.Inject;

public class OpenLockByNumPresenter extends BasePresenter<OpenLockByNumContract.Model, OpenLockByNumContract.View> {

    @Inject
    public OpenLockByNumPresenter(OpenLockByNumContract.Model model, OpenLockByNumContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 输入编号开锁
     */
    public void getRetGetOrder(String orderId, String orderNo, String bikeno, String lockno, String key) {
        // Sends the order ids, bike number, lock number and key with the current token from
        // UserTokenManager. On a successful response, reqStatus picks the route. For example,
        // "40002" builds a Bundle with hLockType "6" and the server's retmsg and jumps to
        // ErrorPrompt. Any other value, including null, goes to rentBikeSuccess.
        mModel.getRetGetOrder(UserTokenManager.getToken(), orderId, orderNo, bikeno, lockno, key)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetThirdPartyHireRequest>(getActivity(), R.string.openLock) {
                    @Override
                    public void onDingSuccess(RetThirdPartyHireRequest s) {
                        String status = s.getReqStatus();
                        // Calling equals on the literal lets a null status fall through to the
                        // else branch instead of throwing.
                        if ("40001".equals(status) || "40002".equals(status) || "40003".equals(status)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("hLockType", "6");
                            bundle.putString("hintMessage", s.getRetmsg());
                            getActivity().jumpActivity(ErrorPrompt.class, bundle);
                        } else {
                            mView.rentBikeSuccess(s);
                        }
                    }

                    // Only failure responses are handled here; a thrown error gets
                    // RxLoadingObservable's own handling and reaches no view callback.
                    @Override
                    public void onDingFailure(RetThirdPartyHireRequest s) {
                        mView.hintMessage(s.getRetmsg());
                    }

                });
    }


    /**
     * 查询车辆信息
     */
    public void getBikeInfo(String bikeNo) {
        // Fetches one bike's details by number without sending a token, and hands the whole
        // response to the view.
        mModel.getBikeinfo(bikeNo)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetBike>(getActivity(), R.string.loadingHint) {
                    @Override
                    public void onDingSuccess(RetGetBike retGetBike) {
                        mView.getBikeInfoSuccess(retGetBike);
                    }

                    @Override
                    public void onDingFailure(RetGetBike retGetBike) {
                        mView.hintMessage(retGetBike.getRetmsg());
                    }
                });
    }

    /**
     * 按编号查询车辆列表
     */
    public void getBike(String bikeNo) {
        // Searches bikes by number and passes only getData() to the view, not the whole response.
        // A failure shows retmsg through the same hintMessage used by the other two calls.
        mModel.getBike(bikeNo)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetBikes>(getActivity(), R.string.loadingHint) {
                    @Override
                    public void onDingSuccess(RetGetBikes retGetBikes) {
                        mView.getBikeSuccess(retGetBikes.getData());
                    }

                    @Override
                    public void onDingFailure(RetGetBikes retGetBikes) {
                        mView.hintMessage(retGetBikes.getRetmsg());
                    }
                });
    }
}
