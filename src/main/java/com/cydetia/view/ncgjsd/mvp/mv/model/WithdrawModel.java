/*
 * Submits a red-packet withdrawal through one of two backends: redpacWithdraw uses the coupon API
 * via CouponService, and redpacWd uses the dingd API via DingdService. Both take the same five
 * arguments and set the same fields: token, service id from NetConfig, amount, target account,
 * user name and account flag. The caller therefore picks the backend by choosing the method, since
 * the class holds no state that decides between them.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostRedpacWithdraw;
import com.meldaza.webapi.bizcoup.v1.RetRedpacWithdraw;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.dingd.v1.PostRedpacWdraw;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import io.reactivex.Observable;

public class WithdrawModel implements WithdrawContract.Model {
    /**
     * Two context and service pairs: the bizcoup context with CouponService, and the dingd context
     * with DingdService.
     */
    CouponService mCouponService;
    BizcoupWebAPIContext mBizcoupWebAPIContext ;
    DingdWebAPIContext mDingdWebAPIContext ; //订单
    DingdService mDingdService ;
    public WithdrawModel(CouponService mCouponService, BizcoupWebAPIContext mBizcoupWebAPIContext,
                         DingdWebAPIContext mDingdWebAPIContext, DingdService mDingdService) {

        this.mCouponService = mCouponService;
        this.mBizcoupWebAPIContext = mBizcoupWebAPIContext;
        this.mDingdWebAPIContext = mDingdWebAPIContext;
        this.mDingdService = mDingdService;
    }

    @Override
    public Observable<RetRedpacWithdraw> redpacWithdraw(String accToken, String money, String withdrawAccount, String userName, String accountFlag) {
        // money is a string passed through unchanged, so its format and range are left to the
        // caller and the server; no app id is set, only the service id.
        PostRedpacWithdraw postRequset = (PostRedpacWithdraw) mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/redpacWithdraw");
        postRequset.setAccessToken(accToken);
        postRequset.setServiceId(NetConfig.getServiceId());
        postRequset.setMoney(money);
        postRequset.setWithdrawAccount(withdrawAccount);
        postRequset.setUserName(userName);
        postRequset.setAccountFalg(accountFlag);

        return mCouponService.redpacWithdraw(postRequset.encode())
                .compose(RxSchedulers.<RetRedpacWithdraw>io_main());
    }

    @Override
    public Observable<RetRedpacWdraw> redpacWd(String accToken, String money, String withdrawAccount, String userName, String accountFlag) {
        // Sets the same fields as redpacWithdraw, but the request comes from the dingd context for
        // its own path, and the reply type is RetRedpacWdraw.
        PostRedpacWdraw postRequset = (PostRedpacWdraw) mDingdWebAPIContext.createRequestBody("/api/dingd/redpac/redpacWdraw");
        postRequset.setAccessToken(accToken);
        postRequset.setServiceId(NetConfig.getServiceId());
        postRequset.setMoney(money);
        postRequset.setWithdrawAccount(withdrawAccount);
        postRequset.setUserName(userName);
        postRequset.setAccountFalg(accountFlag);

        return mDingdService.getRedpacWd(postRequset.encode())
                .compose(RxSchedulers.<RetRedpacWdraw>io_main());
    }
}
