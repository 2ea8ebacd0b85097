/*
 * Declares the payment screen contract. The model loads an order, starts a charge, pays from the
 * wallet and checks order status. Each check uses its own call for regular, monthly card, msc and
 * cloud POS orders, and every call returns an RxJava Observable. The view has paired success and
 * failure callbacks for several of these calls. It also has askUserIsPay and successStartPay,
 * which carry no payload.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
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

import io.reactivex.Observable;

public interface PayMoneyContract {
    interface  View extends BaseView {
        void failedGetInfo(String message);

        void successGetInfo(RetGetOrder response);

        void successStartPay();

        void checkSuccess(RetCheckOrderStatus response);

        void askUserIsPay();

        void checkMonthFailed(String message);

        void checkMonthSuccess(RetCheckBuyOrderStatus listBean);


        /**
         * Takes no argument, while the other check failure callbacks get a message string.
         */
        void checkMscFailed();

        void checkMscSuccess(RetCheckMscOrder mscOrder);


        void checkPosFailed(String message);

        void checkPosSuccess(RetCheckCloudPosOrderStatus posOrder);

        void getWalletInfoFailed(String message);

        void getWalletInfoSuccessed(RetQueryUserWallet response);

        void walletPaySuccess(RetUseWalletForBusiness response);

        void walletPayFailed(String message);

        void walletPayMscSuccess(RetUseWalletPay payResult);

        /**
         * Gets the same RetUseWalletPay type as walletPayMscSuccess, so both outcomes can read the
         * full response.
         */
        void walletPayMscFailure(RetUseWalletPay payResult);
    }

    interface Model extends BaseModel {
        Observable<RetGetOrder> getOrderInfo(String userId, String orderNumber);

        /**
         * Unlike the other calls, takes a BikecaWebAPIContext and a CaService from the caller,
         * plus a pay type and a doType string.
         */
        Observable<RetCheckOrderStatus> getCheckOrderStatus(String userID, String token,String orderNumber, String payType,String doType, BikecaWebAPIContext bikecaWebAPIContext, CaService mCaService);

        Observable<RetCheckMscOrder> checkMscOrder(String userID, String token,String orderNumber,String doType);

        Observable<RetCheckCloudPosOrderStatus> checkPosOderStatus(String userID, String token,String orderNumber,String doType);

        Observable<RetQueryUserWallet> getMineWalletInfo(String userId, String token);
        Observable<RetCheckBuyOrderStatus> getCheckMonthOrderStatus(String userID, String token,String orderNumber);
        /**
         * Takes the user id, token, order number and pay type, plus the amount as a string.
         */
        Observable<RetGetCharge> payMoney(String userId, String token,String orderNumber, String payType,String payAmount);//支付 支付宝和微信

        /**
         * Names the payer by biz_id and user_id with no token, whereas useWalletPay takes the user
         * id and token.
         */
        Observable<RetUseWalletForBusiness> walletPay(String biz_id, String user_id, String orderId, String payAmount);

        Observable<RetUseWalletPay> useWalletPay(String userId, String token, String orderid, String payMoney);

        Observable<RetGetChargeRecord> getChargeRecord(String userId, String token, String page, String size);
    }
}
