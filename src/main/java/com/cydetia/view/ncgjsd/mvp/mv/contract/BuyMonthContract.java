/*
 * Declares a card-buying Model, whose calls return RxJava Observables of web API results, and a
 * View with one success and one failure callback per call. Each success callback takes what its
 * call emits, with the card list passed as its inner items, and each failure callback gets a
 * message string.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import io.reactivex.Observable;

import java.util.List;

public interface BuyMonthContract {

    interface Model extends BaseModel{
        Observable<RetUserBuyCard> buyMonthCard(String tripCardId);

        Observable<RetGetCardDetailList> getCardList(String userId, String token,
                                                     String type);

        Observable<RetQueryCardDaysRemaining> getSurplusDays(String userId, String token);

        /**
         * Overload without the token; both overloads emit the same card list type.
         */
        Observable<RetGetCardDetailList> getCardList(String userId, String type);
    }

    interface View extends BaseView{
        /**
         * 获取某种卡列表
         */
        void getListSuccessed(List<RetGetCardDetailList.GetCardDetailList> tripCard);
        void getListFailed(String info);

        void getSurplueDaysSuccessed(RetQueryCardDaysRemaining bean);
        void getSurplueDaysFailed(String info);
        //获取月卡订单id
        void getMonthCardOrderIdSuccessed(RetUserBuyCard bean);
        void getMonthCardOrderIdFailed(String msg);
    }
}
