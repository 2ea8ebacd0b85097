/*
 * Pairs a Model that requests a verification code for a mobile number and type as an RxJava
 * Observable with a View that updates button colours and is told when sending succeeded.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.uum.v1.RetGetVcode;

import io.reactivex.Observable;

/**
 * Describe: 绑定手机号码
 */
public interface BindPhoneContract {
    interface View extends BaseView{
        void changeBtnColor();
        void changeCanNotLoginColor();
        void sendSuccess();
    }
    interface Model extends BaseModel{
        Observable<RetGetVcode> getVerifyCode(String mobile,String type);
    }
}
