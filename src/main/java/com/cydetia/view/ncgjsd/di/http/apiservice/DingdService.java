/*
 * Retrofit endpoint under /api/dingd that collects a red-packet payment.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The body is one String; the reply arrives via an Observable on subscription.
 */
public interface DingdService {
    /**
     * 红包收款 /api/dingd/redpac/redpacWdraw
     */
    @POST("/api/dingd/redpac/redpacWdraw")
    Observable<RetRedpacWdraw> getRedpacWd(@Body String json);
}
