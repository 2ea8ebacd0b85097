/*
 * Pairs a Model call that fetches common config entries for a business account and token with a
 * View that receives either the RetGetCommonConfigList or a failure message.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;

import io.reactivex.Observable;

public interface RecommendContract {

    interface Model extends BaseModel {
        Observable<RetGetCommonConfigList> getBindMobileCardDesc(String bizAccID, String Token);
    }

    interface View extends BaseView {
        void getDescSuccessed(RetGetCommonConfigList result);
        void getDescFailed(String msg);
    }
}
