/*
 * Backs the wallet screen with two calls: getMineWalletInfo queries the user's wallet through
 * CouponService, and intimateBind sends an intimate-phone bind through CaService. Each builds a
 * fresh body from the matching web API context, sets the caller's values, encodes it and applies
 * the RxSchedulers.io_main() transformer. All four collaborators come from the constructor. The
 * two coupon-side fields are also marked @Inject, so MyWalletModel_MembersInjector can overwrite
 * them after construction.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MyWalletContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyWalletModel implements MyWalletContract.Model {
    /**
     * Set by the constructor, and replaced with provider values if the members injector is run on
     * this instance.
     */
    @Inject
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    @Inject
    CouponService mCouponService;
    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    public MyWalletModel(BizcoupWebAPIContext hBizcoupWebAPIContext,
                         CouponService couponService, CaService
                                 caService,
                         BikecaWebAPIContext bikecaWebAPIContext) {
        mBizcoupWebAPIContext = hBizcoupWebAPIContext;
        mCouponService = couponService;
        mCaService = caService;
        mBikecaWebAPIContext = bikecaWebAPIContext;
    }

    @Override
    public Observable<RetQueryUserWallet> getMineWalletInfo(String
                                                                    accessToken, String serviceId) {
        PostQueryUserWallet wallet = (PostQueryUserWallet) mBizcoupWebAPIContext
                .createRequestBody("/api/coupon/wallet/queryUserWallet");
        wallet.setAccessToken(accessToken);
        // serviceId is a parameter here, unlike models that read it from NetConfig, so the caller
        // decides which service's wallet is queried.
        wallet.setServiceId(serviceId);
        return mCouponService.getRetQueryUserWallet(wallet.encode()).compose(RxSchedulers
                .io_main());
    }

    @Override
    public Observable<RetIntimateBind>
    intimateBind(String accesstoken, String reqType, String intimatePhone) {
        PostIntimateBind bind = (PostIntimateBind) mBikecaWebAPIContext.createRequestBody
                ("/api/bikeca/extra/intimateBind");
        bind.setAccessToken(accesstoken);
        bind.setReqType(reqType);
        bind.setIntimatePhone(intimatePhone);
        return mCaService.intimateBind(bind.encode()).compose(RxSchedulers.io_main());
    }
}
