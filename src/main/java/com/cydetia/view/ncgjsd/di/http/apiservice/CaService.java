package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetByBus;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.RetGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetGetUserBuyCardList;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetInviteExpr;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetQueryCardAndDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;
import com.meldaza.webapi.bikeca.v1.RetSuppl;
import com.meldaza.webapi.bikeca.v1.RetTripOverView;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 业务中心接口service
 */

public interface CaService {

    /**
     * 获取业务可用骑行实体卡信息和剩余天数
     * /api/bikeca/card/queryCardAndDaysRemaining
     */
    @POST("/api/bikeca/card/queryCardAndDaysRemaining")
    Observable<RetQueryCardAndDaysRemaining> getCardAndDaysRemaining(@Body String json);

    /**
     * 查询用户绑定/激活“会天使微信公众号”的价格列表
     * /api/bikeca/config/getCommonConfigList
     */
    @POST("/api/bikeca/config/getCommonConfigList")
    Observable<RetGetCommonConfigList> getBindMobileCardInfo(@Body String json);

    /**
     * 查询用户骑行记录（新）
     * <p>
     * /api/bikeca/business/pertripsNew
     */
    @POST("/api/bikeca/business/pertripsNew")
    Observable<RetPerTripRecordsNew> getTripRecords(@Body String json);

    /**
     * 查询业务可用次卡信息和天卡剩余天数
     * /api/bikeca/card/queryCardDaysRemaining
     */
    @POST("/api/bikeca/card/queryCardDaysRemaining")
    Observable<RetQueryCardDaysRemaining> getCardDays(@Body String json);

    /**
     * 查询用户当前（退款）申请进度
     * /api/bikeca/business/queryProgress
     */
    @POST("/api/bikeca/business/queryProgress")
    Observable<RetQueryProgress> getRefundProgress(@Body String json);

    /**
     * 根据站点id查询站点信息
     * /api/bikeca/business/getdevicestatus
     */
    @POST("/api/bikeca/business/getdevicestatus")
    Observable<RetGetDeviceStatus> getDeviceStatus(@Body String json);

    /**
     * 计费接口
     * /api/bikeca/card/userBuyCard
     */
    @POST("/api/bikeca/card/userBuyCard")
    Observable<RetUserBuyCard> getRetUserBuyCard(@Body String json);

    /**
     * 设备续租重试
     * /api/bikeca/business/insertReletRecord
     */
    @POST("/api/bikeca/business/insertReletRecord")
    Observable<RetInsertReletRecord> getRetInsertReletRecord(@Body String json);

    /**
     * 设备续租价格查询
     * /api/bikeca/business/reletPriceList
     */
    @POST("/api/bikeca/business/reletPriceList")
    Observable<RetReletPriceList> getRetReletPriceList(@Body String json);

    /**
     * 查询行程概览
     * /api/bikeca/business/tripOverView
     */
    @POST("/api/bikeca/business/tripOverView")
    Observable<RetTripOverView> getTripData(@Body String json);

    /**
     * 查询您骑过的车
     */
    @POST("/api/bikeca/business/querydevices")
    Observable<RetQueryDevices> getNearStation(@Body String json);

    /**
     * 查询对一企业代理服务商的所有价格项
     * /api/bikeca/business/getPriceList
     */
    @POST("/api/bikeca/business/getPriceList")
    Observable<RetGetPriceList> getPriceList(@Body String json);

    /**
     * 隐私设置查询
     * /api/bikeca/business/getBizAgree
     */
    @POST("/api/bikeca/business/getBizAgree")
    Observable<RetGetBizAgree> getBizAgree(@Body String json);

    /**
     * 隐私设置开启
     * /api/bikeca/business/openBizAgree
     */
    @POST("/api/bikeca/business/openBizAgree")
    Observable<RetOpenBizAgree> openBizAgree(@Body String json);

    /**
     * 隐私设置关闭
     * /api/bikeca/business/disabletrade
     */
    @POST("/api/bikeca/business/disabletrade")
    Observable<RetDisableTrade> getDisableTrade(@Body String json);

    /**
     * 隐私设置解除
     * /api/bikeca/business/enabletrade
     */
    @POST("/api/bikeca/business/enabletrade")
    Observable<RetEnableTrade> getEnableTrade(@Body String json);

    /**
     * 查询用户余额记录列表
     * /api/bikeca/card/getUserBuyCardList
     */
    @POST("/api/bikeca/card/getUserBuyCardList")
    Observable<RetGetUserBuyCardList> getUserBuyCardList(@Body String json);

    /**
     * 查询业务配置信息
     * /api/bikeca/business/bizinfo
     */
    @POST("/api/bikeca/business/bizinfo")
    Observable<RetBizinfo> getBizInfo(@Body String json);

    /**
     * 租车请求
     * /api/bikeca/business/request
     */
    @POST("/api/bikeca/business/request")
    Observable<RetRequest> rentPileBike(@Body String json);

    /**
     * 附近N网点租车请求
     * /api/bikeca/business/request
     */
    @POST("/api/bikeca/business/request")
    Observable<RetRequest> choicePileRentBike(@Body String json);

    /**
     * 撤销退款
     * /api/bikeca/business/revokeRefund
     */
    @POST("/api/bikeca/business/revokeRefund")
    Observable<RetRevokeRefund> refund(@Body String json);

    /**
     * 补交押金
     * /api/bikeca/business/suppl
     */
    @POST("/api/bikeca/business/suppl")
    Observable<RetSuppl> suppl(@Body String json);

    /**
     * 绑定邀请码
     * /api/bikeca/extra/inviteExpr
     */
    @POST("/api/bikeca/extra/inviteExpr")
    Observable<RetInviteExpr> bindInvitationCode(@Body String json);

    /**
     * 查询邀请好友记录
     * /api/bikeca/extra/getInvitationInfo
     */
    @POST("/api/bikeca/extra/getInvitationInfo")
    Observable<RetGetInvitationInfo> getInvitationInfo(@Body String json);

    /**
     * 查询支付结果
     * /api/bikeca/business/checkOrderStatus
     */
    @POST("/api/bikeca/business/checkOrderStatus")
    Observable<RetCheckOrderStatus> checkPayStatus(@Body String json);

    /**
     * 查询支付结果
     * /api/bikeca/business/checkBuyOrderStatus
     */
    @POST("/api/bikeca/business/checkBuyOrderStatus")
    Observable<RetCheckBuyOrderStatus> checkBuyStatus(@Body String json);

    /**
     * 卡种查询
     * /api/bikeca/card/getCardDetailList
     */
    @POST("/api/bikeca/card/getCardDetailList")
    Observable<RetGetCardDetailList> getCardDetailList(@Body String json);

    /**
     * 查询业务选用的授权方式
     * /api/bikeca/config/getCommonConfigList
     */
    @POST("/api/bikeca/config/getCommonConfigList")
    Observable<RetGetCommonConfigList> getCommonConfigList(@Body String json);


    /**
     * 查询云POS订单状态
     * /api/bikeca/business/checkCloudPosOrderStatus
     */
    @POST("/api/bikeca/business/checkCloudPosOrderStatus")
    Observable<RetCheckCloudPosOrderStatus> checkCloudPosOrderStatus(@Body String json);

    /**
     * 查询身份审核结果
     * /api/bikeca/business/checkCertifyStatus
     */
    @POST("/api/bikeca/business/checkCertifyStatus")
    Observable<RetCheckCertifyStatus> getRetCheckCertifyStatus(@Body String json);
    /**
     * 联系人绑定
     * /api/bikeca/extra/intimateBind
     */
    @POST("/api/bikeca/extra/intimateBind")
    Observable<RetIntimateBind> intimateBind(@Body String json);
    /**
     * 用户购买套餐
     * /api/bikeca/card/userBuyCard
     */
    @POST("/api/bikeca/card/userBuyCard")
    Observable<RetUserBuyCard> getRetUserBuyWallet(@Body String json);

    /**
     * 使用钱包支付
     */
    @POST("/api/bikeca/business/useWalletForBusiness")
    Observable<RetUseWalletForBusiness> payMoneyFromWallet(@Body String json);

    /**
     * /api/bikeca/business/byBus
     */
    @POST("/api/bikeca/business/byBus")
    Observable<RetByBus> byBus(@Body String body);
}
