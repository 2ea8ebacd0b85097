/*
 * Sends real-name certification requests and certification-status checks, returning each response
 * as an RxJava Observable composed with RxSchedulers.io_main(). Each method has a web API context
 * create the request body for a fixed path and casts it to the matching Post type. It then fills
 * the body with the caller's values plus app and service ids from NetConfig, encodes it and passes
 * the encoded body to a service interface. The certify context and service are injected once,
 * while the status check receives its context and service on every call.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostCheckCertifyStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.certify.v1.PostCertify;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ApproveNameModel implements ApproveNameContract.Model {

    CertifyWebAPIContext certifyWebAPIContext;
    CertifyService certifyService;

    @Inject
    public ApproveNameModel(CertifyWebAPIContext certifyWebAPIContext, CertifyService certifyService) {
        this.certifyWebAPIContext = certifyWebAPIContext;
        this.certifyService = certifyService;
    }

    /**
     * The cast relies on the context returning a PostCertify for this path; any other type fails
     * with a ClassCastException at runtime.
     */
    @Override
    public Observable<RetCertify> getRetCertify(String mServiceId, String userRealName, String phoneNum, String UserId, String num_id, String accessToken) {
        PostCertify postCertify = (PostCertify) certifyWebAPIContext.createRequestBody("/api/certification/user/certify");
        postCertify.setAppId(NetConfig.getAppId());
        postCertify.setServiceId(NetConfig.getServiceId());
        postCertify.setAccessToken(accessToken);
        postCertify.setUserId(UserId);
        postCertify.setRealName(userRealName);
        postCertify.setIdCard(num_id);
        postCertify.setPhoneNo(phoneNum);
        // The mServiceId argument travels in params, not in the service id field, which always
        // comes from NetConfig.
        postCertify.setParams(mServiceId);
        postCertify.setChannel("Manual");
        return certifyService.getRetCertify(postCertify.encode()).compose(RxSchedulers.<RetCertify>io_main());
    }

    /**
     * Unlike getRetCertify, this check uses the CaService and BikecaWebAPIContext passed in, so
     * the caller must supply both; only the channel type and access token vary between calls.
     */
    @Override
    public Observable<RetCheckCertifyStatus> getRetCheckCertifyStatus(String channelType, String accessToken, CaService caService, BikecaWebAPIContext bikecaWebAPIContext) {
        PostCheckCertifyStatus postGetCommonConfigList = (PostCheckCertifyStatus) bikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkCertifyStatus");
        postGetCommonConfigList.setAccessToken(accessToken);
        postGetCommonConfigList.setAppId(NetConfig.getAppId());
        postGetCommonConfigList.setServiceId(NetConfig.getServiceId());
        postGetCommonConfigList.setChannelType(channelType);
        return caService.getRetCheckCertifyStatus(postGetCommonConfigList.encode()).compose(RxSchedulers.<RetCheckCertifyStatus>io_main());
    }


}
