/*
 * Maps the uum security and member endpoints to Retrofit calls for verification codes and code
 * login, third-party binding and switching, member info and avatar updates, and login logging.
 * Each method POSTs a prepared body string and returns an Observable of the typed result.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.RetUpdateAvatar;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UUmService {
    @POST("/api/uum/security/getVcode")
    Observable<RetGetVcode> getRetVerifyCode(@Body String body);//获取验证码
    /**
     * Code login, thirdBindLogin and memLoginLog sit under the security path; info, avatar,
     * ThirdSwitchBind and isThirdBind use the member path.
     */
    @POST("/api/uum/security/vcodeLogin")
    Observable<RetVCodeLogin> loginInCode(@Body String body);
    @POST("/api/uum/member/updateMemberInfo")
    Observable<RetUpdateMemberInfo> updateInfo(@Body String body);
    @POST("/api/uum/member/updateAvatar")
    Observable<RetUpdateAvatar> updateAvatar(@Body String body);
    @POST("/api/uum/member/getMemberInfo")
    Observable<RetGetMemberInfo> getUserInfo(@Body String body);
    @POST("/api/uum/security/thirdBindLogin")
    Observable<RetThirdBindLogin> thirdBindLogin(@Body String body);

    /**
     * The body parameter is named thirdBindLogin, but it is sent unchanged like every other body
     * here.
     */
    @POST("/api/uum/member/ThirdSwitchBind")
    Observable<RetThirdSwitchBind> ThirdSwitchBind(@Body String thirdBindLogin);

    @POST("/api/uum/member/isThirdBind")
    Observable<RetIsThirdBind> isThirdBind(@Body String body);


    @POST("/api/uum/security/memLoginLog")
    Observable<RetMemLoginLog> memLoginLog(@Body String body);
}
