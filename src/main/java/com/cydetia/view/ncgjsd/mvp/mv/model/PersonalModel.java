/*
 * Builds and sends the profile-related requests: getting an object-storage access key that ends up
 * as an OSS client, switching a third-party account binding, and reading the member's info. The
 * class holds no fields, so each call receives the API context and service it should use as
 * arguments. Each method creates a body from that context by path, fills it, encodes it and passes
 * it to the service.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.alibaba.sdk.android.oss.OSS;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostAccessKey;
import com.meldaza.webapi.uum.v1.PostGetMemberInfo;
import com.meldaza.webapi.uum.v1.PostThirdSwitchBind;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Lazy;

import io.reactivex.Observable;

public class PersonalModel implements PersonalContract.Model {
    @Override
    public Observable<OSS> postOASAccessKey(BizomWebAPIContext context, OmService service, Lazy<OOSUtil> oosUtilLazy, String accessToken) {
        // Unlike the other two methods, the reply is not composed with io_main.
        // RxSchedulers.retAccessKeyToOss, given the lazily supplied OOSUtil, turns the access-key
        // response into the OSS object that subscribers receive, which is why this returns
        // Observable<OSS>.
        PostAccessKey postAccessKey = (PostAccessKey) context.createRequestBody("/api/bizom/oss/getOssAccessKey");
        postAccessKey.setAccessToken(accessToken);
        postAccessKey.setAppId(NetConfig.getAppId());
        postAccessKey.setSerId(NetConfig.getServiceId());
        return service.getOSSAccessKey(postAccessKey.encode()).compose(RxSchedulers
                .retAccessKeyToOss(oosUtilLazy));
    }

    @Override
    public Observable<RetThirdSwitchBind> thirdSwitchBind(String number, String thirdBind,
                                                          String bindId, String bindType,
                                                          String loginId,
                                                          UumWebAPIContext uumWebAPIContext,
                                                          UUmService uUmService) {
        // The local named postAccessKey holds a ThirdSwitchBind body. No access token is set; the
        // member is identified by phone number and login id, and bindType is sent as the switch
        // type.
        PostThirdSwitchBind postAccessKey = (PostThirdSwitchBind) uumWebAPIContext.createRequestBody("/api/uum/member/ThirdSwitchBind");
        postAccessKey.setMemberPhone(number);
        postAccessKey.setLoginId(loginId);
        postAccessKey.setThirdBindType(thirdBind);
        postAccessKey.setBindId(bindId);
        postAccessKey.setSwitchType(bindType);
        return uUmService.ThirdSwitchBind(postAccessKey.encode())
                .compose(RxSchedulers.io_main());


    }

    @Override
    public Observable<RetGetMemberInfo> getUserInfo(String accessToken,
                                                    UumWebAPIContext uumWebAPIContext,
                                                    UUmService uUmService) {
        // Only the access token is sent; the member whose info is returned is taken from that
        // token.
        PostGetMemberInfo postGetMemberInfo = (PostGetMemberInfo) uumWebAPIContext.createRequestBody("/api/uum/member/getMemberInfo");
         postGetMemberInfo.setAccessToken(accessToken);
         return uUmService.getUserInfo(postGetMemberInfo.encode())
                    .compose(RxSchedulers.io_main());
    }
}
