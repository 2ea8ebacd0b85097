/*
 * Loads one page of wallet recharge records. getDataList passes the token inherited from
 * BasePresenter, with the page index and size, to the model. It binds the result to the activity
 * for ActivityEnum.ONDESTORY and reports the outcome to the view. A server failure and a transport
 * error both end in getDataListFailed, with the server's retmsg or the throwable's message, so the
 * view handles them the same way.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import javax.inject.Inject;

public class WalletRechargeListPresenter extends BasePresenter<WalletRechargeListContract.Model, WalletRechargeListContract.View> {
    @Inject
    public WalletRechargeListPresenter(WalletRechargeListContract.Model model, WalletRechargeListContract.View view) {
        super(model, view);
    }
    //获取充值列表
    public void getDataList(String pageIndex, String pageSize) {

        // The page index and size are passed as strings, unchanged.
        mModel.getRechargeList(token,pageIndex,pageSize)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetGetWalletBuyRecord>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetWalletBuyRecord retUserWalletConsumeRecord) {
                        // The base observer handles each outcome first, before the view is told.
                        super.onDingSuccess(retUserWalletConsumeRecord);
                        mView.getDataListSuccessed(retUserWalletConsumeRecord);
                    }

                    @Override
                    public void onDingFailure(RetGetWalletBuyRecord retUserWalletConsumeRecord) {
                        super.onDingFailure(retUserWalletConsumeRecord);
                        mView.getDataListFailed(retUserWalletConsumeRecord.getRetmsg());

                    }

                    @Override
                    public void onDingError(Throwable mError) {
                        super.onDingError(mError);
                        // Throwable.getMessage() can return null, so the view may receive null
                        // here.
                        mView.getDataListFailed(mError.getMessage());
                    }
                });

    }
}
