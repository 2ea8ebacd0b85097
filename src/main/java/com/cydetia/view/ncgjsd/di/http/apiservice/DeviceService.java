/*
 * Retrofit endpoint that fetches a bike's device status from the device service.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.device.v1.RetBikeStatus;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The body is one String; the reply arrives via an Observable on subscription.
 */
public interface DeviceService {

    /**
     * 查询设备状态 /api/device/bike/getDeviceStatus
     */
    @POST("/api/device/bike/getDeviceStatus")
    Observable<RetBikeStatus> getDeviceStatus(@Body String json);

}
