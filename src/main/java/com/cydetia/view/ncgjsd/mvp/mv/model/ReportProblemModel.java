/*
 * Drives fault reporting over two backends. Three calls build create-activity requests on the
 * bizom API through OmService: a report with up to three uploaded media references, a report
 * without media, and an image upload through OSSHelper that emits a String. The fourth call,
 * rentBikeFault, goes to the iotca API through IotService. A caller sending images is expected to
 * upload them first with upImg2OssByPath and pass the emitted strings into postActivityWithFile.
 * Both report paths take appId and serviceId from NetConfig and always send an empty lonLat.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;
import com.cydetia.view.ncgjsd.oss.OSSHelper;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.iotca.v1.PostRentBikeFault;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportProblemModel implements ReportProblemContract.Model {
    BizomWebAPIContext bizOmWebAPIContext;
    OmService omService;

    IotcaWebAPIContext mIotcaWebAPIContext;
    IotService mIotService;

    public ReportProblemModel(BizomWebAPIContext bizOmWebAPIContext, OmService omService,
                              IotcaWebAPIContext iotcaWebAPIContext, IotService iotService) {
        this.bizOmWebAPIContext = bizOmWebAPIContext;
        this.omService = omService;

        this.mIotcaWebAPIContext = iotcaWebAPIContext;
        this.mIotService = iotService;
    }

    /**
     * Unlike ReportModel.reportMessage, every field here is set unconditionally. Null or empty
     * media values are handed to the request as they are and not skipped.
     */
    @Override
    public Observable<RetCreateAcitvity> postActivityWithFile(String accessToken, String type, String title,
                                                              String content, String part, String media1,
                                                              String media2, String media3, String bikeType) {
        PostCreateAcitvity postCreateAcitvity = (PostCreateAcitvity)
                bizOmWebAPIContext.createRequestBody("/api/bizom/activity/createActivity");
        postCreateAcitvity.setAccessToken(accessToken);
        // lonLat is always the empty string here, so these reports carry no location, even though
        // reportMessage in ReportModel sends one.
        postCreateAcitvity.setLonLat("");
        postCreateAcitvity.setType(type);
        postCreateAcitvity.setAppId(NetConfig.getAppId());
        postCreateAcitvity.setSerId(NetConfig.getServiceId());
        postCreateAcitvity.setTitle(title);
        postCreateAcitvity.setContent(content);
        postCreateAcitvity.setFaultPart(part);

        postCreateAcitvity.setMedia1(media1);
        postCreateAcitvity.setMedia2(media2);
        postCreateAcitvity.setMedia3(media3);
        // bikeType has its own field here, while ReportModel places bike type into the title.
        postCreateAcitvity.setBikeType(bikeType);

        return omService.userSubmitMail(postCreateAcitvity.encode()).compose(RxSchedulers.<RetCreateAcitvity>io_main());
    }

    /**
     * Same upload as in ReportModel: subscribeOn(Schedulers.io()) performs the OSS work off the
     * main thread, and observeOn(mainThread) returns the emitted String to the UI.
     */
    @Override
    public Observable<String> upImg2OssByPath(String accessToken, String imgPath, BaseActivity baseActivity) {

        return OSSHelper.getInstance(baseActivity, bizOmWebAPIContext, omService).
                updateAvatarFile(imgPath, accessToken).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io());
    }

    /**
     * Same request as postActivityWithFile but with no media setters, for reports without images.
     * The field order differs, but the values sent match.
     */
    @Override
    public Observable<RetCreateAcitvity> postActivity(String accessToken, String type, String title,
                                                      String content, String part, String bikeType) {
        PostCreateAcitvity postCreateAcitvity = (PostCreateAcitvity)
                bizOmWebAPIContext.createRequestBody("/api/bizom/activity/createActivity");
        postCreateAcitvity.setAccessToken(accessToken);
        postCreateAcitvity.setType(type);
        postCreateAcitvity.setAppId(NetConfig.getAppId());
        postCreateAcitvity.setSerId(NetConfig.getServiceId());
        postCreateAcitvity.setTitle(title);
        postCreateAcitvity.setFaultPart(part);
        postCreateAcitvity.setLonLat("");
        postCreateAcitvity.setContent(content);
        postCreateAcitvity.setBikeType(bikeType);

        return omService.userSubmitMail(postCreateAcitvity.encode()).compose(RxSchedulers.<RetCreateAcitvity>io_main());
    }

    /**
     * This is the only call in this model that uses the iotca context and IotService. Its first
     * parameter fills the request's accessToken, and bikeNo fills bikeId.
     */
    @Override
    public Observable<RetRentBikeFault> rentBikeFault(String tradNoString, String bikeNo) {
        PostRentBikeFault postRentBikeFault = (PostRentBikeFault)
                mIotcaWebAPIContext.createRequestBody("/api/iotca/business/rentBikeFault");
        postRentBikeFault.setAccessToken(tradNoString);
        postRentBikeFault.setBikeId(bikeNo);
        return mIotService.rentBikeFault(postRentBikeFault.encode()).compose(RxSchedulers.<RetRentBikeFault>io_main());
    }
}
