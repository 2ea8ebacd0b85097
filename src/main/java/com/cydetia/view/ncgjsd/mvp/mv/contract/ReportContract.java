package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

public interface ReportContract {
    interface Model extends BaseModel {
        /**
         * 反馈报修
         *
         * @param token
         * @param userId
         * @param bizCode
         * @param title
         * @param content
         * @param phoneNumber
         * @param address
         * @param lng
         * @param lat
         * @param imgUrl
         * @return RetCreateAcitvity
         */
        Observable<RetCreateAcitvity> reportMessage(String token, String userId, String bizCode, String title, String content, String phoneNumber, String address, String lng, String lat, String imgUrl);

        /**
         * Emits a plain String rather than a response object, and needs a BaseActivity besides the
         * path and file name.
         */
        Observable<String> upImg2OssByPath(String filePath, String fileName, BaseActivity bA);
    }

    interface View extends BaseView {
        /**
         * Success receives the activity ID as a String, not the whole RetCreateAcitvity.
         */
        void reportSuccess(String activityId);

        void reportFailed(String msg);

        /**
         * The OSS URL arrives as a String, matching the String that upImg2OssByPath emits.
         */
        void getOssUrlSuccessed(String ossUrl);

        void getOssUrlFailed(String msg);
    }
}
