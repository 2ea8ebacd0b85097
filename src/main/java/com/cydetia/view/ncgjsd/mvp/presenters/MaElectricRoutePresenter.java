/*
 * Loads a page of charge records for the signed-in user and passes the list to the view.
 * getChargeRecord calls the model with the stored user token and the app version. It binds the
 * request to the activity so it is cut off at ONDESTORY. It then reports either the response data
 * or the server's error message to the view.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxNoLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import javax.inject.Inject;

public class MaElectricRoutePresenter extends BasePresenter<MaElectricRouteContract.Model, MaElectricRouteContract.View> {
    @Inject
    public MaElectricRoutePresenter(MaElectricRouteContract.Model model, MaElectricRouteContract.View rootView) {
        super(model, rootView);
    }

    public void getChargeRecord(String pagesize, String pageindex) {
        // The model call takes pageindex before pagesize, the reverse of this method's parameter
        // order.
        mModel.getChargeRecord(UserTokenManager.getToken(), AppUtil.getVersion(getActivity()), pageindex, pagesize)
                .compose(getActivity().<RetGetChargeRecord>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxNoLoadingObservable<RetGetChargeRecord>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetChargeRecord proto) {
                        // The view receives only proto.getData(), not the whole response. On
                        // failure, only the server's retmsg is shown through hintMessage.
                        mView.getRetGetChargeRecordSuccess(proto.getData());
                    }

                    @Override
                    public void onDingFailure(RetGetChargeRecord protoErr) {
                        mView.hintMessage(protoErr.getRetmsg());
                    }
                });

    }
}
