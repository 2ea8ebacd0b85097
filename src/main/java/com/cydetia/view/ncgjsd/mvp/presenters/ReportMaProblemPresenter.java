/*
 * Collects a bike fault report: it joins the checked fault boxes into one comma-separated string,
 * uploads a photo to OSS, and posts the report with or without attached files. Each network call
 * goes through the model with the inherited token, is tied to the activity's destroy event and
 * observed by an RxLoadingObservable, then reaches the view as a URL, a success message or a
 * failure message. appendProblem needs no activity; the other three methods need getActivity() to
 * be usable.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import javax.inject.Inject;

public class ReportMaProblemPresenter extends BasePresenter<ReportProblemContract.Model, ReportProblemContract.View> {


    @Inject
    public ReportMaProblemPresenter(ReportProblemContract.Model model, ReportProblemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Appends a label and a comma for each true flag in the fixed order brake, tires, chain,
     * cushion, roof, tread, then drops the trailing comma. For example, brake and chain true give
     * "刹车,链条," which is trimmed to "刹车,链条"; all false give an empty string, which has no comma to
     * trim.
     */
    public String appendProblem(boolean brake, boolean tires, boolean chain,
                                boolean cushion, boolean roof, boolean tread) {
        StringBuilder sb = new StringBuilder();
        if (brake) {
            sb.append("刹车,");
        }

        if (tires) {
            sb.append("轮胎,");
        }

        if (chain) {
            sb.append("链条,");
        }

        if (cushion) {
            sb.append("坐垫,");
        }

        if (roof) {
            sb.append("车顶,");
        }

        if (tread) {
            sb.append("踏板,");
        }

        String problem = sb.toString();
        // Only the last character is removed, and only when at least one flag was set; the labels
        // contain no comma, so no label text is lost.
        if (problem.endsWith(",")) problem = problem.substring(0, problem.length() - 1);
        return problem;
    }


    public void up2Oss(String imgPath) {

        // The upload result is a plain String URL delivered through onOtherNext rather than the
        // success and failure callbacks used for API replies; the activity is passed to the model
        // as well.
        mModel.upImg2OssByPath(imgPath, token, getActivity())
                .compose(getActivity().<String>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<String>(getActivity(), "正在上传图片") {

                    @Override
                    public void onOtherNext(String ossUrl) {
                        super.onOtherNext(ossUrl);
                        mView.getOssUrlSuccess(ossUrl);
                    }
                });
    }

    public void reportMsg(String bikeNo, String description,
                          String contract, String galleryUrl, String image) {

        mModel.postActivity(token, bikeNo, description, contract, galleryUrl, image)
                .compose(getActivity().<RetCreateAcitvity>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCreateAcitvity>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetCreateAcitvity acitvity) {
                        super.onDingSuccess(acitvity);
                        mView.reportSuccess(acitvity.getRetmsg());
                    }

                    @Override
                    public void onDingFailure(RetCreateAcitvity acitvity) {
                        super.onDingFailure(acitvity);
                        mView.reportFailed(acitvity.getRetmsg());
                    }

                    // Errors are left to the loading observer's own handling; in that case the
                    // view gets neither reportSuccess nor reportFailed.
                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                    }
                });
    }

    public void postActivityWithFile(String bikeNo, String description, String contract,
                                     String problems, String imagePath, String voicePath,
                                     String showImage, String bikeType) {
        // Handles the reply the same way as reportMsg but also sends problems, image and voice
        // paths, showImage and bikeType; onDingError is not overridden, so errors again stay with
        // the base observer.
        mModel.postActivityWithFile(token, bikeNo, description, contract, problems,
                imagePath, voicePath, showImage, bikeType)
                .compose(getActivity().<RetCreateAcitvity>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCreateAcitvity>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetCreateAcitvity acitvity) {
                        super.onDingSuccess(acitvity);
                        mView.reportSuccess(acitvity.getRetmsg());
                    }

                    @Override
                    public void onDingFailure(RetCreateAcitvity acitvity) {
                        super.onDingFailure(acitvity);
                        mView.reportFailed(acitvity.getRetmsg());
                    }
                });
    }


}
