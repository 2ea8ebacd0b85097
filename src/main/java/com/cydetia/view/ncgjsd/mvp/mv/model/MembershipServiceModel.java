/*
 * Gives the membership screen two bike-account calls: reading invitation info and binding an
 * intimate phone number. Each method requests a body by path from BikecaWebAPIContext, copies in
 * the caller's token and arguments, encodes it and sends it through CaService with the
 * RxSchedulers.io_main() transformer. The intimacy-account and wallet models build these same
 * requests on their own, so a change to these endpoints must be made in each of them.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.PostIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import io.reactivex.Observable;

public class MembershipServiceModel implements MembershipServiceContract
        .Model {
    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    /**
     * The parameters shadow the fields, so the this. prefix is what stores them; without it the
     * fields would stay null.
     */
    public MembershipServiceModel(CaService mCaService, BikecaWebAPIContext mBikecaWebAPIContext) {
        this.mCaService = mCaService;
        this.mBikecaWebAPIContext = mBikecaWebAPIContext;
    }

    @Override
    public Observable<RetGetInvitationInfo>
    getIntimacyStatus(String accessToken) {
        PostGetInvitationInfo info = (PostGetInvitationInfo) mBikecaWebAPIContext
                .createRequestBody("/api/bikeca/extra/getInvitationInfo");
        info.setAccessToken(accessToken);
        return mCaService.getInvitationInfo(info.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetIntimateBind>
    intimateBind(String accesstoken, String reqType, String intimatePhone) {
        PostIntimateBind bind = (PostIntimateBind) mBikecaWebAPIContext.createRequestBody
                ("/api/bikeca/extra/intimateBind");
        bind.setAccessToken(accesstoken);
        bind.setReqType(reqType);
        bind.setIntimatePhone(intimatePhone);
        return mCaService.intimateBind(bind.encode()).compose(RxSchedulers.io_main());
    }
}
