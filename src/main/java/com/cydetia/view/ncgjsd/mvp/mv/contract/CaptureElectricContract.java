/*
 * Extends the scan-and-rent calls with pile rental, a third-party hire call and a location-based
 * bike lookup, each returned as an RxJava Observable. The View gets one callback per outcome: an
 * opened lock, a pile rental request id, a third-party hire result, single bike details and a list
 * of bike details.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import io.reactivex.Observable;

import java.util.List;

public interface CaptureElectricContract {
    interface Model extends BaseModel {

        //获取自行车信息
        Observable<RetGetBike> getBikeinfo(String bikeNo);
        //租赁桩锁车
        Observable<RetRequest> rentPileBike(String token, String lat, String lng, String tag, String bikeNo, String macId);
        //租赁普通自行车
        Observable<RetIotHireRequest> rentN2Bike(String token, String lat, String lng,String tag, String bikeNo,String macId,String proximityToken,String mode);
        //租赁电动车
        Observable<RetMopedRequest> rentMopedBike(String token, String lat, String lng, String bikeNo, String macId);
        /**
         * Takes the token, coordinates and bike number along with a car id and a random string;
         * its RetThirdPartyHireRequest type is what rentBikeSuccess accepts.
         */
        Observable<RetThirdPartyHireRequest> getRetGetOrder(String token, String lat, String lng, String bikeNo, String carId, String random);

        Observable<RetGetBikes> getBike(String location);
    }

    interface View extends BaseView {
        //开锁成功
        void openN2LockSuccess(String bikeNo);
        //扫桩租用成功
        void successRentPileBike(String requestId);
        void rentBikeSuccess(RetThirdPartyHireRequest result);

        void getBikeInfoSuccess(RetGetBike result);

        /**
         * Receives the detail entries nested in RetGetBikes rather than the whole response.
         */
        void getBikeSuccess(List<RetGetBikes.RetGetBikesDetail> bikeList);

    }
}
