/*
 * Presenter for binding and unbinding an IC card and reading card details. Each public method
 * makes one model request with the user's token, applies the activity transformer keyed to
 * ActivityEnum.ONDESTORY, and subscribes an RxLoadingObservable that maps success, failure results
 * and thrown errors to view callbacks. verifyICCard also stores the returned order id in the
 * activity's cached User. The two injected fields are set after construction by
 * BindCardPresenter_MembersInjector.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.util.Log;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindCardContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import javax.inject.Inject;

public class BindCardPresenter extends BasePresenter<BindCardContract.Model, BindCardContract.View> {

    /**
     * Filled in by BindCardPresenter_MembersInjector once the constructor has run.
     */
    @Inject
    CaService mCaService;
    @Inject
    BikecaWebAPIContext mBikeCaWebAPIContext;

    @Inject
    public BindCardPresenter(BindCardContract.Model model, BindCardContract.View view) {
        super(model, view);
    }

    /**
     * 验证IC卡信息
     *
     * @param userName
     * @param idNumber
     */
    public void verifyICCard(String userName, String idNumber, String icNumber, String orderId) {
        // The request carries the literal "1" and "BindCard", a JSON body that
        // AppUtil.createBindJson builds from name, ID number, card number and "1", the caller's
        // orderId, and the current token.
        mModel.verifyCard("1", "BindCard", AppUtil.createBindJson(userName, idNumber, icNumber, "1"), orderId, UserTokenManager.getToken())
                .compose(getActivity().<RetEnableTrade>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetEnableTrade>(getActivity(), R.string.verifyCard) {
                    @Override
                    public void onDingSuccess(RetEnableTrade result) {
                        // The bizStatus check comes first and ignores case. A result with
                        // bizStatus 1003 therefore takes this branch even when certStatus is "0":
                        // the order id is cached and the app returns to the main screen without
                        // calling generateOrderIdSuccess.
                        if ("1003".equalsIgnoreCase(result.getBizStatus())) {
                            // The cached User is read from the activity, given the new order id,
                            // and written back, so later reads of the cache see it.
                            User user = BindCardPresenter.this.getActivity().getMyACacheUser();
                            user.setOpenOrderId(result.getOrderId());
                            BindCardPresenter.this.getActivity().setACacheUser(user);
                            IxnoRioApp.backToMain();
                        } else if ("0".equals(result.getCertStatus())) {
                            /** 绑定IC卡成功，将orderId保存到ACache*/
                            User user = BindCardPresenter.this.getActivity().getMyACacheUser();
                            user.setOpenOrderId(result.getOrderId());
                            BindCardPresenter.this.getActivity().setACacheUser(user);
                            // Only this branch reports success to the view. Any other certStatus
                            // falls through to generateOrderIdFailed with the server's retmsg.
                            mView.generateOrderIdSuccess(result);
                        } else {
                            mView.generateOrderIdFailed(result.getRetmsg());
                        }
                    }
                    @Override
                    public void onDingFailure(RetEnableTrade result) {
                        // These two overrides do not call super, unlike the handlers in the other
                        // methods, so RxLoadingObservable's default handling is replaced by the
                        // view callback alone.
                        Log.e("tag", "onDingFailure: " );
                        mView.generateOrderIdFailed(result.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        Log.e("tag", "onDingError: " );
                        // A thrown error has no retmsg, so the exception message is passed
                        // instead, and Throwable.getMessage may return null.
                        mView.generateOrderIdFailed(e.getMessage());
                    }

                });


    }


    /**
     * 解绑IC卡
     */
    public void unBindIcCard() {
        // Sends "1" and the token. The loading text is a literal string rather than a string
        // resource.
        mModel.unBindCard("1", UserTokenManager.getToken())
                .compose(getActivity().<RetDisableTrade>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetDisableTrade>(getActivity(), "正在解除IC卡绑定中...") {
                    @Override
                    public void onDingFailure(RetDisableTrade result) {
                        // Each handler calls super first to keep RxLoadingObservable's default
                        // behaviour, then forwards to the view. Failure results and errors both
                        // end in unBindCardFilded.
                        super.onDingFailure(result);
                        mView.unBindCardFilded(result.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.unBindCardFilded(e.getMessage());
                    }

                    @Override
                    public void onDingSuccess(RetDisableTrade result) {
                        super.onDingSuccess(result);
                        mView.unBindCardSuccess(result);
                    }


                });

    }


    /**
     * 获取已经绑定的IC卡信息
     */
    public void getBindIcCardInfo() {

        // Passes the literal "BindCard" with the token. Success goes to getBindCardInfoSuccess,
        // and both kinds of failure go to getBindCardInfoFailed.
        mModel.getICCardInfo("BindCard", UserTokenManager.getToken())
                .compose(getActivity().<RetGetCertInfo>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetCertInfo>(getActivity(), "查询绑卡信息中...") {
                    @Override
                    public void onDingSuccess(RetGetCertInfo result) {
                        super.onDingSuccess(result);
                        mView.getBindCardInfoSuccess(result);
                    }

                    @Override
                    public void onDingFailure(RetGetCertInfo result) {
                        super.onDingFailure(result);
                        mView.getBindCardInfoFailed(result.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getBindCardInfoFailed(e.getMessage());
                    }

                });


    }

    /**
     * 获取IC卡信息服务调用
     *
     * @param appId
     */
    public void getBindCardInfo(String appId) {
        // Passes the token, the app id from NetConfig, and the caller's appId, and uses the
        // RxLoadingObservable constructor without a message. Failures share getBindCardInfoFailed
        // with getBindIcCardInfo, so the view cannot tell the two requests apart by callback.
        mModel.getIcGiveInfo(UserTokenManager.getToken(), NetConfig.getAppId(), appId)
                .compose(getActivity().<RetListCertConfig>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetListCertConfig>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetListCertConfig result) {
                        super.onDingSuccess(result);
                        mView.getTextSuccessed(result);
                    }

                    @Override
                    public void onDingFailure(RetListCertConfig result) {
                        super.onDingFailure(result);
                        mView.getBindCardInfoFailed(result.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getBindCardInfoFailed(e.getMessage());
                    }

                });

    }

}
