/*
 * Loads pile data near a location for the view and sends a rent request for a chosen bike at a
 * chosen pile, turning the server's reply into view callbacks, toasts or activity jumps. Both
 * requests go through the model and the activity's bind transformer keyed on
 * ActivityEnum.ONDESTORY before an RxLoadingObservable subscribes. A successful rent reply may
 * save operId into mACache before its status is acted on. Non-zero status codes are resolved by
 * handlerOtherStatus, which finishes the activity on every branch.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.os.Bundle;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ChoicePileContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.exceptions.RxBaseException;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.meldaza.webapi.bikeca.v1.RetRequest;

import javax.inject.Inject;

/**
 * 功    能：   选择网点页面
 */

public class ChoicePilePresenter extends BasePresenter<ChoicePileContract.Model, ChoicePileContract.View> {


    @Inject
    public ChoicePilePresenter(ChoicePileContract.Model model, ChoicePileContract.View view) {
        super(model, view);
    }


    /**
     * Passes the coordinates with a fixed "1" as the model's third argument. Results arrive
     * through onNext rather than onDingSuccess, and the view is updated only while mView is
     * non-null.
     */
    public void loadPileData(String longitude, String latitude) {
        mModel.getPileData(longitude, latitude, "1")
                .compose(getActivity().<PileAllDataBean>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<PileAllDataBean>(getActivity()) {
                    @Override
                    public void onNext(PileAllDataBean pileAllDataBean) {
                        if (mView != null) {
                            mView.showPileData(pileAllDataBean);
                        }

                    }

                    // Calls the base handler first, then prints the stack trace and, for an
                    // RxBaseException, also logs its Rx message; nothing reaches the view from
                    // here.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                        if (throwable instanceof RxBaseException) {
                            RxBaseException rxBaseException = (RxBaseException) throwable;
                            LogUtil.print(rxBaseException.getRxMessage());
                        }
                    }
                });
    }


    /**
     * 扫码租车请求
     *
     * @param mopedNo   单车编号
     * @param pileNo    网点编号
     * @param longitude 经度
     * @param latitude  纬度
     */
    public void choicePileRentBike(String mopedNo, String pileNo, String longitude, String latitude, String cmdSource) {
        // Unlike the capture flow, this reply has no bizStatus gate: reqStatus alone decides the
        // outcome. The token is appended after cmdSource.
        mModel.choiceRentBike(mopedNo, pileNo, longitude, latitude, cmdSource, UserTokenManager.getToken())
                .compose(getActivity().<RetRequest>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetRequest>(getActivity(), R.string.requestRentBike) {

                    @Override
                    public void onDingSuccess(RetRequest return_obj) {
                        super.onDingSuccess(return_obj);
                        String reqStatus = return_obj.getReqStatus();
                        // An empty reqStatus shows the local tryOtherBike text, not the server
                        // message, and finishes the activity.
                        if (AppUtil.isEmpty(reqStatus)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("hintMessage", getStringFromRes(R.string.tryOtherBike));
                            getActivity().jumpActivity(ErrorPrompt.class, bundle);
                            getActivity().finish();
                            return;
                        }

                        // operId is cached only when non-empty and longer than nine characters;
                        // for example, a ten-character id is stored and a nine-character one is
                        // skipped. This happens before the status check, so the id is stored even
                        // when the rent then fails.
                        String operId = return_obj.getOperId();
                        if (!AppUtil.isEmpty(operId) && operId.length() > 9) {
                            mACache.put("operId", operId);
                        }

                        if ("0".equals(reqStatus)) {
                            mView.successRentPileBike(return_obj.getBizStatus());
                        } else {
                            handlerOtherStatus(reqStatus);
                        }
                    }

                    // Failure and error both end with the same rentBikeFailure hint and leave the
                    // activity open.
                    @Override
                    public void onDingFailure(RetRequest return_obj) {
                        super.onDingFailure(return_obj);
                        mView.hintMessage(R.string.rentBikeFailure);

                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.hintMessage(R.string.rentBikeFailure);
                    }
                });
    }

    /**
     * Uses the same status mapping as the capture presenter: "1009" opens phone entry, "1005"
     * toasts and opens the route record, and "1001" or "1002" just finish. Any other code picks a
     * hint (serverBusy unless listed), shows it on ErrorPrompt and then finishes.
     */
    private void handlerOtherStatus(String status) {
        Bundle bundle;
        if ("1009".equals(status)) {  //用户没有手机号
            getActivity().jumpActivity(InputPhoneActivity.class);
            getActivity().finish();
        } else if ("1005".equals(status)) {  //没有支付路程信息
            getActivity().toastMessage(R.string.firstPayRouteMoney);
            getActivity().jumpActivity(RouteRecordActivity.class);
            getActivity().finish();
        } else if ("1001".equals(status) || "1002".equals(status)) {
            getActivity().finish();
        } else {  //其他情况
            bundle = new Bundle();
            String hintMessage = getStringFromRes(R.string.serverBusy);
            switch (status) {
                case "1004":  //用户已经租赁车辆
                    hintMessage = getStringFromRes(R.string.alreadyRent);
                    break;
                // 2000, 108, 2002, 2008 and 109 all lead to the same tryOtherPark hint.
                case "2000":
                case "108":
                case "2002":
                    hintMessage = getStringFromRes(R.string.tryOtherPark);
                    break;
                case "2007":
                    hintMessage = getStringFromRes(R.string.serviceNoParkTryOther);
                    break;
                case "2003": //开门失败
                    hintMessage = getStringFromRes(R.string.openLockFailureTryOther);
                    break;
                case "2004":
                    hintMessage = getStringFromRes(R.string.notLineTryOther);
                    break;
                case "2005":
                    hintMessage = getStringFromRes(R.string.notFindCity);
                    break;
                case "2006":
                    hintMessage = getStringFromRes(R.string.notExistPark);
                    break;
                case "2008":
                    hintMessage = getStringFromRes(R.string.tryOtherPark);
                    break;
                case "2009":  //不在服务时段
                    hintMessage = getStringFromRes(R.string.notServiceTime);
                    break;
                case "109":
                    hintMessage = getStringFromRes(R.string.tryOtherPark);
                    break;
            }
            bundle.putString("hintMessage", hintMessage);
            getActivity().jumpActivity(ErrorPrompt.class, bundle);
            getActivity().finish();
        }
    }

}
