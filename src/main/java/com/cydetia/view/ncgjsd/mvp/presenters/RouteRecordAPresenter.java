/*
 * Presenter for a records screen that loads two kinds of data over a date range: orders and charge
 * records. Both calls read the user token from UserTokenManager at call time, compose the
 * activity's bind transformer for ActivityEnum.ONDESTORY, and report results to the view. Only the
 * charge-record call uses the loading observer, with the loadingHint string resource.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RouteRecordAPresenter extends BasePresenter<RouteRecordAContract.Model, RouteRecordAContract.View> {
    @Inject
    public RouteRecordAPresenter(RouteRecordAContract.Model model, RouteRecordAContract.View view) {
        super(model, view);
    }

    /**
     * 获取开始和结束时间之间的订单
     */
    public void getOrderList(String start, String end) {
        // On success the whole RetGetOrders goes to getOrderListSuccess and stopRefresh is not
        // called here; any error only calls stopRefresh.
        mModel.getOrders(start, end, UserTokenManager.getToken()).compose(getActivity().<RetGetOrders>getBindTransFormer
                (ActivityEnum.ONDESTORY)).subscribe(new Observer<RetGetOrders>() {
            // No Disposable is stored, so nothing in this class can cancel the request.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RetGetOrders retGetOrders) {
                mView.getOrderListSuccess(retGetOrders);
            }

            @Override
            public void onError(Throwable e) {
                mView.stopRefresh();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getChargeRecord(String start, String end) {
        // Sends the token, the app version from AppUtil.getVersion and the two range bounds. On
        // success the view receives only the payload from getData(); on failure it receives only
        // the server's retmsg text.
        mModel.getChargeRecord(UserTokenManager.getToken(), AppUtil.getVersion(getActivity()), end, start).compose(getActivity().
                <RetGetChargeRecord>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetChargeRecord>
                (getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetChargeRecord retGetChargeRecord) {
                mView.getRetGetChargeRecordSuccess(retGetChargeRecord.getData());
            }

            @Override
            public void onDingFailure(RetGetChargeRecord retGetChargeRecord) {
                mView.hintMessage(retGetChargeRecord.getRetmsg());
            }
        });
    }
}
