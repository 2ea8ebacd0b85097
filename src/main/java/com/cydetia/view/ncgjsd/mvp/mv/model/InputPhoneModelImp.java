/*
 * Wraps two phone-login calls to the UUM service: thirdBindLogin sends a third-party account
 * binding with a phone number and code, and getVerifyCode asks for a verification code. Each
 * method asks the UumWebAPIContext for a request body by path and sets its fields. It then encodes
 * the body, passes the result to UUmService and applies the RxSchedulers.io_main() transformer
 * before returning. No state beyond the two injected collaborators is kept between calls.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.uum.v1.PostGetVcode;
import com.meldaza.webapi.uum.v1.PostThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

public class InputPhoneModelImp implements InputPhoneContract
        .LoginModel<RetGetVcode, RetVCodeLogin> {
    UUmService mUUmService;
    UumWebAPIContext mUumWebAPIContext;

    public InputPhoneModelImp(UUmService uUmService,
                              UumWebAPIContext uumWebAPIContext) {
        mUUmService = uUmService;
        mUumWebAPIContext = uumWebAPIContext;
    }

    @Override
    public Observable<RetThirdBindLogin>
    thirdBindLogin(String memberName, String avatarURL, String bindId,
                   String thirdBindType, String userPhone, String vcode) {
        // The cast holds only if the context returns a PostThirdBindLogin for this path; any other
        // type throws ClassCastException.
        PostThirdBindLogin login = (PostThirdBindLogin) mUumWebAPIContext
                .createRequestBody("/api/uum/security/thirdBindLogin");
        login.setMemberName(memberName);
        login.setAvatarURL(avatarURL);
        login.setBindId(bindId);
        login.setThirdBindType(thirdBindType);
        login.setUserPhone(userPhone);
        login.setVcode(vcode);

        return mUUmService.thirdBindLogin(login.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetVcode> getVerifyCode(String phoneno, String
            channel) {
        PostGetVcode vcode = (PostGetVcode) mUumWebAPIContext.
                createRequestBody("/api/uum/security/getVcode");
        vcode.setPhoneNO(phoneno);
        // The app id comes from NetConfig, so callers supply only the phone number and channel.
        vcode.setAppId(NetConfig.getAppId());
        vcode.setChannel(channel);
        return mUUmService.getRetVerifyCode(vcode.encode())
                .compose(RxSchedulers.io_main());
    }
}
