/*
 * Pairs three Model queries, for trip totals, charge records and orders, each keyed by a user id,
 * with a View that gets the charge record list, the order result and a stopRefresh hook. The View
 * has no callback that takes RetPerTripRecordsNew.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import io.reactivex.Observable;

import java.util.List;

public interface RouteRecordAContract {

    interface Model extends BaseModel {
        /**
         * 获取骑行行程的总数和时间
         * @param userId：当前登录用户的用户Id，长度32
         * @param bizCode：当前城市的业务代码，长度32
         * @return RetPerTripRecordsNew
         */
        Observable<RetPerTripRecordsNew> getTripRecords(String userId, String bizCode,String platform);

        /**
         * 获取充值记录和消费订单
         * @param token: 用户的全局Token，长度32
         * @param userID：当前登录用户的用户ID，长度32
         * @param timestamp:根据时间戳返回之后的充值记录信息，单位：毫秒
         * @return RetGetChargeRecord
         */
        Observable<RetGetChargeRecord> getChargeRecord(String token, String userID, String timestamp,String isAll);
        /**
         * 获取用户订单列表
         *
         * @param userID 登录用户userID
         * @return
         */
        Observable<RetGetOrders> getOrders(String userID, String bizCode, String timestamp);
    }

    interface View extends BaseView {

        /**
         * Receives the RetRecordInfo list nested inside RetGetChargeRecord rather than the whole
         * response.
         */
        void getRetGetChargeRecordSuccess(List<RetGetChargeRecord.RetRecordInfo> retChargeRecordList);

        void getOrderListSuccess(RetGetOrders result);
        /**
         * Carries no data and only signals that a refresh should end.
         */
        void stopRefresh();
    }
}
