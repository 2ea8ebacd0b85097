/*
 * Retrofit endpoints under /api/cloudpos/business for requesting a ride credential and accepting
 * the business agreement.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.cloudpos.v1.RetAgree;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls take the request body as one String; a request is sent once per subscription.
 */
public interface BusService {
    /**
     * 0315	云POS申请取准骑凭证
     * <p>
     * /api/cloudpos/business/qrcoderequest
     */
    @POST("/api/cloudpos/business/qrcoderequest")
    Observable<RetQRCodeRequest> qrcodeRequest(@Body String json);
    /**
     * 0313	同意业务协议
     * <p>
     * /api/cloudpos/business/agree
     */
    @POST("/api/cloudpos/business/agree")
    Observable<RetAgree> agree(@Body String json);

}
