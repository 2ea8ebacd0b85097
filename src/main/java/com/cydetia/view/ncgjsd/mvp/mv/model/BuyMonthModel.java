/*
 * Builds month-card requests for the bikeca web API and hands them to CaService. Each method asks
 * the shared BikecaWebAPIContext for a request body by endpoint path, casts it to the matching
 * Post type and fills its fields. It then encodes the body and returns the service's Observable
 * with the RxSchedulers.io_main() transformer applied. Both collaborators come in through the
 * constructor and are shared by every call.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.PostQueryCardDaysRemainingd;
import com.meldaza.webapi.bikeca.v1.PostUserBuyCard;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import io.reactivex.Observable;

public class BuyMonthModel implements BuyMonthContract.Model {
    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    /**
     * Neither argument is checked, so a null only shows up as a NullPointerException on the first
     * request that uses it.
     */
    public BuyMonthModel(CaService caService, BikecaWebAPIContext bikecaWebAPIContext) {
        mCaService=caService;
        mBikecaWebAPIContext=bikecaWebAPIContext;
    }

    @Override
    public Observable<RetGetCardDetailList> getCardList(String appId, String serviceId) {
        // The cast only holds if the context maps this path to PostGetCardDetailList; a mismatched
        // path fails with a ClassCastException at runtime, not at compile time.
        PostGetCardDetailList postGetCardDetailList = (PostGetCardDetailList) mBikecaWebAPIContext.
                createRequestBody("/api/bikeca/card/getCardDetailList");
        postGetCardDetailList.setAppId(appId);
        postGetCardDetailList.setServiceId(serviceId);
        return mCaService.getCardDetailList(postGetCardDetailList.encode()).compose(RxSchedulers.<RetGetCardDetailList>io_main());
    }

    @Override
    public Observable<RetGetCardDetailList> getCardList(String appId, String serviceId, String type) {
        PostGetCardDetailList postGetCardDetailList = (PostGetCardDetailList) mBikecaWebAPIContext.
                createRequestBody("/api/bikeca/card/getCardDetailList");
        postGetCardDetailList.setAppId(appId);
        postGetCardDetailList.setServiceId(serviceId);
        // This line is the only difference from the two-argument overload, which leaves the card
        // type unset on the request.
        postGetCardDetailList.setCardType(type);
        return mCaService.getCardDetailList(postGetCardDetailList.encode()).compose(RxSchedulers.<RetGetCardDetailList>io_main());
    }

    @Override
    public Observable<RetQueryCardDaysRemaining> getSurplusDays(String accessToken,String cardType) {
        PostQueryCardDaysRemainingd postQueryCardDaysRemainingd = (PostQueryCardDaysRemainingd) mBikecaWebAPIContext.
                createRequestBody("/api/bikeca/card/queryCardDaysRemaining");
        postQueryCardDaysRemainingd.setAccessToken(accessToken);
        postQueryCardDaysRemainingd.setCardType(cardType);
        return mCaService.getCardDays(postQueryCardDaysRemainingd.encode()).compose(RxSchedulers.<RetQueryCardDaysRemaining>io_main());
    }

    @Override
    public Observable<RetUserBuyCard> buyMonthCard(String cardId) {
        PostUserBuyCard postUserBuyCard = (PostUserBuyCard) mBikecaWebAPIContext.
                createRequestBody("/api/bikeca/card/userBuyCard");
        // Unlike getSurplusDays, which takes the token from its caller, this method reads the
        // "accessToken" entry from SharedPreferences itself and takes the app and service ids from
        // NetConfig. The caller only supplies the card id.
        postUserBuyCard.setAccessToken(SharedPreferencesUtils.getInstance(NetConfig.getApp()).get("accessToken"));
        postUserBuyCard.setAppId( NetConfig.getAppId());
        postUserBuyCard.setCardId(cardId);
        postUserBuyCard.setServiceId(NetConfig.getServiceId());
        return mCaService.getRetUserBuyWallet(postUserBuyCard.encode()).compose(RxSchedulers.<RetUserBuyCard>io_main());
    }
}
