/*
 * Fetches three kinds of record from three backends: trip records through CaService, charge
 * records through MscService and orders through PayService. Each backend has its own WebAPIContext
 * that builds the request body for an endpoint path. Each method fills that body, encodes it and
 * composes RxSchedulers.io_main onto the service's Observable. The constructor stores all six
 * collaborators, then installs an AES key on the pay context if ExchangeKeyManager reports an
 * exchange key. Among these methods, only getOrders uses that context.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.bizpay.v1.PostGetOrders;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.msc.v1.PostGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import io.reactivex.Observable;

public class RouteRecordAModel implements RouteRecordAContract.Model{

    BikecaWebAPIContext mBikeCaWebAPIContext;
    CaService mCaService;
    MscWebAPIContext mMscWebAPIContext;
    MscService mMscService;
    private BizpayWebAPIContext mWebAPIContext;
    private PayService mPayService;

    public RouteRecordAModel(BikecaWebAPIContext bikeCaWebAPIContext, CaService caService,  MscWebAPIContext mscWebAPIContext, MscService mscService, BizpayWebAPIContext webAPIContext, PayService payService) {
        this.mBikeCaWebAPIContext = bikeCaWebAPIContext;
        this.mCaService = caService;
        this.mMscWebAPIContext = mscWebAPIContext;
        this.mMscService = mscService;
        mWebAPIContext = webAPIContext;
        mPayService = payService;
        // This runs after the assignments because it reads mWebAPIContext; called earlier, it
        // would find that field null.
        getKeyContains();
    }

    /**
     * This runs only from the constructor, so the key check happens once per model. If no key is
     * present then, the pay context is left as injected, and this model does not check again
     * later.
     */
    private void getKeyContains() {
        if (ExchangeKeyManager.toKeyContains()) {
            AESSecureKey secureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
            mWebAPIContext.setSecureKey(secureKey);
        }

    }

    @Override
    public Observable<RetPerTripRecordsNew> getTripRecords(String beginIndex, String retCount, String accessToken) {
        PostPerTripRecordsNew postPerTripRecordsNew = (PostPerTripRecordsNew) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/pertripsNew");
        postPerTripRecordsNew.setAccessToken(accessToken);
        postPerTripRecordsNew.setAppId(NetConfig.getAppId());
        postPerTripRecordsNew.setServiceId(NetConfig.getServiceId());
        // Paging values pass through as strings, and the caller chooses the first index and the
        // count.
        postPerTripRecordsNew.setBeginindex(beginIndex);
        postPerTripRecordsNew.setRetcount(retCount);
        return mCaService.getTripRecords(postPerTripRecordsNew.encode()).compose(RxSchedulers.<RetPerTripRecordsNew>io_main());
    }

    @Override
    public Observable<RetGetChargeRecord> getChargeRecord(String accessToken, String version, String limit, String start) {
        PostGetChargeRecord postGetChargeRecord = (PostGetChargeRecord) mMscWebAPIContext.createRequestBody("/api/msc/business/getChargeRecord");
        postGetChargeRecord.setAccessToken(accessToken);
        postGetChargeRecord.setVersion(version);
        // The terminal type is a fixed string on every charge-record request, while version, limit
        // and start come from the caller.
        postGetChargeRecord.setTerminalType("8");
        postGetChargeRecord.setLimit(limit);
        postGetChargeRecord.setStart(start);
        return mMscService.getChargeRecord(postGetChargeRecord.encode()).compose(RxSchedulers.<RetGetChargeRecord>io_main());
    }

    /**
     *获取消费记录
     * @param start
     * @param limit
     * @param accessToken
     * @return
     */
    @Override
    public Observable<RetGetOrders> getOrders(String start, String limit, String accessToken) {
        // This is the pay context that may carry the AES key set in the constructor.
        PostGetOrders postGetOrders = (PostGetOrders) mWebAPIContext.createRequestBody("/api/bizpay/payment/getOrders");
        postGetOrders.setAccessToken(accessToken);
        postGetOrders.setStart(start);
        postGetOrders.setLimit(limit);
        // The order status goes out as one comma-separated string of four values, and the order
        // type is fixed. Every call therefore asks for the same statuses and type, and only paging
        // and token change.
        postGetOrders.setOrderStatus("1,2,3,4");
        postGetOrders.setOrdertype("9");
        return mPayService.getOrders(postGetOrders.encode()).compose(RxSchedulers.<RetGetOrders>io_main());
    }

}
