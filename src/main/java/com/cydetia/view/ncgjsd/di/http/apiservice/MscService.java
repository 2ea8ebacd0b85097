/*
 * Maps the msc business endpoints to Retrofit calls covering stations, devices, pricing, charge
 * and rent requests, order checks, wallet payment and charge records. Each call POSTs a body
 * string the caller has already serialised and returns a cold Observable, so nothing is sent until
 * something subscribes.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetQueryMscDevices;
import com.meldaza.webapi.msc.v1.RetQueryMscStation;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MscService {
    /**
     * Every path here begins with a slash, so Retrofit resolves it against the host root rather
     * than under any path in the base URL.
     */
    @POST("/api/msc/business/requestCharge")
    Observable<RetRequestCharge> requestCharge(@Body String body);

    @POST("/api/msc/business/checkMscOrder")
    Observable<RetCheckMscOrder> checkMscOrder(@Body String body);

    @POST("/api/msc/business/queryMscStation")
    Observable<RetQueryMscStation> queryMscStation(@Body String body);

    @POST("/api/msc/business/queryMscDevices")
    Observable<RetQueryMscDevices> queryMscDevices(@Body String body);

    @POST("/api/msc/business/getMscBizInfo")
    Observable<RetMscBizInfo> getMscBizInfo(@Body String body);

    @POST("/api/msc/business/requestRent")
    Observable<RetRequestRent> requestRent(@Body String body);

    @POST("/api/msc/business/useWalletPay")
    Observable<RetUseWalletPay> useWalletPay(@Body String body);

    @POST("/api/msc/business/getMscPriceConfig")
    Observable<RetMscPriceConfig> getMscPriceConfig(@Body String body);

    @POST("/api/msc/business/getChargeRecord")
    Observable<RetGetChargeRecord> getChargeRecord(@Body String body);
}
