/*
 * Fetches a page of the user's coupons: the Model takes a token, page, page size, status and mode,
 * all as strings, and returns an RxJava Observable; the View receives the list or a failure
 * message.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.Observable;

/**
 * Describe: 个人优惠券的岗解类
 */
public interface CouponContract {
    interface Model extends BaseModel{
        Observable<RetPerCouponList> getPerCouponList(String token,
                                                      String page,
                                                      String pageSize,
                                                      String status,
                                                      String mode);
    }
    interface View extends BaseView{
        void successGetCouponList(RetPerCouponList result);
        void failureGetData(String msg);
    }
}
