/*
 * Handles a bound mobile payment card: the four Model calls each take a token and return an RxJava
 * Observable of a description list, card info, an enable-trade order or a disable-trade result.
 * The View mirrors them with success and failure callbacks, where failures carry a message string
 * except showMobileCardInfoFailed, and adds showVerifyMobileCardHint, which has no Model
 * counterpart.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import io.reactivex.Observable;

/**
 * Describe: 绑定支付宝卡
 */
public interface BindMobileCardConract {
    interface Model extends BaseModel{
        //获取绑定支付宝的文字说明
        Observable<RetGetCommonConfigList> getBindMobileCardDesc(String token,String cnf);
        //获取对应已绑定手机卡的信息
        Observable<RetGetCertInfo> getMobileCardInfo(String token,String certTag);
        //生成订单
        Observable<RetEnableTrade> verifyCard(String token, String orderId, String tag, String biz, String tips);
        //解绑手机卡
        Observable<RetDisableTrade> unBindMobileCard(String token,String uuid);
    }

    /**
     * Each success callback takes the same response type that one Model Observable emits, so each
     * emitted result fits exactly one callback.
     */
    interface View extends BaseView{
        //显示支付宝卡信息
        void showMobileCardInfo(RetGetCertInfo result);
        //获取已绑定手机卡失败
        void showMobileCardInfoFailed();
        //获取绑定支付宝的文字描述失败
        void getBindMobileDescFailed(String rm);
        //获取绑定支付宝的文字描述成功
        void getBindMobileDescSuccessed(RetGetCommonConfigList retGetCommonConfigList);
        //弹出生成验证支付宝的订单
        void showVerifyMobileCardHint();
        //生成订单失败
        void generateOrderFilded(String rm);
        //生成订单成功
        void generateOrderSuccess(RetEnableTrade result);
        //解绑手机卡失败
        void unBindCardFiled(String rm);
        //解绑支付宝卡成功
        void unBindCardSuccess(RetDisableTrade result);

    }
}
