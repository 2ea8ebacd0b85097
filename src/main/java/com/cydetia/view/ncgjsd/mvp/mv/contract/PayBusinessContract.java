/*
 * Declares a payment contract whose Model returns RxJava Observables for order info, a business
 * payment, mobile card status and unbinding, student checks, and getting and checking a trade
 * order, with a View of callbacks for those results.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.RetQueryStu;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import io.reactivex.Observable;

public interface PayBusinessContract {

    interface Model extends BaseModel{
        Observable<RetGetOrder> getOrderInfo(String userId, String orderId);
        Observable<RetGetCharge> payBusinessMoney(String userId, String type, String bizAccount, String ownAccount);
        /**
         * verifyIsMobileCard emits RetWhiteListStatus, while the View's IsMobile receives only a
         * boolean.
         */
        Observable<RetWhiteListStatus> verifyIsMobileCard(String userId, String timeStamp);
        Observable<RetDisableTrade> unBindMobileCard(String userId, String timeStamp);
        Observable<RetQueryStu> verifyIsStudent(String userId);

        /**
         * Unlike the other calls, getOrderId and getCheckOrderStatus take a BikecaWebAPIContext
         * and a CaService from the caller, along with a timestamp string.
         */
        Observable<RetEnableTrade> getOrderId(String userId, String timeStampStr,
                                              String SIGN, String imsi, String phoneNumber,
                                              BikecaWebAPIContext webAPIContext, CaService service);

        Observable<RetCheckOrderStatus> getCheckOrderStatus(String userId, String QUERY_TYPE, String scene,
                                                            String timeStampStr, String android_id,
                                                            BikecaWebAPIContext webAPIContext, CaService service);
    }

    interface View extends BaseView{
        void successGetInfo(RetGetOrder bean);
        void successStartPay();
        void IsMobile(boolean isMobile);
        void unBindCardSuccess(RetDisableTrade bean);
        /**
         * Unbinding reports failure as an error string and success with the RetDisableTrade
         * result.
         */
        void unBindCardFiled(String error);
        void isStudent(RetQueryStu bean);

        void successGetOrderId(RetEnableTrade payCheck);

        void checkSuccess(RetCheckOrderStatus status);

        void askUserIsPay();
    }
}
