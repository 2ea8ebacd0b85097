/*
 * Maps two bikemt endpoints to Retrofit calls: one under business returns the city list, and one
 * under manager returns system info.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.mt.v1.retCityListInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MtService {
    @POST("/bikemt/business/citylistinfo")
    Observable<retCityListInfo> getCityListInfo(@Body String body);

    @POST("/bikemt/manager/sysinfo")
    Observable<retSysInfo> getSysinfo(@Body String body);
}
