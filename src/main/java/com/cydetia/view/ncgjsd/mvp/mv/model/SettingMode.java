/*
 * Fetches system info from the mt manager endpoint: it builds the sysinfo body, sets the app id
 * from NetConfig, encodes it and returns MtService's Observable with RxSchedulers.io_main composed
 * on.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.mt.v1.postSysInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;

import io.reactivex.Observable;

public class SettingMode implements SettingContract.Model {

    MtService mMtService;
    MtWebAPIContext mMtWebAPIContext;

    public SettingMode(MtWebAPIContext mtWebAPIContext, MtService mtService) {
        this.mMtWebAPIContext = mtWebAPIContext;
        this.mMtService = mtService;
    }

    @Override
    public Observable<retSysInfo> getSysInfo() {
        postSysInfo postSysInfo = (postSysInfo) mMtWebAPIContext.createRequestBody("/bikemt/manager/sysinfo");
        postSysInfo.setAppid(NetConfig.getAppId());
        return mMtService.getSysinfo(postSysInfo.encode()).compose(RxSchedulers.<retSysInfo>io_main());
    }
}
