/*
 * Builds three bike-account requests: reading invitation info, submitting an invite code, and
 * binding or changing an intimate phone number. Every method obtains a fresh body from
 * BikecaWebAPIContext by path and copies the caller's access token and arguments into it. It then
 * encodes the body and sends it through the matching CaService method with the
 * RxSchedulers.io_main() transformer. Callers pass the access token on every call; it is not
 * stored.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.PostIntimateBind;
import com.meldaza.webapi.bikeca.v1.PostInviteExpr;
import com.meldaza.webapi.bikeca.v1.RetGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetInviteExpr;

import io.reactivex.Observable;

public class IntimacyAccountModel implements IntimacyAccountContract.Model {
    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    public IntimacyAccountModel(CaService caService,
                                BikecaWebAPIContext bikecaWebAPIContext) {
        mCaService = caService;
        mBikecaWebAPIContext = bikecaWebAPIContext;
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
    public Observable<RetInviteExpr>
    inviteExpr(String inviteCode, String accessToken) {
        PostInviteExpr expr = (PostInviteExpr) mBikecaWebAPIContext
                .createRequestBody("/api/bikeca/extra/inviteExpr");
        expr.setAccessToken(accessToken);
        // The invite type is fixed at "3", so this method cannot submit codes of any other invite
        // type.
        expr.setInviteType("3");
        expr.setInviteCode(inviteCode);
        return mCaService.bindInvitationCode(expr.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetIntimateBind> intimateBind(String accesstoken, String
            reqType, String intimatePhone) {
        PostIntimateBind bind = (PostIntimateBind) mBikecaWebAPIContext.createRequestBody("/api/bikeca/extra/intimateBind");
        bind.setAccessToken(accesstoken);
        // reqType is forwarded without any check, so the values it may take are decided by the
        // server, not here.
        bind.setReqType(reqType);
        bind.setIntimatePhone(intimatePhone);
        return mCaService.intimateBind(bind.encode()).compose(RxSchedulers.io_main());
    }
}
