/*
 * Fetches charge records. getChargeRecord fills a body from MscWebAPIContext, encodes it and sends
 * it through MscService with the RxSchedulers.io_main() transformer.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.msc.v1.PostGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import io.reactivex.Observable;

public class MaElectricRouteModel implements MaElectricRouteContract.Model {
    MscWebAPIContext mMscWebAPIContext;
    MscService mMscService;

    public MaElectricRouteModel(MscWebAPIContext mscWebAPIContext, MscService mscService) {
        mMscWebAPIContext = mscWebAPIContext;
        mMscService = mscService;
    }

    @Override
    public Observable<RetGetChargeRecord> getChargeRecord(String piSessionId, String deviceId, String amount, String charge) {
        PostGetChargeRecord record = (PostGetChargeRecord) mMscWebAPIContext.createRequestBody("/api/msc/business/getChargeRecord");
        // Arguments map by position, not by name: piSessionId becomes the access token, deviceId
        // the version, amount the limit and charge the start. Callers must therefore pass values
        // meant for those request fields.
        record.setAccessToken(piSessionId);
        record.setVersion(deviceId);
        // The terminal type is the fixed string "8" on every call.
        record.setTerminalType("8");
        record.setLimit(amount);
        record.setStart(charge);
        return mMscService.getChargeRecord(record.encode()).compose(RxSchedulers.io_main());
    }
}
