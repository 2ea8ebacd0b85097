/*
 * Defines the mobile verification login contract. A generic Model requests a code, logs in with
 * it, records a login log and performs a third-party bind login. The View drives the countdown,
 * the loading state and the wx login outcome.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;

import io.reactivex.Observable;

public interface VerificationCodeContract {
    /**
     * C and L are the response types of the code request and the login, and the implementation
     * decides them; the log and bind calls have fixed types.
     */
    interface VCodeModel <C,L> extends BaseModel{
        Observable<C > getVerifyCode(String mobile, String bizAccCode);
        Observable<L> login(String mobile, String verifyCode);

        Observable<RetMemLoginLog> memLoginLog( String code,  String name,  String pushToken, String location,  String accCode,  String osVersion);
        Observable<RetThirdBindLogin> thirdBindLogin( String name,  String pushToken,  String thirdParty, String location,  String thirdPartyAccid,  String accCode);
    }

     interface View extends BaseView {
         void sendSuccess();

         void loginSuccess(String token);

         void vCodeOverTime();
         void showGetCodeText();
         void showTime(long time);

         void showLoading();
         void disLoading();

         void wxLoginSuccess();
         void wxLoginFail(String msg);
     }
}
