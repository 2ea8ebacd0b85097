/*
 * Loads a page of charge records by auth token, page number, page size and mode; the View receives
 * the RetRecordInfo entries rather than the whole response.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import io.reactivex.Observable;

import java.util.List;

public interface MaElectricRouteContract {
    interface Model extends BaseModel {
        Observable<RetGetChargeRecord> getChargeRecord(String authToken, String pageNo, String pageSize, String mode);
    }

    interface View extends BaseView {
        void getRetGetChargeRecordSuccess(List<RetGetChargeRecord.RetRecordInfo> retMscs);
    }
}
