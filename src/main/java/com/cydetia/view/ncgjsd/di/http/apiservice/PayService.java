/*
 * Maps the bizpay payment queries for a single order, a charge and a list of orders to Retrofit
 * calls that POST a body string and deliver the typed result as an Observable.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {

    @POST("/api/bizpay/payment/getOrder")
    Observable<RetGetOrder> getRetGetOrder(@Body String body);

    @POST("/api/bizpay/payment/getCharge")
    Observable<RetGetCharge> getCharge(@Body String body);
    @POST("/api/bizpay/payment/getOrders")
    Observable<RetGetOrders> getOrders(@Body String body);

}
