/*
 * Drives the payment screen. Each public method sends one request through the contract model and
 * composes it with the activity's bind transformer. Each then routes the reply to view callbacks
 * through an anonymous subscriber with success, failure and sometimes error handlers. Most order
 * checks treat status "1013" as paid and otherwise ask the user whether they paid. payMoney can
 * chain into checkOrder, and checkMscOrder can chain into getChargeRecord. The older calls use the
 * inherited token, while the MSC calls read UserTokenManager and send the app version.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.util.Log;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.PayUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import java.util.List;

import javax.inject.Inject;

/**
 * 用于处理支付页面的逻辑
 */
public class PayMoneyPresenter extends BasePresenter<PayMoneyContract.Model , PayMoneyContract.View>{

    /**
     * Used only by checkOrder, which hands it to the model. It is filled by field injection after
     * the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    BikecaWebAPIContext mBikeCaWebAPIContext;
    /**
     * Also passed to the model only from checkOrder, and set by the same field injection.
     */
    @Inject
    CaService mCaService;

    @Inject
    public PayMoneyPresenter(PayMoneyContract.Model model, PayMoneyContract.View view) {
        super(model, view);
    }

    /**
     * 获取订单信息
     */
    public void getOrderMessage(String orderId){
        // Failures report the response's retmsg and errors report the throwable's message, both
        // through failedGetInfo, so the view receives the two cases on the same callback.
        mModel.getOrderInfo(orderId , token).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetOrder>(getActivity(), R.string.getOrderInfo) {
                    @Override
                    public void onDingSuccess(RetGetOrder order) {
                        mView.successGetInfo(order);
                    }

                    @Override
                    public void onDingFailure(RetGetOrder order) {
                        mView.failedGetInfo(order.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable t) {
                        mView.failedGetInfo(t.getMessage());
                    }
                });
    }


    /**
     * Requests a charge for the order. On success, chargeType decides whether a payment channel is
     * opened or the order is checked directly.
     */
    public void payMoney(String channel , String orderId , String chargeType , String couponId){
        mModel.payMoney(channel , orderId , token , chargeType , couponId).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetCharge>(getActivity() , R.string.startPay) {
                    @Override
                    public void onDingSuccess(RetGetCharge retGetCharge) {
                        // The view is told the payment started before either branch below runs.
                        mView.successStartPay();
                        // -1 is the fallback when chargeType does not parse: Double.valueOf throws
                        // for null or text such as "abc", the empty catch swallows it, and the
                        // value stays non-zero.
                        double user_pay = -1 ;
                        try {
                            user_pay = Double.valueOf(chargeType) ;
                        }catch (Exception e){

                        }
                        // Any text that parses to zero, such as "0" or "0.00", skips the payment
                        // step and checks the order at once with the same couponId. "12.5" or an
                        // unparseable value goes to PayUtil.startPay with the charge data.
                        if (0D == user_pay){
                            checkOrder(orderId , couponId);
                        }else {
                            PayUtil.startPay(mActivity , retGetCharge.getChargeData());
                        }
                    }

                    @Override
                    public void onDingFailure(RetGetCharge retGetCharge) {
                        mView.hintMessage(retGetCharge.getRetmsg());
                    }

                    // Errors get only the base onDingError handling.
                    @Override
                    public void onDingError(Throwable t) {
                        super.onDingError(t);
                    }
                });
    }

    /**
     * 查询订单支付状态
     */
    public void checkOrder(String orderId , String couponId){
        // The two empty strings fill model arguments this presenter never sets. The injected
        // context and service must already be in place when this runs.
        mModel.getCheckOrderStatus(orderId , couponId , "" , "" , token ,
                mBikeCaWebAPIContext , mCaService).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCheckOrderStatus>(getActivity() , R.string.checkPayStatus) {
                    @Override
                    public void onDingSuccess(RetCheckOrderStatus retCheckOrderStatus) {
                        Log.e("check" , "onDingSuccess: 刷新order");
                        // Only an exact "1013" reaches checkSuccess. Any other status, a failed
                        // response and an error all end in askUserIsPay.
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
                    public void onDingError(Throwable t) {
                        mView.askUserIsPay();
                    }
                });
    }

    /**
     * 钱包支付
     */
    public void payMoneyWithWallet(String serviceIsend , String serviceOwevalue , String couponId){
        // The model takes couponId before serviceOwevalue, the reverse of this method's parameter
        // order, so the arguments must stay in this position.
        mModel.walletPay(token, serviceIsend, couponId, serviceOwevalue)
                .compose(getActivity().getBindTransFormer())
                .subscribe(new RxLoadingObservable<RetUseWalletForBusiness>(getActivity() , "钱包支付中...") {
                    @Override
                    public void onDingSuccess(RetUseWalletForBusiness retUseWalletForBusiness) {
                        super.onDingSuccess(retUseWalletForBusiness);
                        mView.walletPaySuccess(retUseWalletForBusiness);
                    }

                    @Override
                    public void onDingFailure(RetUseWalletForBusiness retUseWalletForBusiness) {
                        super.onDingFailure(retUseWalletForBusiness);
                        mView.walletPayFailed(retUseWalletForBusiness.getRetmsg());
                    }
                });
    }

    /**
     * 查询用户钱包信息
     */
    public void getMineWalletInfo() {
        // Subscribes with RxBaseObservableImp instead of RxLoadingObservable, so no loading text
        // is passed. The service id comes from NetConfig.
        mModel.getMineWalletInfo(token, NetConfig.getServiceId())
                .compose(getActivity().getBindTransFormer())
                .subscribe(new RxBaseObservableImp<RetQueryUserWallet>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetQueryUserWallet retQueryUserWallet) {
                        super.onDingSuccess(retQueryUserWallet);
                        mView.getWalletInfoSuccessed(retQueryUserWallet);
                    }

                    @Override
                    public void onDingFailure(RetQueryUserWallet retQueryUserWallet) {
                        super.onDingFailure(retQueryUserWallet);
                        mView.getWalletInfoFailed(retQueryUserWallet.getRetmsg());
                    }
                });
    }

    /**
     * 检查云平台商户付款情况
     */
    public void checkPosOrder(String orderId){
        // Sends the app id and service id from NetConfig with the order id. In every callback the
        // base handler runs first, and every outcome except status "1013" goes to askUserIsPay.
        mModel.checkPosOderStatus(token , orderId , NetConfig.getAppId() , NetConfig.getServiceId())
                .compose(getActivity().getBindTransFormer())
                .subscribe(new RxLoadingObservable<RetCheckCloudPosOrderStatus>(getActivity() , "正在检查中...") {
                    @Override
                    public void onDingSuccess(RetCheckCloudPosOrderStatus retCheckOrderStatus) {
                        super.onDingSuccess(retCheckOrderStatus);
                        if ("1013".equalsIgnoreCase(retCheckOrderStatus.getOrderStatus())){
                            //检查成功
                            mView.checkPosSuccess(retCheckOrderStatus);
                        }else {
                            mView.askUserIsPay();
                        }
                    }

                    @Override
                    public void onDingFailure(RetCheckCloudPosOrderStatus retCheckOrderStatus) {
                        super.onDingFailure(retCheckOrderStatus);
                        mView.askUserIsPay();
                    }

                    @Override
                    public void onDingError(Throwable t) {
                        super.onDingError(t);
                        mView.askUserIsPay();
                    }
                });
    }

    /**
     * 查询月卡订单支付状态
     */
    public void checkMonthOrder(String orderId , String cardType){
        mModel.getCheckMonthOrderStatus(token , orderId , cardType).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCheckBuyOrderStatus>(getActivity() ,"正在检查支付状态...") {
                    @Override
                    public void onDingSuccess(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onDingSuccess(retCheckBuyOrderStatus);
                        //如果查询状态为1013 ，检查成功
                        if ("1013".equalsIgnoreCase(retCheckBuyOrderStatus.getOrderStatus())){
                            mView.checkMonthSuccess(retCheckBuyOrderStatus);
                        }else {
                            mView.checkMonthFailed(retCheckBuyOrderStatus.getRetmsg());
                        }

                    }

                    @Override
                    public void onDingFailure(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        super.onDingFailure(retCheckBuyOrderStatus);
                        mView.checkMonthFailed(retCheckBuyOrderStatus.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable t) {
                        super.onDingError(t);
                        mView.checkMonthFailed(t.getMessage());
                    }
                });
    }


    /**
     * 查看商户号订单状态
     */
    public void checkMscOrder(String orderId, String type){
        // Reads the token from UserTokenManager rather than the inherited field, and sends the app
        // version from AppUtil.
        mModel.checkMscOrder(UserTokenManager.getToken() , AppUtil.getVersion(getActivity()) , orderId , type).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCheckMscOrder>(getActivity(), R.string.loadingHint) {
                    @Override
                    public void onDingSuccess(RetCheckMscOrder retCheckMscOrder) {
                        if ("1013".equals(retCheckMscOrder.getOrderStatus())) {
                            mView.checkMscSuccess(retCheckMscOrder);
                            // Only when type is empty does a successful check chain into
                            // getChargeRecord, with record type "0" and page "1". The result of
                            // that call may show a toast.
                            if (AppUtil.isEmpty(type)){
                                //刷新支付记录
                                getChargeRecord("0" , "1");
                            }

                        } else {
                            // A success response with any other status asks the user. Failures and
                            // errors instead call checkMscFailed, and only failures also show the
                            // server message.
                            mView.askUserIsPay();
                        }
                    }

                    @Override
                    public void onDingFailure(RetCheckMscOrder retCheckMscOrder) {
                        mView.hintMessage(retCheckMscOrder.getRetmsg());
                        mView.checkMscFailed();
                    }

                    @Override
                    public void onDingError(Throwable t) {
                        mView.checkMscFailed();
                    }
                });
    }


    /**
     * 钱包充值商户号MSC
     */
    public void useWalletPay(String orderId, String cost){
        // The model takes the app version before cost. There is no error override, so errors get
        // the base handling only.
        mModel.useWalletPay(UserTokenManager.getToken() , orderId , AppUtil.getVersion(getActivity()), cost)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetUseWalletPay>(getActivity() , R.string.loadingHint) {
                    @Override
                    public void onDingSuccess(RetUseWalletPay retUseWalletPay) {
                        mView.walletPayMscSuccess(retUseWalletPay);
                    }

                    @Override
                    public void onDingFailure(RetUseWalletPay retUseWalletPay) {
                        mView.hintMessage(retUseWalletPay.getRetmsg());
                        // The server message is shown first, then the whole response goes to
                        // walletPayMscFailure.
                        mView.walletPayMscFailure(retUseWalletPay);
                    }
                });
    }

    /**
     * 查询支付记录，并根据第一条记录的类型提示用户
     */
    public void getChargeRecord(String recordType , String pageIndex){
        // Parameters arrive as (recordType, pageIndex), but the model takes pageIndex before
        // recordType.
        mModel.getChargeRecord(UserTokenManager.getToken(),
                AppUtil.getVersion(getActivity()), pageIndex, recordType)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetChargeRecord>(getActivity(),R.string.loadingHint) {
                    @Override
                    public void onDingSuccess(RetGetChargeRecord retGetChargeRecord) {
                        List<RetGetChargeRecord.RetRecordInfo> recordInfos = retGetChargeRecord.getData();
                        // Null or empty data ends here with no view callback and no toast.
                        if (recordInfos == null || recordInfos.isEmpty()) {
                            return;
                        }
                        // Only the first record is inspected. The local recordType below shadows
                        // the parameter of the same name.
                        RetGetChargeRecord.RetRecordInfo recordInfo = recordInfos.get(0);
                        String recordType = recordInfo.getRecordType();
                        // Two-step mapping: record types "1", "2" and "3" become 0, 1 and 2. Any
                        // other type keeps 3, which matches no case below, so no toast is shown.
                        // For example, "2" maps to 1 and shows the try-another-station message.
                        int record = 3;
                        switch (recordType) {
                            case "1" :
                                record = 0 ;
                                break;
                            case "2" :
                                record = 1 ;
                                break;
                            case "3" :
                                record = 2 ;
                                break;
                        }
                        // The toasts go through the activity's toastMessage rather than through
                        // the view contract.
                        switch (record) {
                            case 0 :
                                PayMoneyPresenter.this.getActivity().toastMessage("租电失败，已退款");
                                break;
                            case 1 :
                                PayMoneyPresenter.this.getActivity().toastMessage("租电失败，请尝试其他桩点");
                                break;
                            case 2 :
                                PayMoneyPresenter.this.getActivity().toastMessage("租电异常，请联系客服退款");
                                break;
                        }
                    }

                    @Override
                    public void onDingFailure(RetGetChargeRecord retGetChargeRecord) {
                        // A failure only shows the server message. Errors fall through to the base
                        // handling because there is no override.
                        mView.hintMessage(retGetChargeRecord.getRetmsg());
                    }
                });
    }

}
