/*
 * Maps the moped and IoT hire endpoints to Retrofit calls; each POSTs a body string the caller has
 * already built and emits the typed response through an RxJava Observable.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.mopedca.v1.RetQueryMopedDevices;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MopedService {
    @POST("/mopedca/business/request")
    Observable<RetMopedRequest> getMopedBike(@Body String body);


    @POST("/api/iotca/business/hirerequest")
    Observable<RetIotHireRequest> getN2Bike(@Body String body);

    @POST("/mopedca/business/querydevices")
    Observable<RetQueryMopedDevices> queryDevices(@Body String body);
}
