/*
 * Covers Bluetooth lock rental: the model fetches lock info, sends a rent request and posts trip
 * data. The view is told the lock's MAC address, whether the lock opened or closed, and a
 * disconnect for a given MAC.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.common.config.BHTTrip;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;

import io.reactivex.Observable;

public interface OpenLockContract {
    interface  View extends BaseView {
        void successGetMac(String mac);

        //开锁指令成功
        void openOrCloseLock(boolean isOpen);

        void disconnectBth(String mac);
    }

    interface Model extends BaseModel {
        //车锁相关
        Observable<RetBhtLockInfo> getBhtLockInfo(String bikecatoken, String userId, String deviceId, String fees);

        Observable<RetBhtRequest> rentBhtRequest(BHTTrip bhtTrip, String userId, String token); //蓝牙租车

        Observable<RetBHTTrip> postBhTTrip(BHTTrip bhtTrip, String userId, String token);
    }
}
