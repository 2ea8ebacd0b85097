package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;

import io.reactivex.Observable;

public interface ReportProblemContract {
    /**
     * postActivityWithFile takes availabilityId between phoneNumber and extra. extra is a JSON
     * array in a String, shaped as its javadoc shows.
     */
    interface Model extends BaseModel {
        /**
         * 反馈问题
         *
         * @param token
         * @param userId
         * @param bizCode
         * @param title
         * @param content
         * @param phoneNumber
         * @return RetCreateAcitvity
         */
        Observable<RetCreateAcitvity> postActivity(String token, String userId, String bizCode, String title, String content, String phoneNumber);

        /**
         * 反馈问题
         *
         * @param token
         * @param userId
         * @param bizCode
         * @param title
         * @param content
         * @param phoneNumber
         * @param extra       额外数据 JSON格式:
         *                    [{phoneModel:" 手机具体型号",   phoneBrand:" 手机品牌",   os:" 操作系统",   osVersion:" 操作系统版本号 "}]
         *                    比如：[{"phoneModel":"iPhone 6s Plus",  "brand":"iPhone",   "os":"iPhoneOS",   "osVersion":"11.2.2"}]
         * @return RetCreateAcitvity
         */
        Observable<RetCreateAcitvity> postActivityWithFile(String token, String userId, String bizCode, String title, String content, String phoneNumber, String availabilityId, String extra, String bikeType);

        /**
         * 调用三方接口，通知车锁上报故障
         *
         * @param token
         * @param bikeId
         * @return RetRentBikeFault
         */
        Observable<RetRentBikeFault> rentBikeFault(String token, String bikeId);

        //获取OSS上传返回的fileUrl
        Observable<String> upImg2OssByPath(String filePath, String fileName, BaseActivity bA);

    }

    interface View extends BaseView {

        /**
         * reportSuccess and reportFailed both receive a message string.
         */
        void reportFailed(String msg);
        void reportSuccess(String msg);

        /**
         * rentBikeFaultSuccess carries no data, so the view learns only that the call succeeded.
         */
        void rentBikeFaultSuccess();
        /**
         * The OSS URL arrives as a String.
         */
        void getOssUrlSuccess(String ossUrl);
    }
}
