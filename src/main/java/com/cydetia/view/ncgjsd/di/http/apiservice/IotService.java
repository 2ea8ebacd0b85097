/*
 * Retrofit endpoints under /api/iotca/business for N2-lock rentals: hiring, getting the lock
 * password, reading the route and current fare, cancelling on a rental fault and closing the lock
 * after a fault.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.iotca.v1.RetCurrentAmount;
import com.meldaza.webapi.iotca.v1.RetFaultReturnBike;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IotService {
    /**
     * 获取锁密码
     *
     * /api/iotca/business/getLockPwd
     */
    @POST("/api/iotca/business/getLockPwd")
    Observable<RetGetLockPwd> getLockPwd(@Body String json);
    /**
     * 获取N2锁骑行路径
     *
     * /api/iotca/business/iottrip
     */
    @POST("/api/iotca/business/iottrip")
    Observable<RetIotTrip> iottrip(@Body String json);
    /**
     * 查询N2锁行程费用 /api/iotca/business/currentAmount
     */
    @POST("/api/iotca/business/currentAmount")
    Observable<RetCurrentAmount> currentAmount(@Body String json);

    /**
     * 租车故障，撤销 /api/iotca/business/rentBikeFault
     */
    @POST("/api/iotca/business/rentBikeFault")
    Observable<RetRentBikeFault> rentBikeFault(@Body String json);


    /**
     * N2租车请求
     * /api/iotca/business/hirerequest
     */
    @POST("/api/iotca/business/hirerequest")
    Observable<RetIotHireRequest> getN2Bike(@Body String json);

    /**
     * 故障异常关锁
     * /api/iotca/business/faultreturnbike
     */
    @POST("/api/iotca/business/faultreturnbike")
    Observable<RetFaultReturnBike> failureCloseLock(@Body String json);

}
