/*
 * Runs the wallet top-up flow: load the selectable amounts, create a top-up order for the chosen
 * wallet entry, request payment and hand the charge data to PayUtil, then check the order status.
 * When the order is created, the returned order id and the wallet id are stored on the cached
 * User. Each request shows a loading text, is tied to the activity's lifecycle and reports to the
 * view through paired success and failed callbacks. startPay and endPay mark the span during which
 * payment is in progress.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.PayUtil;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import javax.inject.Inject;

public class RechargeWalletPresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> {

    @Inject
    public RechargeWalletPresenter(RechargeContract.Model model, RechargeContract.View view) {
        super(model, view);
    }

    // 获取充值金额列表
    public void getRechargeWalletList() {
        // App id and service id come from NetConfig. A successful reply goes to the view whole,
        // while a failed reply and a thrown error both end in getRechargeMoneyListFailed, with
        // retmsg or the exception message respectively.
        mModel.getRechargeMoneyList(token, NetConfig.getAppId(), NetConfig.getServiceId()).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(
                new RxLoadingObservable<RetQueryWalletConfigList>(getActivity(), "正在获取充值金额列表...") {
                    @Override
                    public void onDingSuccess(RetQueryWalletConfigList retQueryWalletConfigList) {
                        super.onDingSuccess(retQueryWalletConfigList);
                        mView.getRechargeMoneyListSuccessed(retQueryWalletConfigList);
                    }

                    @Override
                    public void onDingFailure(RetQueryWalletConfigList retQueryWalletConfigList) {
                        super.onDingFailure(retQueryWalletConfigList);
                        mView.getRechargeMoneyListFailed(retQueryWalletConfigList.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getRechargeMoneyListFailed(e.getMessage());
                    }
                }
        );
    }

    // 申请充值钱包订单号
    public void createRechargeWalletOrderId(final String walletId) {
        // walletId is final because the success callback saves it on the cached user after the
        // reply arrives.
        mModel.getRechargeMoneyOrder(token, NetConfig.getAppId(), NetConfig.getServiceId(), walletId).compose(getActivity().<RetUserBuyCard>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(
                        new RxLoadingObservable<RetUserBuyCard>(getActivity(), "正在生成订单信息...") {
                            @Override
                            public void onDingSuccess(RetUserBuyCard retUserBuyCard) {
                                super.onDingSuccess(retUserBuyCard);
                                // 保存订单号和钱包ID
                                User user = RechargeWalletPresenter.this.getActivity().getMyACacheUser();
                                user.setWalletOrderId(retUserBuyCard.getOrderId());
                                user.setWalletId(walletId);
                                RechargeWalletPresenter.this.getActivity().setACacheUser(user);
                                mView.getRechargeWalletOrderIDSuccessed(retUserBuyCard);
                            }

                            @Override
                            public void onDingFailure(RetUserBuyCard retUserBuyCard) {
                                super.onDingFailure(retUserBuyCard);
                                // A failed reply passes retmsg to the view, and nothing is written
                                // to the cached user.
                                mView.getRechargeWalletOrderIdFailed(retUserBuyCard.getRetmsg());
                            }

                            @Override
                            public void onDingError(Throwable e) {
                                super.onDingError(e);
                                // A thrown error uses the exception message and likewise leaves
                                // the cached user unchanged.
                                mView.getRechargeWalletOrderIdFailed(e.getMessage());
                            }
                        }
                );
    }

    // 充值钱包
    public void rechargeWallet(final String money, final String passWord) {
        // The password goes first and the amount second, and the fourth argument is sent as an
        // empty string.
        mModel.payMoney(passWord, money, token, "").compose(getActivity().<RetGetCharge>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(
                new RxLoadingObservable<RetGetCharge>(getActivity(), "支付中...") {
                    @Override
                    public void onDingSuccess(RetGetCharge retGetCharge) {
                        super.onDingSuccess(retGetCharge);
                        // The charge data is handed to PayUtil to open payment, and then startPay
                        // is signalled. This call does not learn whether payment finished;
                        // checkOrderId reads the order status for that.
                        PayUtil.startPay(mActivity, retGetCharge.getChargeData());
                        mView.startPay();
                    }

                    @Override
                    public void onDingFailure(RetGetCharge retGetCharge) {
                        super.onDingFailure(retGetCharge);
                        // A failed reply reports its message and then calls endPay, closing the
                        // payment span on the view.
                        mView.rechangeFailed(retGetCharge.getRetmsg());
                        mView.endPay();
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        // A thrown error ends the same way, using the exception message.
                        mView.rechangeFailed(e.getMessage());
                        mView.endPay();
                    }
                }
        );
    }

    // 检查充值订单号和是否充值成功
    public void checkOrderId(final String appId, String walletOrderId) {
        // appId is supplied by the caller instead of NetConfig, and the lifecycle transformer is
        // requested without an event argument, unlike the other requests here.
        mModel.getCheckOrderStatus(token, appId, walletOrderId).compose(getActivity().<RetCheckBuyOrderStatus>getBindTransFormer()).subscribe(
                new RxLoadingObservable<RetCheckBuyOrderStatus>(getActivity(), "正在检查订单信息...") {
                    @Override
                    public void onDingSuccess(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onDingSuccess(retCheckBuyOrderStatus);
                        // Only order status "1013" counts as a completed top-up. Any other status,
                        // even in a successful reply, is passed to rechangeFailed with the reply's
                        // message, and both branches call endPay.
                        if ("1013".equals(retCheckBuyOrderStatus.getOrderStatus())) {
                            mView.rechangeSuccessed(retCheckBuyOrderStatus);
                            mView.endPay();
                        } else {
                            mView.rechangeFailed(retCheckBuyOrderStatus.getRetmsg());
                            mView.endPay();
                        }
                    }

                    @Override
                    public void onDingFailure(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onDingFailure(retCheckBuyOrderStatus);
                        // A failed reply passes its retmsg to rechangeFailed.
                        mView.rechangeFailed(retCheckBuyOrderStatus.getRetmsg());
                    }
                }
        );
    }
}
