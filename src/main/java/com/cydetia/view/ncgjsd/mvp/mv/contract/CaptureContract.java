/*
 * Declares scan-and-rent calls: the Model looks up a bike by number and rents either a regular or
 * a moped bike, each as an RxJava Observable, while the View is told of an opened lock or a pile
 * rental.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;

import io.reactivex.Observable;

public interface CaptureContract {
    interface Model extends BaseModel{
        //获取自行车信息
        Observable<RetGetBike> getBikeinfo(String bikeNo);
        //租赁普通自行车
        Observable<RetIotHireRequest> rentN2Bike(String token, String lat, String lng,String tag, String bikeNo,String macId,String proximityToken,String mode);
        //租赁电动车
        Observable<RetMopedRequest> rentMopedBike(String token, String lat, String lng, String bikeNo, String macId);
    }
    /**
     * openN2LockSuccess receives the bike number, while successRentPileBike receives a mobile
     * string.
     */
    interface View extends BaseView{
        //开锁成功
        void openN2LockSuccess(String bikeNo);
        //扫桩租用成功
        void successRentPileBike(String mobile);
    }
}
