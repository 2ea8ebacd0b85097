/*
 * Maps the bizom endpoints for activities, notices, game lists, app ads and OSS access keys to
 * Retrofit calls. Each call POSTs a prepared body string and returns an Observable of the typed
 * result.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.bizom.v1.RetAccessKey;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.meldaza.webapi.bizom.v1.RetGetActivities;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OmService {

    @POST("/api/bizom/activity/getActivities")
    Observable<RetGetActivities> getActivities(@Body String body);

    @POST("/api/bizom/activity/getUserActivities")
    Observable<RetGetUserActivities> getUserActivities(@Body String body);

    /**
     * Posts to the same getActivities path and yields the same RetGetActivities type as
     * getActivities, so the two calls differ only in the body the caller builds.
     */
    @POST("/api/bizom/activity/getActivities")
    Observable<RetGetActivities> userListMail(@Body String retCreateMessageBody);


    @POST("/api/bizom/activity/getNotices")
    Observable<RetGetNotices> getNotices(@Body String body);

    @POST("/api/bizom/activity/createActivity")
    Observable<RetCreateAcitvity> userSubmitMail(@Body String retCreateActivityBody);

    @POST("/api/bizom/games/getGamesLists")
    Observable<RetGetGamesLists> getGamesLists(@Body String body);


    /**
     * The access key comes from the bizom oss path, not from the activity path that most methods
     * here use.
     */
    @POST("/api/bizom/oss/getOssAccessKey")
    Observable<RetAccessKey> getOSSAccessKey(@Body String body);

    @POST("/api/bizom/activity/getAPPAds")
    Observable<RetGetAPPAds> getAPPAds(@Body String body);

}
