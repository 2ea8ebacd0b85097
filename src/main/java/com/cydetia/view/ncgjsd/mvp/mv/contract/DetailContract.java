/*
 * Serves three paged record lists, each taking a token, page and page size as strings and
 * returning an RxJava Observable; the points record also takes a mode. The View has one success
 * callback per list and a single failure callback, getRedpacObtainRecordFailure, which takes
 * nothing.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import io.reactivex.Observable;

/**
 * Describe: 各种记录的岗解类
 */
public interface DetailContract {
    /**
     * Per the doc comment, mode 0 and mode 1 select the two record kinds, so one call serves both
     * lists.
     */
    interface Model extends BaseModel{
        /**
         * 获取积分和弓币记录
         * @param page
         * @param pageSize
         * @param mode (0-弓币 1-积分)
         * @return
         */
        Observable<RetMemberPointsRecord> getMemberPointsRecord(String token, String page, String pageSize, String mode);

        /**
         * 券使用记录
         * @param page
         * @param pageSize
         * @return
         */
        Observable<RetUseRedpacRecord> useRedpacRecord(String token, String page, String pageSize);

        /**
         * 券获取记录
         * @param page
         * @param pageSize
         * @return
         */
        Observable<RetGetRedpacObtainRecord> getRedpacObtainRecord(String token, String page, String pageSize);
    }
    /**
     * Only the obtain record has a failure callback here; the points and use records report
     * success only.
     */
    interface View extends BaseView{
        void getMemberPointsRecordSuccess(RetMemberPointsRecord result);
        void getUseRedpacRecordSuccess(RetUseRedpacRecord result);
        void getRedpacObtainRecordSuccess(RetGetRedpacObtainRecord result);
        void getRedpacObtainRecordFailure();
    }
}
