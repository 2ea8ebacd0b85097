/*
 * Splits identity certification into a Model whose two calls each return an RxJava Observable and
 * a View that is told of upload success and of approval success or failure.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.Observable;

/**
 * Describe: 实名认证逻辑
 */
public interface ApproveNameContract {
    interface Model extends BaseModel {
        Observable<RetCertify> getRetCertify(String idCn, String idNumber, String idType, String imgCodeFace, String imgCodeBack,String mobile);
        /**
         * The caller passes in the CaService and the BikecaWebAPIContext per call, together with
         * tc and certifyId.
         */
        Observable<RetCheckCertifyStatus> getRetCheckCertifyStatus(String tc, String certifyId, CaService caService, BikecaWebAPIContext caSdkContext);
    }

    interface View extends BaseView {
        void successUpload();
        void successApprove();
        void failureApprove();
    }
}
