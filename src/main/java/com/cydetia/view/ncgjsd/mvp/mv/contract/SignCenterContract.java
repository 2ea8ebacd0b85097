/*
 * Pairs three Model calls with View callbacks for each result. The calls post a sign-in by phone
 * number and token, load app ads, and load the sign list and status.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import io.reactivex.Observable;

public interface SignCenterContract {
    interface Model extends BaseModel {
        Observable<RetSignForDD> postSignForDD(String phoneNumber, String token);

        Observable<RetGetAPPAds> getAPPAds(String token);

        Observable<RetSignListAndStatus> getSignListAndStatus(String userId, String token);
    }

    interface View extends BaseView {
        void getSignListAndStatusSuccess(RetSignListAndStatus result);

        void SignForDDSuccess(RetSignForDD result);
        void SignForDDFailure();

        void getAdSuccess(RetGetAPPAds retGetAPPAds);

        /**
         * The ad fault callback still receives the RetGetAPPAds response, unlike SignForDDFailure,
         * which takes no argument.
         */
        void getAdFault(RetGetAPPAds retGetAPPAds);
    }
}
