/*
 * Pairs a Model call that submits message content and a contact address with a business code and
 * token, emitting RetCreateAcitvity, with a View that gets an activity id string on success or a
 * message on failure.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

public interface SuggestContract {
    interface Model extends BaseModel {

        /**
         *  用户提交的邮箱
         * @param content：留言内容，string，长度1024
         * @param addr：联系方式，string，长度256
         * @return  RetCreateAcitvity
         */
        Observable<RetCreateAcitvity> userSubmitMail(String content, String addr, String code, String token);
    }

    interface View extends BaseView{

        void reportSuccess(String activityId);

        void reportFailed(String msg);

    }
}
