/*
 * Supports profile editing with two Model calls: one uploads an image by local path and file name,
 * needing the current BaseActivity, and emits a String; the other submits seven profile fields,
 * avatar among them, all as strings. The View has a success and a failure callback for each call,
 * and both image callbacks take strings.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;

import io.reactivex.Observable;

/**
 * Describe: 个人信息编辑页面的岗解类
 */
public interface CompileContract {
    interface Model extends BaseModel{
        Observable<String> upImg2OssByPath (String path, String fileName, BaseActivity activity);
        Observable<RetUpdateMemberInfo> compileUserInfo(String name,
                                                        String sex,
                                                        String birthday,
                                                        String avatar,
                                                        String rem,
                                                        String occId,
                                                        String education);
    }
    interface View extends BaseView{
        void upImgSuccessed(String obj);
        void upImgFailed(String obj);
        void compileSuccessed(RetUpdateMemberInfo result);
        void compileFailed(String msg);
    }
}
