/*
 * Reports a bike return after a lock failure. failureCloseLock fills a request body from the
 * IotcaWebAPIContext with the current token, position, trip id and the scanned nail and site
 * entries, then encodes it and passes it to IotService. Each call builds a fresh body, so the two
 * collaborators given to the constructor are the only shared state.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.iotca.v1.PostFaultReturnBike;
import com.meldaza.webapi.iotca.v1.RetFaultReturnBike;

import io.reactivex.Observable;

import java.util.HashSet;

public class HandlerLockModel implements HandlerLockContract.Model {

    IotcaWebAPIContext mIotcaWebAPIContext;
    IotService mIotService;

    public HandlerLockModel(IotcaWebAPIContext hIotcaWebAPIContext, IotService iotService) {
        mIotcaWebAPIContext = hIotcaWebAPIContext;
        mIotService = iotService;
    }

    @Override
    public Observable<RetFaultReturnBike> failureCloseLock(String lat, String lng, String tripId, HashSet<PostFaultReturnBike.BleScanNail> nailPiles, HashSet<PostFaultReturnBike.BleScanSite> sites) {
        PostFaultReturnBike bike = (PostFaultReturnBike) mIotcaWebAPIContext.createRequestBody("/api/iotca/business/faultreturnbike");
        // The token is read from UserTokenManager when the method runs, not passed in by the
        // caller.
        bike.setAccessToken(UserTokenManager.getToken());
        bike.setLat(lat);
        bike.setLng(lng);
        bike.setCoordinateType("2");
        bike.setTripId(tripId);
        // A null set throws NullPointerException here, and an empty one adds nothing. HashSet
        // fixes no order for the adds.
        for (PostFaultReturnBike.BleScanNail mNail : nailPiles) {
            bike.addNailPileList(mNail);
        }
        for (PostFaultReturnBike.BleScanSite mSite : sites) {
            bike.addSiteList(mSite);
        }
        return mIotService.failureCloseLock(bike.encode())
                .compose(RxSchedulers.io_main());
    }
}
