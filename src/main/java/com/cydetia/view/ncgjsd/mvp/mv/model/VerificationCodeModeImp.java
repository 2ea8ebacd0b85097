/*
 * Sends the phone login requests of the uum security API: requesting a verification code, logging
 * in with that code, logging in with a third-party binding, and recording login device details.
 * Each method takes a request object for its path from mUumWebAPIContext, fills it from the
 * arguments, and encodes it. It then passes the body to the matching UUmService call and composes
 * the result through RxSchedulers.io_main. No state is kept between calls, so nothing here makes
 * getVerifyCode run before login; the vcode given to login or thirdBindLogin is sent as received.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.uum.v1.PostGetVcode;
import com.meldaza.webapi.uum.v1.PostMemLoginLog;
import com.meldaza.webapi.uum.v1.PostThirdBindLogin;
import com.meldaza.webapi.uum.v1.PostVCodeLogin;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

public class VerificationCodeModeImp implements VerificationCodeContract.VCodeModel {

    UUmService mUUmService ;
    UumWebAPIContext mUumWebAPIContext ;

    /**
     * Keeps the service and the context exactly as passed in; every method below uses both.
     */
    public VerificationCodeModeImp(UUmService mUUmService, UumWebAPIContext mUumWebAPIContext) {
        this.mUUmService = mUUmService;
        this.mUumWebAPIContext = mUumWebAPIContext;
    }

    /**
     * 获取验证码
     * @param phone     手机号
     * @param channel   渠道
     */
    @Override
    public Observable<RetGetVcode> getVerifyCode(String phone ,String channel) {
        // getVerifyCode is the only method in this class that adds the app id from NetConfig; the
        // login calls send none.
        PostGetVcode postRequset = (PostGetVcode) mUumWebAPIContext.createRequestBody("/api/uum/security/getVcode");
        postRequset.setPhoneNO(phone);
        postRequset.setAppId(NetConfig.getAppId());
        postRequset.setChannel(channel);
        return mUUmService.getRetVerifyCode(postRequset.encode()).compose(RxSchedulers.<RetGetVcode>io_main());
    }

    /**
     * 短信登录
     * @param phoneNO 手机号
     * @param vcode   验证码
     */
    @Override
    public Observable<RetVCodeLogin> login(String phoneNO ,String vcode) {
        // The phone number becomes the login name, and nothing here checks its format or whether
        // vcode is empty.
        PostVCodeLogin postRequest = (PostVCodeLogin) mUumWebAPIContext.createRequestBody("/api/uum/security/vcodeLogin");
        postRequest.setLoginName(phoneNO);
        postRequest.setVcode(vcode);
        return mUUmService.loginInCode(postRequest.encode()).compose(RxSchedulers.<RetVCodeLogin>io_main());
    }

    /**
     * 第三方用户登录信息
     * @param memberName  昵称
     * @param avatarURL  头像地址
     * @param bindId    第三方的一个id
     * @param thirdBindType   绑定id的第三方类型
     * @param userPhone 用户手机号
     * @param vcode 验证码
     */
    @Override
    public Observable<RetThirdBindLogin> thirdBindLogin(String memberName , String avatarURL , String bindId , String thirdBindType  , String userPhone , String vcode ) {
        // All six arguments are copied into the request unchanged, so a null or empty value is
        // sent as it is.
        PostThirdBindLogin postRequest = (PostThirdBindLogin) mUumWebAPIContext.createRequestBody("/api/uum/security/thirdBindLogin");
        postRequest.setMemberName(memberName);
        postRequest.setAvatarURL(avatarURL);
        postRequest.setBindId(bindId);
        postRequest.setThirdBindType(thirdBindType);
        postRequest.setUserPhone(userPhone);
        postRequest.setVcode(vcode);
        return mUUmService.thirdBindLogin(postRequest.encode()).compose(RxSchedulers.<RetThirdBindLogin>io_main());
    }

    @Override
    public Observable<RetMemLoginLog> memLoginLog(String accessToken , String phoneFirm , String phonemodel , String phoneVersion , String appVersion , String ipAdd) {
        // The terminal type here is fixed at 1, while the msc requests in StartMode send 8; every
        // other device field comes from the caller.
        PostMemLoginLog postRequest = (PostMemLoginLog) mUumWebAPIContext.createRequestBody("/api/uum/security/memLoginLog");
        postRequest.setAccessToken(accessToken);
        postRequest.setTerminaltype("1");               //终端类型
        postRequest.setPhonemodel(phonemodel);        //手机型号
        postRequest.setPhoneVersion(phoneVersion);
        postRequest.setAppVersion(appVersion);         //应用版本
        postRequest.setIpAdd(ipAdd);                   //IP地址
        postRequest.setPhoneFirm(phoneFirm);          //手机制造商
        return mUUmService.memLoginLog(postRequest.encode()).compose(RxSchedulers.<RetMemLoginLog>io_main());
    }

}
