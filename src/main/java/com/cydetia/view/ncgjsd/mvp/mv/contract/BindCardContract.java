/*
 * Covers looking up, verifying and unbinding an IC card and fetching hint text: each of the four
 * Model calls takes a token and returns an RxJava Observable, and the View has one success and one
 * failure callback per call. Each success callback receives the same response type its Model call
 * emits; failures receive a status or message string, except getTextFailed, which takes nothing.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import io.reactivex.Observable;

/**
 * Describe: 绑定卡接口
 */
public interface BindCardContract {
    /**
     * Besides the token, verifyCard needs an order id and an order tag plus a business title and
     * description.
     */
    interface Model extends BaseModel{
        //绑定ic卡
        Observable<RetGetCertInfo> getICCardInfo(String token, String cardNum);
        //获取提示文字
        Observable<RetListCertConfig> getIcGiveInfo(String token, String configKey, String oprType);
        //生成验证卡的订单
        Observable<RetEnableTrade> verifyCard(String token,String orderId,String orderTag,String bizTitle,String bizDesc);
        //解除绑定
        Observable<RetDisableTrade> unBindCard(String token,String uuid);
    }

    interface View extends BaseView{
        //获取IC卡绑定信息失败
        void getBindCardInfoFailed(String applStatus);
        //获取IC卡绑定信息成功
        void getBindCardInfoSuccess(RetGetCertInfo retGetCertInfo);
        //获取提示失败
        void getTextFailed();
        //获取提示成功
        void getTextSuccessed(RetListCertConfig result);
        //生成验证卡订单成功
        void generateOrderIdSuccess(RetEnableTrade retEnableTrade);
        //生成验证卡订单失败
        void generateOrderIdFailed(String msg);
        //解除绑定ic卡订单失败
        void unBindCardFilded(String msg);
        //解除绑定ic卡订单成功
        void unBindCardSuccess(RetDisableTrade result);

    }
}
