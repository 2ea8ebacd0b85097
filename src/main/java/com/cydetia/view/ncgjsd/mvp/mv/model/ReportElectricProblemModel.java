/*
 * Reports a problem with a hired device to the thirdparty API. It fills a hire-error request from
 * the caller's device, location and station values, adds a fixed coordinate type, and sends the
 * encoded body through ThirdPartyService. The response is composed with RxSchedulers.io_main().
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportElectricProblemContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import io.reactivex.Observable;

public class ReportElectricProblemModel implements ReportElectricProblemContract.Model {

    ThirdpartyWebAPIContext mThirdpartyWebAPIContext;
    ThirdPartyService mThirdPartyService;

    public ReportElectricProblemModel(ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService) {
        this.mThirdpartyWebAPIContext = thirdpartyWebAPIContext;

        this.mThirdPartyService = thirdPartyService;
    }

    /**
     * Eight string parameters are accepted, and the request is filled from the setters below.
     * coordinate and electricity are sent as the caller formatted them.
     */
    @Override
    public Observable<RetThirdPartyHireError> postThirdPartyHireError(String accessToken, String operId,
                                                                      String deviceId, String coordinate,
                                                                      String electricity, String stationName,
                                                                      String stationNo, String outNo) {
        PostThirdPartyHireError post = (PostThirdPartyHireError) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/hireerror");
        post.setAccessToken(accessToken);
        post.setOperId(operId);
        post.setDeviceId(deviceId);
        post.setCoordinate(coordinate);
        // The coordinate type is always the literal "2", so every coordinate passed in must
        // already be in the system that value denotes to the server.
        post.setCoordType("2");
        post.setElectricity(electricity);
        // stationName is stored in the request field for the restore station name.
        post.setRestoreStationName(stationName);

        return mThirdPartyService.postThirdPartyHireError(post.encode()).compose(RxSchedulers.<RetThirdPartyHireError>io_main());
    }
}
