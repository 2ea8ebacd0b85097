/*
 * Fetches a page of payment orders through PayService, securing requests with an exchanged AES key
 * when one is stored. The constructor calls getKeyContains once, so the key is applied to the
 * context before any getOrders call. A key stored after construction is not picked up by this
 * instance.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.bizpay.v1.PostGetOrders;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;
import com.meldaza.webapi.impl.AESSecureKey;

import io.reactivex.Observable;

public class BusOrderModel implements BusOrderContract.Model {

    private BizpayWebAPIContext mWebAPIContext;
    private PayService mPayService;

    public BusOrderModel(BizpayWebAPIContext mWebAPIContext, PayService mPayService) {
        this.mWebAPIContext = mWebAPIContext;
        this.mPayService = mPayService;
        getKeyContains();
    }

    // Uses the exchanged AES key for requests when one is stored
    private void getKeyContains() {
        // setSecureKey changes the context object passed to the constructor; if no key is stored,
        // the context keeps whatever key it already had.
        if (ExchangeKeyManager.toKeyContains()) {
            AESSecureKey secureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
            mWebAPIContext.setSecureKey(secureKey);
        }
    }

    @Override
    public Observable<RetGetOrders> getOrders(String start, String limit, String accessToken) {
        PostGetOrders postGetOrders = (PostGetOrders) mWebAPIContext.createRequestBody(
                "/api/bizpay/payment/getOrders");
        postGetOrders.setAccessToken(accessToken);
        postGetOrders.setStart(start);
        postGetOrders.setLimit(limit);
        // Order status and order type are fixed here, so callers choose only the page, through
        // start and limit passed as strings.
        postGetOrders.setOrderStatus("1,2,3,4");
        postGetOrders.setOrdertype("9");
        return mPayService.getOrders(postGetOrders.encode()).compose(RxSchedulers.<RetGetOrders>io_main());
    }
}
