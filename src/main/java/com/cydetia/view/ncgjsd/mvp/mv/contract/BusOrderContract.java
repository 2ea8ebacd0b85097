/*
 * Pages through order records: the Model takes a token plus page and page size as strings, and the
 * View receives the result and a signal to stop refreshing.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

/**
 * Describe: 行程记录的岗解类
 */
public interface BusOrderContract {
    interface Model extends BaseModel{
        Observable<RetGetOrders> getOrders(String token,String page,String pageSize);
    }
    interface View extends BaseView{
        void getOrderListSuccess(RetGetOrders result);
        void stopRefresh();
    }
}
