/*
 * Handles the mobile-card side of binding: it enables and disables trading through the bikeca
 * context and CaService, and reads certification info through the certify context and
 * CertifyService. It also fetches a common config list that serves as the bind description. Every
 * method returns an Observable composed with RxSchedulers.io_main(). Request building, field
 * mapping and the enable, disable and cert-info endpoints repeat BindCardModel line for line, but
 * no code is shared, so a change to one is not picked up by the other.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostDisableTrade;
import com.meldaza.webapi.bikeca.v1.PostEnableTrade;
import com.meldaza.webapi.bikeca.v1.PostGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.certify.v1.PostGetCertInfo;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import io.reactivex.Observable;

public class BindMobileModel implements BindMobileCardConract.Model {

    BikecaWebAPIContext mBikeCaWebAPIContext;
    CaService mCaService;
    CertifyService mCertifyService;
    CertifyWebAPIContext mCertifyWebAPIContext;

    public BindMobileModel(BikecaWebAPIContext mBikeCaWebAPIContext, CaService mCaService, CertifyService mCertifyService, CertifyWebAPIContext mCertifyWebAPIContext) {
        this.mBikeCaWebAPIContext = mBikeCaWebAPIContext;
        this.mCaService = mCaService;
        this.mCertifyService = mCertifyService;
        this.mCertifyWebAPIContext = mCertifyWebAPIContext;
    }

    /**
     * The cardNum argument becomes the service id, and the biz level is fixed at "0". The cert
     * mode and params are each checked on their own, so either can be sent without the other.
     */
    @Override
    public Observable<RetEnableTrade> verifyCard(String bizType, String certMode, String certParams, String cardNum, String accessToken) {
        PostEnableTrade postEnableTrade = (PostEnableTrade) mBikeCaWebAPIContext.createRequestBody
                ("/api/bikeca/business/enabletrade");
        postEnableTrade.setAccessToken(accessToken);
        postEnableTrade.setBizType(bizType);
        postEnableTrade.setAppId(NetConfig.getAppId());
        postEnableTrade.setServiceId(cardNum);
        postEnableTrade.setBizLevel("0");
        // Certification fields are only sent when provided
        if (!AppUtil.isEmpty(certMode)) {
            postEnableTrade.setCertMode(certMode);
        }
        if (!AppUtil.isEmpty(certParams)) {
            postEnableTrade.setCertParams(certParams);
        }
        return mCaService.getEnableTrade(postEnableTrade.encode()).compose(RxSchedulers.<RetEnableTrade>io_main());
    }

    /**
     * The userId argument goes into the channel field, the same mapping as
     * BindCardModel.getICCardInfo.
     */
    @Override
    public Observable<RetGetCertInfo> getMobileCardInfo(String userId, String accessToken) {
        PostGetCertInfo postGetCertInfo = (PostGetCertInfo) mCertifyWebAPIContext
                .createRequestBody("/api/certification/user/getCertInfo");
        postGetCertInfo.setAccessToken(accessToken);
        postGetCertInfo.setAppId(NetConfig.getAppId());
        postGetCertInfo.setChannel(userId);
        return mCertifyService.getRetGetCertInfo(postGetCertInfo.encode()).compose(RxSchedulers.<RetGetCertInfo>io_main());
    }

    /**
     * The serviceId argument is sent as the biz type; the request's own service id always comes
     * from NetConfig.
     */
    @Override
    public Observable<RetDisableTrade> unBindMobileCard(String serviceId, String accessToken) {
        PostDisableTrade postGetDisableTrad = (PostDisableTrade) mBikeCaWebAPIContext
                .createRequestBody("/api/bikeca/business/disabletrade");
        postGetDisableTrad.setAccessToken(accessToken);
        postGetDisableTrad.setAppId(NetConfig.getAppId());
        postGetDisableTrad.setServiceId(NetConfig.getServiceId());
        postGetDisableTrad.setBizType(serviceId);
        return mCaService.getDisableTrade(postGetDisableTrad.encode()).compose(RxSchedulers.<RetDisableTrade>io_main());
    }


    /**
     * Sets only the service id and app id from the arguments, with no access token, and sends the
     * body through CaService.getBindMobileCardInfo on the config path.
     */
    @Override
    public Observable<RetGetCommonConfigList> getBindMobileCardDesc(String serviceId, String appId) {
        PostGetCommonConfigList postGetBindCardInfo = (PostGetCommonConfigList) mBikeCaWebAPIContext
                .createRequestBody("/api/bikeca/config/getCommonConfigList");
        postGetBindCardInfo.setServiceId(serviceId);
        postGetBindCardInfo.setAppId(appId);
        return mCaService.getBindMobileCardInfo(postGetBindCardInfo.encode()).compose(RxSchedulers.<RetGetCommonConfigList>io_main());
    }
}
