/*
 * Retrofit endpoints for the bikebht business, covering rental requests, nearby stations, trip
 * upload and lock info.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method takes the whole request body as one String and emits the typed reply through an
 * Observable; no request is sent until that Observable is subscribed.
 */
public interface BhtService {

    /**
     * 蓝牙租车请求（获取密码）
     * <p>
     * /api/bikebht/business/bhtrequest
     */
    @POST("/api/bikebht/business/bhtrequest")
    Observable<RetBhtRequest> getBhtLockBike(@Body String json);

    /**
     * 获取附近站点
     * <p>
     * /api/bikebht/business/bhtquerydevices
     */
    @POST("/api/bikebht/business/bhtquerydevices")
    Observable<RetBHTQueryDevices> getBhtQueryDevices(@Body String json);

    /**
     * 租车后骑行数据
     * /api/bikebht/device/bhttrip
     */
    @POST("/api/bikebht/device/bhttrip")
    Observable<RetBHTTrip> Bhttrip(@Body String json);

    /**
     * 查询并显示骑行数据
     * /api/bikebht/device/getbhtlockinfo
     */
    @POST("/api/bikebht/device/getbhtlockinfo")
    Observable<RetBhtLockInfo> getBhtLockInfoApp(@Body String json);

}
