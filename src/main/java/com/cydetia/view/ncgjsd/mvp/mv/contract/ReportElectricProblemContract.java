/*
 * Declares a Model call that sends a third-party hire error, with user, bike number, content,
 * address and coordinates all passed as strings, and emits RetThirdPartyHireError.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;

import io.reactivex.Observable;

public interface ReportElectricProblemContract {

    interface Model extends BaseModel {
        Observable<RetThirdPartyHireError> postThirdPartyHireError(String token, String userId, String bizCode, String ThirdPartyBikeNo, String content,
                                                                          String address, String lng, String lat);
    }

    /**
     * This View declares no callbacks and adds nothing to BaseView.
     */
    interface View extends BaseView{

    }
}
