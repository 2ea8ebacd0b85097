/*
 * Reports a lock that failed to close: the Model sends a token, bike number and remark with two
 * HashSets of BleScanNail and BleScanSite entries, so equal entries appear once. The View receives
 * the RetFaultReturnBike on success or a bare failure call.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.iotca.v1.PostFaultReturnBike;
import com.meldaza.webapi.iotca.v1.RetFaultReturnBike;

import io.reactivex.Observable;

import java.util.HashSet;

public interface HandlerLockContract {
    interface Model extends BaseModel{
    Observable<RetFaultReturnBike> failureCloseLock(String token, String bikeNo, String remark,
                                                    HashSet<PostFaultReturnBike.BleScanNail> bleScanNails, HashSet<PostFaultReturnBike.BleScanSite> bleScanSites);
}

    interface View extends BaseView{
        void getFailureCloseLockSuccess(RetFaultReturnBike bizResult);
        void getFailureCloseLockFailure();
    }
}
