/*
 * Loads one page of wallet spending records. getDataList sends the token inherited from
 * BasePresenter, with the page index and size, through the model. The request is bound to the
 * activity for ActivityEnum.ONDESTORY. A server failure (retmsg) and a transport error (throwable
 * message) both reach getListFailde, so the view sees a single failure path.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import javax.inject.Inject;

public class WalletUsedListPresenter extends BasePresenter<WalletUsedListContract.Model, WalletUsedListContract.View> {
    @Inject
    public WalletUsedListPresenter(WalletUsedListContract.Model model, WalletUsedListContract.View view) {
        super(model, view);
    }
    //余额使用列表
    public void getDataList(String pageIndex, String pageSize) {
        // The page index and size are passed as strings, unchanged.
        mModel.getUserWalletConsumeList(token,pageIndex,pageSize)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetUserWalletConsumeRecord>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetUserWalletConsumeRecord retUserWalletConsumeRecord) {
                        // The base observer runs first in each handler, before the view callback.
                        super.onDingSuccess(retUserWalletConsumeRecord);
                        mView.getListSuccessed(retUserWalletConsumeRecord);
                    }

                    @Override
                    public void onDingFailure(RetUserWalletConsumeRecord retUserWalletConsumeRecord) {
                        super.onDingFailure(retUserWalletConsumeRecord);
                        mView.getListFailde(retUserWalletConsumeRecord.getRetmsg());

                    }

                    @Override
                    public void onDingError(Throwable mError) {
                        super.onDingError(mError);
                        // Throwable.getMessage() can return null, so the view may receive null
                        // here.
                        mView.getListFailde(mError.getMessage());
                    }
                });

    }
}
