/*
 * Sends a user report to the backend and uploads one image by its local path, passing each outcome
 * to the view. Each request goes through the model, is composed with the activity's bind
 * transformer for ActivityEnum.ONDESTORY, and is subscribed with a loading observer that shows a
 * Chinese progress message. The token sent with each request is inherited from BasePresenter.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import javax.inject.Inject;

public class ReportPresenter extends BasePresenter<ReportContract.Model,ReportContract.View>{

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View view) {
        super(model, view);
    }

    /**
     * Sends the report with the inherited token, a fixed type and the service and app ids read
     * from NetConfig at call time, plus the caller's strings unchanged. A success passes the
     * server's retmsg to reportSuccess. A failure response passes its retmsg to reportFailed, and
     * a thrown error passes the exception message to reportFailed.
     */
    public void reportMsg(String title,String desc,String address,String lng,String lat,String imgUrls){
        // Every report from this method carries this type value, and no parameter can change it.
        String type = "7";
        String serviceIds = NetConfig.getServiceId();
        String appIds = NetConfig.getAppId();
        mModel.reportMessage(token, type,
                serviceIds, appIds, title,
                desc, address, lng,
                lat, imgUrls)
                .compose(getActivity().<RetCreateAcitvity>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCreateAcitvity>(getActivity(),"正在上传您的举报信息...") {
                    @Override
                    public void onDingSuccess(RetCreateAcitvity retCreateAcitvity) {
                        super.onDingSuccess(retCreateAcitvity);
                        mView.reportSuccess(retCreateAcitvity.getRetmsg());
                    }

                    @Override
                    public void onDingFailure(RetCreateAcitvity retCreateAcitvity) {
                        super.onDingFailure(retCreateAcitvity);
                        mView.reportFailed(retCreateAcitvity.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        // Throwable.getMessage() can return null, so reportFailed may receive null
                        // here.
                        mView.reportFailed(e.getMessage());
                    }
                });

    }

    /**
     * 上传数据到aliOss
     * @param imgPath
     */
    public void up2Oss(String imgPath){
        // Only the success value, the string emitted by the model's upload, reaches the view
        // through getOssUrlSuccessed. Errors and other outcomes are left to RxLoadingObservable's
        // own handling.
        mModel.upImg2OssByPath(imgPath,token,getActivity())
                .compose(getActivity().<String>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<String>(getActivity(),"正在上传图片") {
                    @Override
                    public void onOtherNext(String s) {
                        super.onOtherNext(s);
                        mView.getOssUrlSuccessed(s);
                    }
                });
    }
}
