/*
 * Retrofit endpoint that looks up service details by service id.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The body is one String; the reply arrives via an Observable on subscription.
 */
public interface LocationService {
    /**
     * 根据服务id查询服务详情
     * /api/bizloc/service/getServiceInfo
     */
    @POST("/api/bizloc/service/getServiceInfo")
    Observable<RetGetServiceInfo> getServiceInfo(@Body String json);

}
