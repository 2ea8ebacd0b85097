/*
 * Loads one page of activity messages and tells the view whether the page has entries. getMsgList
 * passes the page number, page size and stored token to the model and binds the request to the
 * activity's ONDESTORY event. Each outcome goes through an RxBaseObservableImp whose base handlers
 * run first. Success, server failure and thrown errors all report to the view, and an empty result
 * is treated as a failure.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizom.v1.RetGetActivities;

import javax.inject.Inject;

public class MessageCenterPresenter extends
    BasePresenter<MessageCenterContract.Model,
        MessageCenterContract.View> {
    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
        super(model, rootView);
    }

    public void getMsgList(String pagenum, String pagesize) {
        mModel.getMsgList(pagenum, pagesize, UserTokenManager.getToken())
                .compose(this.<RetGetActivities>getActivity()
                        .getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetGetActivities>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetActivities proto) {
                        // The base handler runs before the view callback, keeping whatever shared
                        // handling RxBaseObservableImp performs.
                        super.onDingSuccess(proto);
                        // A null or empty data list is reported through getListFailed with "消息为空".
                        // The view therefore never receives getListSuccessed with zero items.
                        if (proto.getData() != null && proto.getData().size() > 0) {
                            mView.getListSuccessed(proto.getData());
                        } else {
                            mView.getListFailed("消息为空");
                        }
                    }

                    @Override
                    public void onDingFailure(RetGetActivities protoErr) {
                        super.onDingFailure(protoErr);
                        mView.getListFailed(protoErr.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        // Thrown errors report e.getMessage(), which can be null for a Throwable
                        // without a message.
                        mView.getListFailed(e.getMessage());
                    }
                });
    }
}
