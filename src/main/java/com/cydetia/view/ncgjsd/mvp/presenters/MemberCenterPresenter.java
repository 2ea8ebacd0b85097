/*
 * Fetches a member's points and level. Each method sends the stored user token through the model
 * and binds the request to the activity's ONDESTORY event via getBindTransFormer. It then
 * subscribes with an RxBaseObservableImp whose onDingSuccess or onDingFailure is invoked. Success
 * passes the whole response to the matching view callback, and failure shows the server's retmsg
 * through hintMessage. The two requests are independent and may be issued in either order.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import javax.inject.Inject;

public class MemberCenterPresenter extends BasePresenter<MemberCenterContract.Model, MemberCenterContract.View> {
    @Inject
    public MemberCenterPresenter(MemberCenterContract.Model model, MemberCenterContract.View rootView) {
        super(model, rootView);
    }

    //获取积分
    public void getMemberPoints() {
        mModel.getMemberPoints(UserTokenManager.getToken())
                .compose(this.<RetMemberPoints>getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetMemberPoints>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetMemberPoints proto) {
                        // Unlike the failure path, success forwards the entire RetMemberPoints
                        // rather than just one part of it.
                        mView.getMemberPointsSuccess(proto);
                    }

                    @Override
                    public void onDingFailure(RetMemberPoints protoErr) {
                        mView.hintMessage(protoErr.getRetmsg());
                    }
                });
    }

    //获取等级
    public void getMemberLevel() {
        // Follows the same flow as getMemberPoints, with RetMemberLevel as the response type and
        // getMemberLevelSuccess as the callback.
        mModel.getMemberLevel(UserTokenManager.getToken())
                .compose(this.<RetMemberLevel>getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetMemberLevel>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetMemberLevel proto) {
                        mView.getMemberLevelSuccess(proto);
                    }

                    @Override
                    public void onDingFailure(RetMemberLevel protoErr) {
                        mView.hintMessage(protoErr.getRetmsg());
                    }
                });
    }

}
