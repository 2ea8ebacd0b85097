/*
 * Submits a refund request with the user's reason and reports the outcome to the view. refundOrder
 * sends the inherited token, the fixed "1" argument and the reason through the model, shows a
 * loading observer while waiting, and routes success, server failure and thrown errors to the
 * view.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import javax.inject.Inject;

public class RefundPresenter extends BasePresenter<RefundContract.Model, RefundContract.View> {
    /**
     * Both fields are set by the members injector after construction and are null until then;
     * initBizInfo reads them.
     */
    @Inject
    BikecaWebAPIContext mBikecaWebAPIContext;
    @Inject
    CaService mCaService;

    @Inject
    public RefundPresenter(RefundContract.Model model, RefundContract.View rootView) {
        super(model, rootView);
    }

    public void refundOrder(String reason) {
        mModel.refund(token, "1", reason)
                .compose(getActivity().<RetDisableTrade>getBindTransFormer(ActivityEnum.ONDESTORY))// 绑定Activity销毁事件
                .subscribe(new RxLoadingObservable<RetDisableTrade>(getActivity(), "正在提交申请...") {
                    @Override
                    public void onDingSuccess(RetDisableTrade trade) {
                        super.onDingSuccess(trade);

                        // super runs first so the loading observer finishes its own handling, then
                        // business info is refreshed, and only then is the view told.
                        initBizInfo(mBikecaWebAPIContext, mCaService);
                        mView.sendRefundSuccessed(trade);
                    }

                    @Override
                    public void onDingFailure(RetDisableTrade trade) {
                        super.onDingFailure(trade);

                        // The refresh also runs after a server-side failure, but not in
                        // onDingError, where no reply arrived.
                        initBizInfo(mBikecaWebAPIContext, mCaService);
                        mView.sendRefundFailde(trade.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);

                        mView.sendRefundFailde(e.getMessage());
                    }
                });
    }
}
