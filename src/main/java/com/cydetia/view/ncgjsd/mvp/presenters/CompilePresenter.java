/*
 * Uploads a profile image and sends edited member details through the model, reporting the image
 * URL or the update result to the view. Each method subscribes an RxLoadingObservable, but only
 * the update applies the activity's bind transformer, through its no-argument overload.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.util.Log;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import javax.inject.Inject;

/**
 * 功    能：   用户信息页面
 */

public class CompilePresenter extends BasePresenter<CompileContract.Model, CompileContract.View> {


    @Inject
    public CompilePresenter(CompileContract.Model model, CompileContract.View view) {
        super(model, view);
    }


    /**
     * The upload result comes back through onOtherNext as a URL string and goes straight to the
     * view. No lifecycle transformer is applied to this stream, and the activity passed in goes to
     * the model separately from getActivity().
     */
    public void upLoadFile(String filePath, BaseActivity baseActivity) {
        Log.e("tag", "upLoadFile: ");
        mModel.upImg2OssByPath(filePath, UserTokenManager.getToken(), baseActivity)
                .subscribe(new RxLoadingObservable<String>(getActivity()) {
                    @Override
                    public void onOtherNext(String url) {
                        super.onOtherNext(url);
                        mView.upImgSuccessed(url); //传回上传图片成功的url
                    }
                });
    }


    /**
     * 更新用户信息到服务器接口
     *
     * @param nickName  用户昵称
     * @param sex       用户性别
     * @param birthday  用户生日
     * @param email     用户邮箱
     * @param address   用户地址
     * @param idCardnum 用户身份证号
     */
    public void updateUserMsg(String nickName, String sex, String birthday, String email, String address, String idCardnum) {
        // Sends the token ahead of the six fields. On success the whole response goes to the view;
        // on failure only its retmsg does.
        mModel.compileUserInfo(UserTokenManager.getToken(), nickName, sex, birthday, email, address, idCardnum)
                .compose(getActivity().<RetUpdateMemberInfo>getBindTransFormer())
                .subscribe(new RxLoadingObservable<RetUpdateMemberInfo>(getActivity(), "资料正在上传...") {
                    @Override
                    public void onDingSuccess(RetUpdateMemberInfo return_obj) {
                        super.onDingSuccess(return_obj);
                        mView.compileSuccessed(return_obj);
                    }

                    @Override
                    public void onDingFailure(RetUpdateMemberInfo return_obj) {
                        super.onDingFailure(return_obj);
                        mView.compileFailed(return_obj.getRetmsg());
                    }
                });
    }
}
