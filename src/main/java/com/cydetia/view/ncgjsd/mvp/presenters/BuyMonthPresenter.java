/*
 * Drives the month-card screen. Each public method calls one BuyMonthContract.Model request,
 * applies the activity's bind transformer for ActivityEnum.ONDESTORY, and subscribes an
 * RxLoadingObservable built with the activity and a progress message. The callbacks route results
 * to paired success and failure methods on the view. Server failure responses and thrown errors
 * both end in the failure method, carrying retmsg or the exception message. getActivity() is
 * dereferenced on every call, so calling a method while it returns null throws a
 * NullPointerException.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import java.util.List;

import javax.inject.Inject;

public class BuyMonthPresenter extends BasePresenter<BuyMonthContract.Model,BuyMonthContract.View> {

    @Inject
    public BuyMonthPresenter(BuyMonthContract.Model model, BuyMonthContract.View view) {
        super(model,view);
    }

    public void getMonthCardList(String type) {
        // The type is passed to the three-argument getCardList, so the request always has its card
        // type set, even when the type is null.
        mModel.getCardList(NetConfig.getAppId(),NetConfig.getServiceId(),type).compose(getActivity().<RetGetCardDetailList>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetCardDetailList>(getActivity(),"正在获取月卡列表...") {
            @Override
            public void onDingSuccess(RetGetCardDetailList retGetCardDetailList) {
                // super runs first in each callback so the base class handles the response before
                // the view is told.
                super.onDingSuccess(retGetCardDetailList);
                final List<RetGetCardDetailList.GetCardDetailList> lists = retGetCardDetailList.getData();
                // A success response with null or empty data is reported as a failure. For
                // example, 3 items go to getListSuccessed, while 0 items go to getListFailed with
                // the server's retmsg.
                if (lists != null && lists.size() > 0) {
                    mView.getListSuccessed(lists);
                } else {
                    mView.getListFailed(retGetCardDetailList.getRetmsg());
                }
            }

            @Override
            public void onDingFailure(RetGetCardDetailList retGetCardDetailList) {
                super.onDingFailure(retGetCardDetailList);
                mView.getListFailed(retGetCardDetailList.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {
                super.onDingError(throwable);
                // getMessage() can return null, so the view may receive a null message.
                mView.getListFailed(throwable.getMessage());
            }
        });

    }

    public void getSurplusDays(String type) {
        // The token is read from SharedPreferences on each call, so a token saved after the
        // presenter was built is still picked up.
        mModel.getSurplusDays(SharedPreferencesUtils.getInstance(NetConfig.getApp()).get("accessToken"),type).
                compose(getActivity().<RetQueryCardDaysRemaining>getBindTransFormer(ActivityEnum.ONDESTORY)).
                subscribe(new RxLoadingObservable<RetQueryCardDaysRemaining>(getActivity(),"正在获取用户月卡信息...") {
            @Override
            public void onDingSuccess(RetQueryCardDaysRemaining retQueryCardDaysRemaining) {
                super.onDingSuccess(retQueryCardDaysRemaining);
                mView.getSurplueDaysSuccessed(retQueryCardDaysRemaining);
            }

            @Override
            public void onDingFailure(RetQueryCardDaysRemaining retQueryCardDaysRemaining) {
                super.onDingFailure(retQueryCardDaysRemaining);
                mView.getSurplueDaysFailed(retQueryCardDaysRemaining.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {
                super.onDingError(throwable);
                mView.getSurplueDaysFailed(throwable.getMessage());
            }
        });
    }

    public void buyCard(String cardId) {
        // Only the card id is passed, because the model reads the token and ids itself. On success
        // the whole RetUserBuyCard goes to the view rather than just an order id.
        mModel.buyMonthCard(cardId).compose(getActivity().<RetUserBuyCard>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetUserBuyCard>(getActivity(),"生成订单中...") {
            @Override
            public void onDingSuccess(RetUserBuyCard retUserBuyCard) {
                super.onDingSuccess(retUserBuyCard);
                mView.getMonthCardOrderIdSuccessed(retUserBuyCard);
            }

            @Override
            public void onDingFailure(RetUserBuyCard retUserBuyCard) {
                super.onDingFailure(retUserBuyCard);
                mView.getMonthCardOrderIdFailed(retUserBuyCard.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {
                super.onDingError(throwable);
                mView.getMonthCardOrderIdFailed(throwable.getMessage());
            }
        });
    }

}
