/*
 * Serves city selection with two independent lookups: the city list from the mt backend and
 * service details from the bizloc backend. Each method asks its own WebAPIContext for a request
 * body by endpoint path, sets the single argument and encodes it. It then returns the matching
 * service's Observable with RxSchedulers.io_main composed on. The two calls share no state and can
 * run in either order.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizloc.v1.PostGetServiceInfo;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.mt.v1.postCityBaseInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import io.reactivex.Observable;

public class SelectedCityModel implements SelectedCityContract.Model{
    MtService mMtService;
    MtWebAPIContext mMtWebAPIContext;
    BizlocWebAPIContext mBizlocWebAPIContext;
    LocationService mLocationService;

    public SelectedCityModel(MtWebAPIContext mtWebAPIContext, MtService mtService,BizlocWebAPIContext bizlocWebAPIContext, LocationService locationService) {
        this.mMtWebAPIContext = mtWebAPIContext;
        this.mMtService = mtService;
        this.mBizlocWebAPIContext = bizlocWebAPIContext;
        this.mLocationService = locationService;
    }

    @Override
    public Observable<retCityListInfo> getCityList(String appId) {
        // This mt path has no /api prefix, unlike the bizloc path below. The app id comes from the
        // caller here, whereas SettingMode reads it from NetConfig.
        postCityBaseInfo postCityBaseInfo = (postCityBaseInfo) mMtWebAPIContext.createRequestBody("/bikemt/business/citybaseinfo");
        postCityBaseInfo.setAppid(appId);
        return mMtService.getCityListInfo(postCityBaseInfo.encode()).compose(RxSchedulers.<retCityListInfo>io_main());
    }

    @Override
    public Observable<RetGetServiceInfo> getServiceInfo(String serviceId) {
        PostGetServiceInfo postGetServiceInfo = (PostGetServiceInfo) mBizlocWebAPIContext.createRequestBody("/api/bizloc/service/getServiceInfo");
        // The service id is the only field set, and it is forwarded without any check.
        postGetServiceInfo.setServiceId(serviceId);
        return mLocationService.getServiceInfo(postGetServiceInfo.encode()).compose(RxSchedulers.<RetGetServiceInfo>io_main());
    }
}
