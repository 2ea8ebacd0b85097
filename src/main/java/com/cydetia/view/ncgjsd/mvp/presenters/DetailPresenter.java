/*
 * Fetches three paged record lists for the signed-in user: red-packet obtain records, red-packet
 * use records and member points records. Each method reads the token from UserTokenManager at call
 * time, asks the model for the page and passes the stream through the activity's transformer for
 * ActivityEnum.ONDESTORY. It then routes the result to a view callback. Paging values are
 * forwarded as strings without any checks here.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import javax.inject.Inject;

public class DetailPresenter extends BasePresenter<DetailContract.Model, DetailContract.View> {

    @Inject
    public DetailPresenter(DetailContract.Model model, DetailContract.View view) {
        super(model, view);
    }

    /**
     * Only this request follows the error message with a separate failure callback, so the view
     * can react beyond showing the text. The other two requests just show the message.
     */
    public void getRedpacObtainRecord(String pageNo, String pageSize) {
        mModel.getRedpacObtainRecord(UserTokenManager.getToken(), pageNo, pageSize).compose(getActivity().<RetGetRedpacObtainRecord>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetGetRedpacObtainRecord>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetRedpacObtainRecord value) {
                mView.getRedpacObtainRecordSuccess(value);
            }

            @Override
            public void onDingFailure(RetGetRedpacObtainRecord value) {
                mView.hintMessage(value.getRetmsg());
                mView.getRedpacObtainRecordFailure();
            }
        });
    }

    /**
     * On failure only the server message is shown, and the view gets no failure callback for use
     * records.
     */
    public void useRedpacRecord(String pageNo,String pageSize) {
        mModel.useRedpacRecord(UserTokenManager.getToken(), pageNo, pageSize).compose(getActivity().<RetUseRedpacRecord>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetUseRedpacRecord>(getActivity()) {
            @Override
            public void onDingSuccess(RetUseRedpacRecord value) {
                mView.getUseRedpacRecordSuccess(value);
            }

            @Override
            public void onDingFailure(RetUseRedpacRecord value) {
                mView.hintMessage(value.getRetmsg());
            }
        });
    }

    /**
     * status is forwarded unchanged as the model's last argument, after the token and the paging
     * values.
     */
    public void getMemberPointsRecord(String pageNo, String pageSize, String status) {
        mModel.getMemberPointsRecord(UserTokenManager.getToken(), pageNo, pageSize,status).compose(getActivity().<RetMemberPointsRecord>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetMemberPointsRecord>(getActivity()) {
            @Override
            public void onDingSuccess(RetMemberPointsRecord value) {
                mView.getMemberPointsRecordSuccess(value);
            }

            @Override
            public void onDingFailure(RetMemberPointsRecord value) {
                mView.hintMessage(value.getRetmsg());
            }
        });
    }
}
