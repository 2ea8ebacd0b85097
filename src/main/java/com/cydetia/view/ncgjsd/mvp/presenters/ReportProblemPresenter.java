/*
 * Builds and sends bicycle fault reports, uploads fault photos and reports a rented bike as
 * faulty. appendProblem turns the fault checkboxes into a text for the report. The post methods
 * send the report with or without image ids, and rentBikeFault tells the server that the bike in
 * use is faulty without showing a loading indicator. Each request is composed with the activity's
 * ONDESTORY bind transformer.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.base.RxNoLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;

import javax.inject.Inject;

public class ReportProblemPresenter extends BasePresenter<ReportProblemContract.Model,ReportProblemContract.View>{

    @Inject
    public ReportProblemPresenter(ReportProblemContract.Model model, ReportProblemContract.View view) {
        super(model, view);
    }

    /**
     * Joins the Chinese label of each true flag in a fixed order (brake, wheel, chain, saddle,
     * roof, pedal), whatever order the flags were chosen in. Example: brake and chain true, the
     * rest false, builds "刹车,链条," and returns "刹车,链条". With every flag false the result is the
     * empty string.
     */
    public String appendProblem(boolean brake,boolean wheel,boolean chain,boolean saddle,boolean roof,boolean pedal){
        StringBuilder sb = new StringBuilder();
        if(brake){
            sb.append("刹车,");
        }
        if(wheel){
            sb.append("轮胎,");
        }
        if(chain){
            sb.append("链条,");
        }
        if(saddle){
            sb.append("坐垫,");
        }
        if(roof){
            sb.append("车顶,");
        }
        if(pedal){
            sb.append("踏板,");
        }
        String str = sb.toString();
        // Each label is appended with a trailing comma, so only the last one is removed here. An
        // empty string has no comma and is returned as is.
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Sends the inherited token, the report text, location, image ids, bicycle and bikeType to the
     * model. On success the view always gets the fixed Chinese success text, not the server's
     * retmsg. On a failure response it gets retmsg. Thrown errors get only the base observer's
     * handling.
     */
    public void postActivityWithFile(String title,String content,String address,String lng,String lat,String imageIds,String bicycle,String bikeType){
        mModel.postActivityWithFile(token,title,content,address,lng,lat,imageIds,bicycle,bikeType)
                .compose(getActivity().<RetCreateAcitvity>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCreateAcitvity>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetCreateAcitvity retCreateAcitvity) {
                        super.onDingSuccess(retCreateAcitvity);
                        mView.reportSuccess("故障上报成功");
                    }

                    @Override
                    public void onDingFailure(RetCreateAcitvity retCreateAcitvity) {
                        super.onDingFailure(retCreateAcitvity);
                        mView.reportFailed(retCreateAcitvity.getRetmsg());
                    }
                });
    }

    /**
     * Uploads the image at imgPath and passes the resulting string to getOssUrlSuccess. It has no
     * failure or error override, so those outcomes reach only RxLoadingObservable's own handling.
     */
    public void up2Oss(String imgPath){
        mModel.upImg2OssByPath(imgPath,token,getActivity())
                .compose(getActivity().<String>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<String>(getActivity(),"正在上传图片") {
                    @Override
                    public void onOtherNext(String s) {
                        super.onOtherNext(s);
                        mView.getOssUrlSuccess(s);
                    }
                });
    }

    /**
     * Posts the same kind of fault report as postActivityWithFile, but without image ids.
     */
    public void reportMsg(String title,String content,String addr,String lng,String lat){
        // Uses the model's postActivity, which takes no image ids, bicycle or bikeType. Unlike
        // postActivityWithFile, its onDingSuccess does not call super before reporting success.
        mModel.postActivity(token,title,content,addr,lng,lat)
                .compose(getActivity().<RetCreateAcitvity>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCreateAcitvity>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetCreateAcitvity retCreateAcitvity) {
                        mView.reportSuccess("故障上报成功");
                    }

                    @Override
                    public void onDingFailure(RetCreateAcitvity retCreateAcitvity) {
                        super.onDingFailure(retCreateAcitvity);
                        mView.reportFailed(retCreateAcitvity.getRetmsg());
                    }

                });
    }

    /**
     * Reads the token from UserTokenManager instead of the inherited field. It uses a no-loading
     * observer, so no progress UI is shown. Only success reaches the view, through
     * rentBikeFaultSuccess.
     */
    public void rentBikeFault(String bicycle){
        mModel.rentBikeFault(UserTokenManager.getToken(),bicycle)
                .compose(getActivity().<RetRentBikeFault>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxNoLoadingObservable<RetRentBikeFault>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetRentBikeFault retRentBikeFault) {
                        mView.rentBikeFaultSuccess();
                    }

                    // The empty override replaces the base error handling, so a thrown error
                    // produces no message and no view callback.
                    @Override
                    public void onDingError(Throwable e) {

                    }
                });
    }
}
