/*
 * Reports a problem through a Model that posts a token, title, result text and pics string, and a
 * View told of report success or failure, a photo path to show, and photo upload success or
 * failure.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

public interface ErrorReportContract {
    interface Model extends BaseModel {
        Observable<RetCreateAcitvity> postActivity(String token, String title, String result, String pics);
    }

    interface View extends BaseView {
        void errorReportSuccess();
        void errorReportFail();
        void showErrorReportPhoto(String path);
        void upLoadPhotoErrorReportSuccess();
        void upLoadPhotoErrorReportFail();
    }
}
