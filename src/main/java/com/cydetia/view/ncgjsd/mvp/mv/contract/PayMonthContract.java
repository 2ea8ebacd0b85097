/*
 * Drives buying a monthly card. The model creates a card order from a card type, requests a charge
 * for an order number and checks that order's payment status. The view is told of order creation
 * with its number, of payment start, and of whether the check passed.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import io.reactivex.Observable;

public interface PayMonthContract {
    interface  View extends BaseView {
        void successStartPay();

        void checkOrderPass();

        void checkOrderNotPass();

        void successCreateOrder(String orderNumber);

    }

    interface Model extends BaseModel {
        Observable<RetUserBuyCard> userBuyCard(String userId, String cardType);

        Observable<RetCheckBuyOrderStatus> checkCardPayStatus(String userID, String token,String orderNumber,String payType);


        Observable<RetGetCharge> getCharge(String userId, String token,String orderNumber, String payType);
    }
}
