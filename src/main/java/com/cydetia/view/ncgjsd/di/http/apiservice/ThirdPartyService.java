/*
 * Maps the thirdparty business endpoints to Retrofit calls for scopes, bike lists, stations,
 * single-bike info, hire requests, hire errors, trip paths and restore requests. Bodies are passed
 * as ready-made strings, and each response arrives as an Observable.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ThirdPartyService {

    /**
     * getElectricScope reads from businessScopesNew, and getBike returns a RetGetBikes list,
     * whereas getBikeInfo returns a single RetGetBike.
     */
    @POST("/api/thirdparty/business/businessScopesNew")
    Observable<RetGetScopesNew> getElectricScope(@Body String body);

    @POST("/api/thirdparty/business/getBikes")
    Observable<RetGetBikes> getBike(@Body String body);

    @POST("/api/thirdparty/business/hirerequest")
    Observable<RetThirdPartyHireRequest> getRetGetOrder(@Body String body);

    /**
     * Posts to hireerror; like every method here, the request is only sent once the returned
     * Observable is subscribed.
     */
    @POST("/api/thirdparty/business/hireerror")
    Observable<RetThirdPartyHireError> postThirdPartyHireError(@Body String requestBody);
    @POST("/api/thirdparty/business/tripPath")
    Observable<RetTripPath> postTripPath(@Body String requestBody);
    @POST("/api/thirdparty/business/getStations")
    Observable<RetGetStations> getStations(@Body String requestBody);
    @POST("/api/thirdparty/business/getBikeInfo")
    Observable<RetGetBike> getBikeInfo(@Body String requestBody);
    @POST("/api/thirdparty/business/restorerequest")
    Observable<RetThirdPartyTrip> restorerequest(@Body String requestBody);


}
