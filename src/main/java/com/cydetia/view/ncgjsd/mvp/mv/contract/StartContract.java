/*
 * Declares four Model calls: an MSC order check, MSC business info, the business agreement and app
 * ads. The View's callbacks cover service info, the ad result through onNext and onError, and the
 * choice between the splash and the guide page.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;

import io.reactivex.Observable;

public interface StartContract {
    interface Model extends BaseModel {
        Observable<RetCheckMscOrder> checkMscOrder(String bikeId, String token, String msTripId);

        //获得电池续航里程
        Observable<RetMscBizInfo> getMscBizInfo(String bizCode, String token);

        Observable<RetGetBizAgree> getBizAgree(String token);

        /**
         * This ads call takes no token, unlike the getAPPAds in SignCenterContract.
         */
        Observable<RetGetAPPAds> getAPPAds();

    }

    interface View extends BaseView {
        void getServiceInfo(String msg);
        void failureServiceInfo();

        void onNext(RetGetAPPAds retAPPAds);

        void onError();

        void showSplash();
        void showGuidePage();
    }
}
