/*
 * Backs profile editing: it uploads an avatar image and updates member info. The upload goes
 * through OSSHelper, built from the calling activity plus the bizom context and OmService, and
 * yields a String. The update builds a body from the uum context, copies only the fields actually
 * supplied, and sends it through UUmService with io_main().
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;
import com.cydetia.view.ncgjsd.oss.OSSHelper;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.PostUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompileModel implements CompileContract.Model {

    UumWebAPIContext mUumWebAPIContext;
    UUmService mUUmService;

    BizomWebAPIContext mBizomWebAPIContext;
    OmService mOmService;

    public CompileModel(UumWebAPIContext mUumWebAPIContext, UUmService mUUmService, BizomWebAPIContext UBizomWebAPIContext, OmService mOmService) {
        this.mUumWebAPIContext = mUumWebAPIContext;
        this.mUUmService = mUUmService;

        this.mBizomWebAPIContext = UBizomWebAPIContext;
        this.mOmService = mOmService;
    }

    @Override
    public Observable<String> upImg2OssByPath(String token, String path, BaseActivity activity) {
        // The upload work is subscribed on the io scheduler and results arrive on the Android main
        // thread. In RxJava, where subscribeOn sits in the chain does not change this.
        return OSSHelper.getInstance(activity,mBizomWebAPIContext,mOmService)
                .updateAvatarFile(path,token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    @Override
    public io.reactivex.Observable<RetUpdateMemberInfo> compileUserInfo(String token, String avatarUrl,
                                                                        String memberAlias, String memberSex,
                                                                        String memberBirthday, String memberIndustry,
                                                                        String memberTags) {
        PostUpdateMemberInfo sendRequest = (PostUpdateMemberInfo) mUumWebAPIContext.createRequestBody("/api/uum/member/updateMemberInfo");
        // The access token is always set, whichever optional fields follow.
        sendRequest.setAccessToken(token);

        // Each optional field is set only when AppUtil.isEmpty does not call it empty, so blank
        // values are left out. For example, alias "" with sex "1" sets only the sex.
        if (!AppUtil.isEmpty(avatarUrl)) {
            sendRequest.setAvatarURL(avatarUrl);
        }

        if (!AppUtil.isEmpty(memberAlias)) {
            sendRequest.setMemberAlias(memberAlias);
        }

        if (!AppUtil.isEmpty(memberSex)) {
            sendRequest.setMemberSex(memberSex);
        }

        // Birthday and industry are also skipped when they equal the literal "请选择", ignoring case,
        // so that text is never sent as a value.
        if (!AppUtil.isEmpty(memberBirthday) && !"请选择".equalsIgnoreCase(memberBirthday)) {
            sendRequest.setMemberBirthday(memberBirthday);
        }

        if (!AppUtil.isEmpty(memberIndustry) && !"请选择".equalsIgnoreCase(memberIndustry)) {
            sendRequest.setMemberIndustry(memberIndustry);
        }

        if (!AppUtil.isEmpty(memberTags)) {
            sendRequest.setMemberTags(memberTags);
        }

        return mUUmService.updateInfo(sendRequest.encode()).compose(RxSchedulers.<RetUpdateMemberInfo>io_main());
    }
}
