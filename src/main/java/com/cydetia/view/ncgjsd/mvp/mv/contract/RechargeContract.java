/*
 * Defines the wallet top-up contract. Its Model has four RxJava Observable calls: the amount list,
 * the top-up order, the charge request and the order status check. The View pairs success and
 * failure callbacks with startPay and endPay hooks. Each success callback takes the response type
 * of one Model call.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import io.reactivex.Observable;

public interface RechargeContract {
    interface Model extends BaseModel {
        Observable<RetQueryWalletConfigList> getRechargeMoneyList(String token, String code, String type);

        //获取钱包充值订单ID
        Observable<RetUserBuyCard> getRechargeMoneyOrder(String token, String code, String amount, String businessID);

        /**
         * This call is keyed by an appTransID, a payType and a platform string, and takes no
         * amount.
         */
        Observable<RetGetCharge> payMoney(String appTransID, String token, String payType, String platform);

        Observable<RetCheckBuyOrderStatus> getCheckOrderStatus(String token, String code, String amount);
    }

    interface View extends BaseView {
        void getRechargeMoneyListSuccessed(RetQueryWalletConfigList result);

        void getRechargeMoneyListFailed(String msg);

        void getRechargeWalletOrderIDSuccessed(RetUserBuyCard result);

        void getRechargeWalletOrderIdFailed(String msg);

        /**
         * This callback receives the RetCheckBuyOrderStatus that getCheckOrderStatus emits, not
         * the RetGetCharge from payMoney.
         */
        void rechangeSuccessed(RetCheckBuyOrderStatus result);

        void rechangeFailed(String msg);

        void startPay();

        void endPay();
    }
}
