/*
 * Runs the payment screen's requests. It loads order details, requests charge data and hands it to
 * PayUtil, checks order status after paying, enables trading to get an order id, checks the mobile
 * whitelist and student status, and unbinds. Each call binds the model's observable to the
 * activity's ONDESTORY transformer and subscribes with an RxLoadingObservable that forwards
 * outcomes to view callbacks. The two injected fields are forwarded to the model only by
 * checkOrder and generateOrderId, so those calls depend on member injection having run.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.PayUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.RetQueryStu;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import javax.inject.Inject;

/**
 * 支付业务的Presenter
 */

public class PayBusinessPresenter extends BasePresenter<PayBusinessContract.Model, PayBusinessContract.View> {
    /**
     * Set by PayBusinessPresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor. It is passed unchanged to the model.
     */
    @Inject
    BikecaWebAPIContext mBikeCaWebAPIContext;
    /**
     * Injected at the same time as the context above and only forwarded to the model together with
     * it.
     */
    @Inject
    CaService mCaService;

    @Inject
    public PayBusinessPresenter(PayBusinessContract.Model model, PayBusinessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads order details with the inherited token. The error override only delegates to super, so
     * a thrown error reaches no view callback.
     */
    public void getOrderMessage(String orderNo){
        mModel.getOrderInfo(orderNo,token)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetOrder>(getActivity(),R.string.getOrderInfo) {
                    @Override
                    public void onDingSuccess(RetGetOrder retGetOrder) {
                        mView.successGetInfo(retGetOrder);
                    }

                    @Override
                    public void onDingFailure(RetGetOrder retGetOrder) {
                        mView.hintMessage(retGetOrder.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                    }
                });
    }

    /**
     * 发起支付
     */

    public void payMoney(String orderNo,String channelCode){
        // Requests charge data for the chosen channel and passes an empty string as the fourth
        // argument. On success the view is notified first, and then PayUtil.startPay receives
        // mActivity and the charge data.
        mModel.payBusinessMoney(orderNo,channelCode,token,"")
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetCharge>(getActivity(),R.string.startPay) {
                    @Override
                    public void onDingSuccess(RetGetCharge retGetCharge) {
                        mView.successStartPay();
                        PayUtil.startPay(mActivity,retGetCharge.getChargeData());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                    }

                    @Override
                    public void onDingFailure(RetGetCharge retGetCharge) {
                        mView.hintMessage(retGetCharge.getRetmsg());
                    }

                });
    }

    /**
     * 检查订单状态
     */
    public void checkOrder(String orderNo){
        // Passes three empty strings alongside the token and the injected context and service.
        // Only orderStatus "1013" reaches checkSuccess. Any other status, for example "1012" or
        // null, as well as a failure response or a thrown error, leads to askUserIsPay, so the
        // user is asked rather than shown an error.
        mModel.getCheckOrderStatus(orderNo, "", "", "", token, mBikeCaWebAPIContext, mCaService)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCheckOrderStatus>(getActivity(),R.string.checkPayStatus) {
                    @Override
                    public void onDingSuccess(RetCheckOrderStatus retCheckOrderStatus) {
                        if ("1013".equals(retCheckOrderStatus.getOrderStatus())){
                            mView.checkSuccess(retCheckOrderStatus);
                        }else {
                            mView.askUserIsPay();
                        }
                    }

                    @Override
                    public void onDingFailure(RetCheckOrderStatus retCheckOrderStatus) {
                        mView.askUserIsPay();

                    }

                    @Override
                    public void onDingError(Throwable e) {
                        mView.askUserIsPay();
                    }
                });
    }


    /**
     * 申请开通交易并获取订单号
     */
    public void generateOrderId(String cityName, String orderId, String orderNo, String lockno) {
        // Sends the city name, order identifiers and lock number with the token and the injected
        // services. Success hands the whole RetEnableTrade to the view, and failure shows its
        // retmsg.
        mModel.getOrderId(cityName, orderId, orderNo, lockno, token, mBikeCaWebAPIContext, mCaService)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetEnableTrade>(getActivity(), "正在查询城市信息...") {
                    @Override
                    public void onDingSuccess(RetEnableTrade enableTrade) {
                        super.onDingSuccess(enableTrade);
                        mView.successGetOrderId(enableTrade);
                    }

                    @Override
                    public void onDingFailure(RetEnableTrade enableTrade) {
                        super.onDingFailure(enableTrade);
                        mView.hintMessage(enableTrade.getRetmsg());
                    }
                });
    }

    /**
     * 申请判断是否是移动白名单
     */
    public void verifyIsMobile(String mobileNumber) {
        // Reduces the response to a boolean. reqStatus "2" in any letter case gives true, and any
        // other value, including null, gives false. A failure response or a thrown error also
        // gives false, so each of the three outcomes ends in one IsMobile call.
        mModel.verifyIsMobileCard(token,mobileNumber)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetWhiteListStatus>(getActivity(),"正在查询用户信息...") {
                    @Override
                    public void onDingSuccess(RetWhiteListStatus retWhiteListStatus) {
                        super.onDingSuccess(retWhiteListStatus);
                        mView.IsMobile("2".equalsIgnoreCase(retWhiteListStatus.getReqStatus()));
                    }

                    @Override
                    public void onDingFailure(RetWhiteListStatus retWhiteListStatus) {
                        super.onDingFailure(retWhiteListStatus);
                        mView.IsMobile(false);
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.IsMobile(false);
                    }
                });
    }

    /**
     * 查询学生认证信息
     */
    public void verifyIsStudent() {
        mModel.verifyIsStudent(token)
                .compose(getActivity().<RetQueryStu>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetQueryStu>(getActivity(), "正在查询学生信息...") {
                    @Override
                    public void onDingSuccess(RetQueryStu retQueryStu) {
                        super.onDingSuccess(retQueryStu);
                        mView.isStudent(retQueryStu);
                    }
                });
    }

    /**
     * 注销学生免押
     */
    public void unBindMobileCard() {
        // Sends the literal "1" with the token. A failure passes retmsg and a thrown error passes
        // its message to the same unBindCardFiled callback.
        mModel.unBindMobileCard("1", token)
                .compose(getActivity().<RetDisableTrade>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetDisableTrade>(getActivity(), "正在解除绑定") {
                    @Override
                    public void onDingSuccess(RetDisableTrade retDisableTrade) {
                        super.onDingSuccess(retDisableTrade);
                        mView.unBindCardSuccess(retDisableTrade);
                    }

                    @Override
                    public void onDingFailure(RetDisableTrade retDisableTrade) {
                        super.onDingFailure(retDisableTrade);
                        mView.unBindCardFiled(retDisableTrade.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.unBindCardFiled(e.getMessage());
                    }
                });
    }
}
