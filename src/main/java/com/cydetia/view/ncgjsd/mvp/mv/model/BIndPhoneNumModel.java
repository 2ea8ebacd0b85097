/*
 * Requests a verification code for a phone number. getVerifyCode asks the UUM context for a
 * PostGetVcode body, sets the phone, app id and channel, encodes it and sends it through
 * UUmService, returning the response as an Observable.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.uum.v1.PostGetVcode;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

public class BIndPhoneNumModel implements BindPhoneContract.Model {

    UUmService mUUmService;
    UumWebAPIContext mUumWebAPIContext;


    public BIndPhoneNumModel(UUmService mUUmService, UumWebAPIContext mUumWebAPIContext) {
        this.mUUmService = mUUmService;
        this.mUumWebAPIContext = mUumWebAPIContext;
    }

    @Override
    public Observable<RetGetVcode> getVerifyCode(String phone, String type) {
        PostGetVcode postGetVcode = (PostGetVcode) mUumWebAPIContext.createRequestBody
                ("/api/uum/security/getVcode");
        postGetVcode.setPhoneNO(phone);
        postGetVcode.setAppId(NetConfig.getAppId());
        // The type argument is sent as the channel; the request carries no access token or service
        // id.
        postGetVcode.setChannel(type);
        return mUUmService.getRetVerifyCode(postGetVcode.encode()).compose(RxSchedulers.<RetGetVcode>io_main());
    }
}
