/*
 * Handles a user report: it uploads images and then submits the report as an activity on the bizom
 * API. Images go through OSSHelper, which is built from the same BizomWebAPIContext and OmService
 * as the report request. Each upload emits a String, presumably the reference the caller later
 * passes as media1 to media3 to reportMessage. reportMessage sends only the optional fields that
 * are non-empty, while the upload call sets its own threads with io subscription and main-thread
 * delivery.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;
import com.cydetia.view.ncgjsd.oss.OSSHelper;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportModel implements ReportContract.Model {
    BizomWebAPIContext mBizomWebAPIContext;
    OmService mOmService;

    public ReportModel(BizomWebAPIContext bizomWebAPIContext, OmService omService) {
        this.mBizomWebAPIContext = bizomWebAPIContext;
        this.mOmService = omService;
    }

    /**
     * serviceId goes into setSerId and bikeType into setTitle, so the bike type is submitted as
     * the activity title.
     */
    @Override
    public Observable<RetCreateAcitvity> reportMessage(String accessToken, String type, String serviceId, String appId,
                                                       String media1, String media2, String media3, String content,
                                                       String bikeType, String longlat) {
        PostCreateAcitvity postCreateAcitvity = (PostCreateAcitvity)
                mBizomWebAPIContext.createRequestBody("/api/bizom/activity/createActivity");

        postCreateAcitvity.setAccessToken(accessToken);
        postCreateAcitvity.setType(type);
        postCreateAcitvity.setSerId(serviceId);
        postCreateAcitvity.setAppId(appId);

        // Each media, content and title field is set only when AppUtil.isEmpty is false, so
        // omitted images or text leave those request fields untouched instead of sending empty
        // values.
        if (!AppUtil.isEmpty(media1)) {
            postCreateAcitvity.setMedia1(media1);
        }

        if (!AppUtil.isEmpty(media2)) {
            postCreateAcitvity.setMedia2(media2);
        }

        if (!AppUtil.isEmpty(media3)) {
            postCreateAcitvity.setMedia3(media3);
        }

        if (!AppUtil.isEmpty(content)) {
            postCreateAcitvity.setContent(content);
        }

        if (!AppUtil.isEmpty(bikeType)) {
            postCreateAcitvity.setTitle(bikeType);
        }

        // lonLat is set with no emptiness check, unlike the optional fields above, so whatever the
        // caller passes is always sent.
        postCreateAcitvity.setLonLat(longlat);

        return mOmService.userSubmitMail(postCreateAcitvity.encode()).compose(RxSchedulers.<RetCreateAcitvity>io_main());
    }


    /**
     * Threads are chosen here instead of through io_main(). subscribeOn(Schedulers.io()) runs the
     * upload off the main thread, and observeOn(AndroidSchedulers.mainThread()) delivers the
     * resulting String on the UI thread. OSSHelper.getInstance receives the activity together with
     * this model's bizom context and service.
     */
    @Override
    public Observable<String> upImg2OssByPath(String accessToken, String imgPath, BaseActivity baseActivity) {

        return OSSHelper.getInstance(baseActivity, mBizomWebAPIContext, mOmService).
                updateAvatarFile(imgPath, accessToken).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io());
    }
}
