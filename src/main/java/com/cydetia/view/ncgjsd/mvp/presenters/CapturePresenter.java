/*
 * Sends rent requests for a scanned moped or N2 bike through the model, then turns the server's
 * reply into navigation: a view callback, a toast, a jump to another activity or an error screen,
 * usually finishing the current activity. Both rent methods add the current user token, apply the
 * activity's bind transformer keyed on ActivityEnum.ONDESTORY and subscribe an RxLoadingObservable
 * whose success callback checks bizStatus before reqStatus. The moped path sends non-zero codes to
 * handlerOtherStatus. The N2 path calls initBizInfo after a lock opens, which needs the two
 * field-injected services to be set first.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.os.Bundle;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;

import javax.inject.Inject;

/**
 * 功    能：     二维码扫描Presenter
 */
public class CapturePresenter extends BasePresenter<CaptureContract.Model, CaptureContract.View> {

    /**
     * Set after construction by CapturePresenter_MembersInjector, not by the constructor, so it
     * stays null until member injection has run; only initBizInfo reads it.
     */
    @Inject
    BikecaWebAPIContext mBikecaWebAPIContext;
    /**
     * Injected the same way as mBikecaWebAPIContext and passed alongside it to the base
     * initBizInfo.
     */
    @Inject
    CaService mCaService;


    @Inject
    public CapturePresenter(CaptureContract.Model model, CaptureContract.View view) {
        super(model, view);
    }


    /**
     * Rents a moped, and the reply is judged in a fixed order. Any bizStatus other than "1003"
     * shows the server message and finishes the activity. An empty reqStatus opens ErrorPrompt
     * with that message. "0" reports success to the view with bizStatus, and every other code goes
     * to handlerOtherStatus.
     */
    public void rentMopedBike(String mopedNo, String pileNo, String longitude, String latitude) {
        mModel.rentMopedBike(mopedNo, pileNo, longitude, latitude, UserTokenManager.getToken())
                .compose(getActivity().<RetMopedRequest>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetMopedRequest>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetMopedRequest return_obj) {
                        String status = return_obj.getReqStatus();
                        String bizStatus = return_obj.getBizStatus();
                        if (!"1003".equals(bizStatus)) {
                            getActivity().toastMessage(return_obj.getRetmsg());
                            getActivity().finish();
                            return;
                        } else if (AppUtil.isEmpty(status)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("hintMessage", return_obj.getRetmsg());
                            getActivity().jumpActivity(ErrorPrompt.class, bundle);
                            getActivity().finish();
                            return;
                        }
                        if ("0".equals(status)) {
                            mView.successRentPileBike(bizStatus);
                        } else {
                            handlerOtherStatus(status);
                        }
                    }

                    @Override
                    public void onDingFailure(RetMopedRequest return_obj) {

                    }

                    @Override
                    public void onDingError(Throwable e) {

                    }
                });

    }


    /**
     * Maps a non-zero reqStatus to a next step: "1009" opens phone entry, "1005" toasts and opens
     * the route record, and "1001" or "1002" only finish. The rest open ErrorPrompt with a mapped
     * hint, and in this branch the current activity stays open, unlike the other branches.
     */
    private void handlerOtherStatus(String status) {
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
            Bundle bundle = new Bundle();
            // Default for any code the switch does not list; for example "3000" matches no case
            // and shows serverBusy, while "2003" replaces it with openLockFailureTryOther.
            String hintMessage = getStringFromRes(R.string.serverBusy);
            switch (status) {
                case "1004":  //用户已经租赁车辆
                    hintMessage = getStringFromRes(R.string.alreadyRent);
                    break;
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
        }
    }

    /**
     * Rents an N2 bike with device, location, city, remark and app version. A bizStatus other than
     * "1003" only toasts and keeps the activity open. Otherwise reqStatus "4000" or "4002" counts
     * as an opened lock, and any other non-empty code shows the server message on ErrorPrompt and
     * finishes.
     */
    public void getN2Request(String imei, String cmdSource, String longitude, String latitude,
                             String cityCode, String remark) {
        // cmdSource is passed ahead of imei here, the reverse of this method's own parameter
        // order.
        mModel.rentN2Bike(cmdSource, imei, UserTokenManager.getToken(), longitude, latitude, cityCode, remark,
                AppUtil.getVersion(getActivity())).compose(getActivity().<RetIotHireRequest>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetIotHireRequest>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetIotHireRequest return_obj) {
                        String reqStatus = return_obj.getReqStatus();
                        String bizStatus = return_obj.getBizStatus();

                        if (!"1003".equals(bizStatus)) {
                            getActivity().toastMessage(return_obj.getRetmsg());
                            return;
                        } else if (AppUtil.isEmpty(reqStatus)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("hintMessage", return_obj.getRetmsg());
                            getActivity().jumpActivity(ErrorPrompt.class, bundle);
                            getActivity().finish();
                            return;
                        }

                        // Only reached when bizStatus is "1003" and reqStatus passed the emptiness
                        // check; the view is told about the opened lock before initBizInfo runs.
                        if (reqStatus.equals("4000") || reqStatus.equals("4002")) {
                            mView.openN2LockSuccess(bizStatus);
                            initBizInfo();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("hintMessage", return_obj.getRetmsg());
                            getActivity().jumpActivity(ErrorPrompt.class, bundle);
                            getActivity().finish();
                        }
                    }

                    // Shows the server message through the view and finishes; errors fall back to
                    // RxLoadingObservable's own onDingError, since it is not overridden here.
                    @Override
                    public void onDingFailure(RetIotHireRequest return_obj) {
                        super.onDingFailure(return_obj);
                        mView.hintMessage(return_obj.getRetmsg());
                        getActivity().finish();
                    }
                });
    }


    /**
     * Passes the two field-injected services to the base class's initBizInfo, so call it only
     * after member injection has run, as it has when the presenter comes from
     * CapturePresenter_Factory.
     */
    public void initBizInfo() {
        initBizInfo(mBikecaWebAPIContext, mCaService);
    }

}
