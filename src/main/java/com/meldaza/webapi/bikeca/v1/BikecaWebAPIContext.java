/*
 * Builds the request or response body object for a Bikeca WebAPI path and attaches this context to
 * it, and also holds the context's secure keys by name and its current visit pair. createBody
 * chooses a body class from the exact URL string, then chooses between its Post and Ret variant
 * with isReq. It then chooses the no-argument constructor or the keyed constructor with vKey. The
 * keyed constructor receives the visitor source looked up in the given pair, together with the
 * given secure-key map. The setters return this so calls can be chained, and the key map is the
 * same one that the getters hand out.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Bikeca API上下文
 *
 */
public class BikecaWebAPIContext
    extends AbstractWebAPIContext
{

    /**
     * 应用ID
     */
    public static final int APP_ID = 37;

    /**
     * WebAPI版本号
     */
    public static final int VERSION = 1;

    /**
     * Factory used for both directions of a call: isReq selects the outgoing Post type, otherwise
     * the Ret type for the reply. The secureKeys and pair used inside are the parameters, which
     * shadow the context's own secureKeys map and visitPair field, so a caller must pass the key
     * map it wants bodies to use. An unknown path never returns null; it ends in the exception
     * thrown below, and the context is set on the body before it is returned.
     */
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq,
                                                  String url,
                                                  String vKey,
                                                  VisitPair pair,
                                                  Map<String, SecureKey> secureKeys) {
        // Left without an initializer on purpose: every case and the default assign it, which
        // satisfies Java's definite-assignment rule, and the default's null is what the check
        // after the switch relies on.
        WebAPIBody body;
        // A switch on a String compares with equals, so matching is exact and case-sensitive and
        // ignores prefixes, and a null url throws NullPointerException here before any case is
        // tried.
        switch (url) {

            //获取邀请信息
            case "/api/bikeca/extra/getInvitationInfo":
                // The same two-way choice repeats in every case: a null vKey gives a body built
                // with no arguments, and any other vKey resolves a visitor source through
                // pair.getVisitorSource. In that second branch pair must be non-null, or the call
                // fails with NullPointerException.
                if (isReq) { // is post
                    body = vKey == null ? new PostGetInvitationInfo() :
                        new PostGetInvitationInfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    // Example: url "/api/bikeca/extra/getInvitationInfo", isReq false and vKey "k"
                    // give new RetGetInvitationInfo(pair.getVisitorSource("k"), secureKeys). With
                    // vKey null the pair is never touched, so it may be null.
                    body = vKey == null ? new RetGetInvitationInfo() :
                        new RetGetInvitationInfo(pair.getVisitorSource(vKey), secureKeys);
                }
                // Each case ends in break; if one were dropped, control would fall into the next
                // case and body would be overwritten with that case's type, PostInviteExpr or
                // RetInviteExpr here.
                break;

            // No descriptive comment precedes this path, but it follows the same request or
            // response and keyed or unkeyed rules as the case above.
            case "/api/bikeca/extra/inviteExpr":
                if (isReq) { // is post
                    body = vKey == null ? new PostInviteExpr() :
                        new PostInviteExpr(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetInviteExpr() :
                        new RetInviteExpr(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            //绑定特殊邀请码
            case "/api/bikeca/extra/intimateBind":
                // Request and response types for this path share the IntimateBind stem, so
                // renaming one side means renaming both the Post and Ret constructors in both
                // branches.
                if (isReq) { // is post
                    body = vKey == null ? new PostIntimateBind() :
                        new PostIntimateBind(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetIntimateBind() :
                        new RetIntimateBind(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 领取免费骑行卡
            case "/api/bikeca/card/freeCardActivity":
                if (isReq) { // is post
                    // Written as a single-line ternary, but the branch logic is the same as the
                    // multi-line cases above.
                    body = vKey == null ? new PostFreeCardActivity(): new PostFreeCardActivity(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetFreeCardActivity(): new RetFreeCardActivity(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 优惠券查询
            case "/api/bikeca/business/getCouponUser":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetCouponUser(): new PostGetCouponUser(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetCouponUser(): new RetGetCouponUser(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 购买天数卡
            case "/api/bikeca/card/userBuyCard":
                if (isReq) { // is post
                    body = vKey == null ? new PostUserBuyCard() : new PostUserBuyCard(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUserBuyCard() : new RetUserBuyCard(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 获取剩余天数
            case "/api/bikeca/card/queryCardDaysRemaining":
                if (isReq) { // is post
                    // The request class is PostQueryCardDaysRemainingd while the response class is
                    // RetQueryCardDaysRemaining, so the two names differ by a trailing letter and
                    // a search for one exact name will not find the other.
                    body = vKey == null ? new PostQueryCardDaysRemainingd() : new PostQueryCardDaysRemainingd(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryCardDaysRemaining() : new RetQueryCardDaysRemaining(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询用户使用中的骑行卡信息
            case "/api/bikeca/card/queryUserCard":
                if (isReq) { // is post
                    body = vKey == null ? new PostQueryUserCard(): new PostQueryUserCard(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryUserCard(): new RetQueryUserCard(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询骑行卡配置和天数
            case "/api/bikeca/card/queryCardAndDaysRemaining":
                if (isReq) { // is post
                    // Same naming pattern as the days-remaining case:
                    // PostQueryCardAndDaysRemainingd for requests, RetQueryCardAndDaysRemaining
                    // for responses.
                    body = vKey == null ? new PostQueryCardAndDaysRemainingd() : new PostQueryCardAndDaysRemainingd(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryCardAndDaysRemaining() : new RetQueryCardAndDaysRemaining(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 获取用户购买天数卡的詳細信息
            case "/api/bikeca/card/getCardDetailList":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetCardDetailList() : new PostGetCardDetailList(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetCardDetailList() : new RetGetCardDetailList(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 根据天数卡id查询具体的天数卡详情
            case "/api/bikeca/card/getCardByCardId":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetCardByCardId() : new PostGetCardByCardId(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetCardByCardId() : new RetGetCardByCardId(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询用户购买天数卡的情况
            case "/api/bikeca/card/getUserBuyCardList":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetUserBuyCardList() : new PostGetUserBuyCardList(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetUserBuyCardList() : new RetGetUserBuyCardList(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 检查购买订单状态
            case "/api/bikeca/business/checkBuyOrderStatus":
                // This path under /business/ is distinct from checkOrderStatus and
                // checkCloudPosOrderStatus further down; each of the three strings has its own
                // case and its own pair of types.
                if (isReq) { // is post
                    body = vKey == null ? new PostCheckBuyOrderStatus() : new PostCheckBuyOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCheckBuyOrderStatus() : new RetCheckBuyOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 年卡失效
            case "/api/bikeca/purchase/yearCardInvalid":
                // The purchase cases carry no marker comment on the isReq test, but a true isReq
                // still selects the Post type here.
                if (isReq) {
                    body = vKey == null ? new PostYearCardInvalid() : new PostYearCardInvalid(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetYearCardInvalid() : new RetYearCardInvalid(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // 年卡生成订单
            case "/api/bikeca/purchase/yearCardPlaceAnOrder":
                // The year-card order path builds PostYearCardPlaceAnOrder or
                // RetYearCardPlaceAnOrder; the path segment and the class stem match.
                if (isReq) {
                    body = vKey == null ? new PostYearCardPlaceAnOrder() : new PostYearCardPlaceAnOrder(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetYearCardPlaceAnOrder() : new RetYearCardPlaceAnOrder(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询用户可使用的骑行卡
            case "/api/bikeca/card/queryUserValidCards":
                if (isReq) { // is post
                    // The path says queryUserValidCards but the classes are PostUserValidCards and
                    // RetUserValidCards, without the Query word, which matters when tracing a path
                    // to its types.
                    body = vKey == null ? new PostUserValidCards() : new PostUserValidCards(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUserValidCards() : new RetUserValidCards(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
                
            // 查询用户骑行卡符合条件列表
            case "/api/bikeca/card/queryUserCardsCustom":
                if (isReq) { // is post
                    // Likewise queryUserCardsCustom maps to PostUserCardsCustom and
                    // RetUserCardsCustom.
                    body = vKey == null ? new PostUserCardsCustom() : new PostUserCardsCustom(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUserCardsCustom() : new RetUserCardsCustom(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询可用额度
            case "/api/bikeca/card/getAvailableAmount":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetAvailableAmount() : new PostGetAvailableAmount(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetAvailableAmount() : new RetGetAvailableAmount(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 查询骑行卡价格配置
            case "/api/bikeca/card/QueryCardConfig":
                // This path begins its last segment with a capital Q, unlike the other card paths,
                // so "/api/bikeca/card/queryCardConfig" does not match and ends in the not-found
                // exception. The reply type here is RetQueryRentCardConfig, whose name differs
                // from the request's PostQueryCardConfig.
                if (isReq) { // is post
                    body = vKey == null ? new PostQueryCardConfig() : new PostQueryCardConfig(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryRentCardConfig() : new RetQueryRentCardConfig(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 切换骑行卡
            case "/api/bikeca/card/userCardChange":
                if (isReq) { // is post
                    body = vKey == null ? new PostUserCardChange() : new PostUserCardChange(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUserCardChange() : new RetUserCardChange(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            case "/api/bikeca/business/serviceInfo":
                if (isReq) { // is post
                    // The path segment serviceInfo maps to classes spelled PostServiceinfo and
                    // RetServiceinfo, with a lowercase i.
                    body = vKey == null ? new PostServiceinfo() : new PostServiceinfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetServiceinfo() : new RetServiceinfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // From here on the cases carry no descriptive comments; the class names are the only
            // guide to what each path carries.
            case "/api/bikeca/business/reletPriceList":
                if (isReq) { // is post
                    body = vKey == null ? new PostReletPriceList() : new PostReletPriceList(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetReletPriceList() : new RetReletPriceList(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/getPriceList":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetPriceList() : new PostGetPriceList(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetPriceList() : new RetGetPriceList(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/config/getCommonConfigList":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetCommonConfigList() : new PostGetCommonConfigList(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetCommonConfigList() : new RetGetCommonConfigList(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/calculationFee":
                if (isReq) { // is post
                    body = vKey == null ? new PostCalculationFee(): new PostCalculationFee(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCalculationFee(): new RetCalculationFee(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // The path is all lowercase, so a caller sending "/api/bikeca/business/queryDevices"
            // falls through to the default and gets the not-found exception, even though the
            // classes are named PostQueryDevices and RetQueryDevices.
            case "/api/bikeca/business/querydevices":
                if (isReq) { // is post
                    body = vKey == null ? new PostQueryDevices(): new PostQueryDevices(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryDevices(): new RetQueryDevices(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // Same case-sensitivity rule: only the lowercase "getdevicestatus" matches, while the
            // types use camel case (PostGetDeviceStatus).
            case "/api/bikeca/business/getdevicestatus":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetDeviceStatus(): new PostGetDeviceStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetDeviceStatus(): new RetGetDeviceStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // Paths under /inner/ are dispatched by the same switch as the public ones; here
            // updateBizStatusByService maps to the shorter PostUpdateBizStatus and
            // RetUpdateBizStatus names.
            case "/api/bikeca/inner/updateBizStatusByService":
                if (isReq) { // is post
                    body = vKey == null ? new PostUpdateBizStatus(): new PostUpdateBizStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUpdateBizStatus(): new RetUpdateBizStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/inner/updateIbikeUserStatus":
                if (isReq) { // is post
                    body = vKey == null ? new PostUpdateIbikeUserStatus(): new PostUpdateIbikeUserStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUpdateIbikeUserStatus(): new RetUpdateIbikeUserStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/changeUserStatus":
                if (isReq) { // is post
                    body = vKey == null ? new PostChangeUserStatus(): new PostChangeUserStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetChangeUserStatus(): new RetChangeUserStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // This path has an extra /service/ segment, which makes no difference because the
            // whole string is compared at once.
            case "/api/bikeca/inner/service/getExtCityInfo":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetExtCityInfo(): new PostGetExtCityInfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetExtCityInfo(): new RetGetExtCityInfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/request":
                if (isReq) { // is post
                    body = vKey == null ? new PostRequest(): new PostRequest(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetRequest(): new RetRequest(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/hireinfo":
                if (isReq) { // is post
                    body = vKey == null ? new PostHireinfo(): new PostHireinfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetHireinfo(): new RetHireinfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/restoreinfo":
                if (isReq) { // is post
                    body = vKey == null ? new PostRestoreinfo(): new PostRestoreinfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetRestoreinfo(): new RetRestoreinfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/errorhdlinfo":
                if (isReq) { // is post
                    body = vKey == null ? new PostErrorhdlinfo(): new PostErrorhdlinfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetErrorhdlinfo(): new RetErrorhdlinfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // "pertrips" and "pertripsNew" are separate exact strings, so the longer path never
            // lands in this case; it has its own PerTripRecordsNew types below.
            case "/api/bikeca/business/pertrips":
                if (isReq) { // is post
                    body = vKey == null ? new PostPerTripRecords() : new PostPerTripRecords(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetPerTripRecords() : new RetPerTripRecords(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/pertripsNew":
                if (isReq) { // is post
                    body = vKey == null ? new PostPerTripRecordsNew() : new PostPerTripRecordsNew(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetPerTripRecordsNew() : new RetPerTripRecordsNew(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/checkTodayCyc":
                if (isReq) { // is post
                    body = vKey == null ? new PostCheckTodayCyc(): new PostCheckTodayCyc(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCheckTodayCyc(): new RetCheckTodayCyc(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/insertReletRecord":
                if (isReq) { // is post
                    body = vKey == null ? new PostInsertReletRecord(): new PostInsertReletRecord(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetInsertReletRecord(): new RetInsertReletRecord(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/deleteReletRecord":
                if (isReq) { // is post
                    body = vKey == null ? new PostDeleteReletRecord(): new PostDeleteReletRecord(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetDeleteReletRecord(): new RetDeleteReletRecord(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/tripOverView":
                if (isReq) { // is post
                    body = vKey == null ? new PostTripOverView(): new PostTripOverView(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetTripOverView(): new RetTripOverView(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/getTripInfo":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetTripInfo(): new PostGetTripInfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetTripInfo(): new RetGetTripInfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/overNight":
                if (isReq) { // is post
                    body = vKey == null ? new PostOverNight(): new PostOverNight(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetOverNight(): new RetOverNight(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/suppl":
                if (isReq) { // is post
                    body = vKey == null ? new PostSuppl(): new PostSuppl(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetSuppl(): new RetSuppl(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // The segment returnfaulthandle maps to PostFaultHandle and RetFaultHandle, not to a
            // name containing Return.
            case "/api/bikeca/business/returnfaulthandle":
                if (isReq) { // is post
                    body = vKey == null ? new PostFaultHandle(): new PostFaultHandle(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetFaultHandle(): new RetFaultHandle(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // The segment queryhiretrip maps to PostHireTrip and RetHireTrip.
            case "/api/bikeca/business/queryhiretrip":
                if (isReq) { // is post
                    body = vKey == null ? new PostHireTrip(): new PostHireTrip(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetHireTrip(): new RetHireTrip(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/getBikeCaTrip":
                if (isReq) { // is post
                    body = vKey == null ? new PostBikeCaTrip(): new PostBikeCaTrip(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetBikeCaTrip(): new RetBikeCaTrip(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/byBus":
                if (isReq) { // is post
                    body = vKey == null ? new PostByBus(): new PostByBus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetByBus(): new RetByBus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/bizinfo":
                if (isReq) { // is post
                    body = vKey == null ? new PostBizinfo(): new PostBizinfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetBizinfo(): new RetBizinfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/enabletrade":
                if (isReq) { // is post
                    body = vKey == null ? new PostEnableTrade(): new PostEnableTrade(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetEnableTrade(): new RetEnableTrade(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/disabletrade":
                if (isReq) { // is post
                    body = vKey == null ? new PostDisableTrade(): new PostDisableTrade(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetDisableTrade(): new RetDisableTrade(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // This is the plain order-status check, separate from checkBuyOrderStatus and
            // checkCloudPosOrderStatus, which have their own cases.
            case "/api/bikeca/business/checkOrderStatus":
                if (isReq) { // is post
                    body = vKey == null ? new PostCheckOrderStatus() : new PostCheckOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCheckOrderStatus() : new RetCheckOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/checkCertifyStatus":
                if (isReq) { // is post
                    body = vKey == null ? new PostCheckCertifyStatus() : new PostCheckCertifyStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCheckCertifyStatus() : new RetCheckCertifyStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/getUserInfo":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetUserInfo() : new PostGetUserInfo(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetUserInfo() : new RetGetUserInfo(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/queryProgress":
                if (isReq) { // is post
                    body = vKey == null ? new PostQueryProgress(): new PostQueryProgress(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetQueryProgress(): new RetQueryProgress(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/revokeRefund":
                if (isReq) { // is post
                    body = vKey == null ? new PostRevokeRefund(): new PostRevokeRefund(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetRevokeRefund(): new RetRevokeRefund(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/changeRefund":
                if (isReq) { // is post
                    body = vKey == null ? new PostChangeRefund(): new PostChangeRefund(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetChangeRefund(): new RetChangeRefund(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/openBizAgree":
                if (isReq) { // is post
                    body = vKey == null ? new PostOpenBizAgree(): new PostOpenBizAgree(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetOpenBizAgree(): new RetOpenBizAgree(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/getBizAgree":
                if (isReq) { // is post
                    body = vKey == null ? new PostGetBizAgree(): new PostGetBizAgree(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetBizAgree(): new RetGetBizAgree(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/checkCloudPosOrderStatus":
                if (isReq) { // is post
                    body = vKey == null ? new PostCheckCloudPosOrderStatus() : new PostCheckCloudPosOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCheckCloudPosOrderStatus() : new RetCheckCloudPosOrderStatus(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/useWalletForBusiness":
                if (isReq) { // is post
                    body = vKey == null ? new PostUseWalletForBusiness() : new PostUseWalletForBusiness(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUseWalletForBusiness() : new RetUseWalletForBusiness(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // The one /external/ path; it maps to the short names PostCall and RetCall.
            case "/api/bikeca/external/callback":
                if (isReq) { // is post
                    body = vKey == null ? new PostCall(): new PostCall(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetCall(): new RetCall(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/realNameFreeBet":
                if (isReq) { // is post
                    body = vKey == null ? new PostRealNameFreeBet(): new PostRealNameFreeBet(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetRealNameFreeBet(): new RetRealNameFreeBet(pair.getVisitorSource(vKey), secureKeys);
                }
                break;



            // The blank lines above separate nothing in the switch; the cases that follow are
            // matched exactly like the earlier ones.
            case "/api/bikeca/business/userUnbind":
                if (isReq) { // is post
                    body = vKey == null ? new PostUserUnbind(): new PostUserUnbind(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetUserUnbind(): new RetUserUnbind(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/openZhiMaXY":
                if (isReq) { // is post
                    body = vKey == null ? new PostOpenZhiMaXY(): new PostOpenZhiMaXY(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetOpenZhiMaXY(): new RetOpenZhiMaXY(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            // The path says getHealthCode but the classes drop the Get, as PostHealthCode and
            // RetHealthCode; getOpeningMode below follows the same pattern.
            case "/api/bikeca/business/getHealthCode":
                if (isReq) { // is post
                    body = vKey == null ? new PostHealthCode(): new PostHealthCode(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetHealthCode(): new RetHealthCode(pair.getVisitorSource(vKey), secureKeys);
                }
                break;
            case "/api/bikeca/business/getOpeningMode":
                if (isReq) { // is post
                    body = vKey == null ? new PostOpeningMode(): new PostOpeningMode(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetOpeningMode(): new RetOpeningMode(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // Any url not listed above lands here, including a listed path with different letter
            // case, a trailing slash or a query string, and leaves body null.
            default:
                body = null;
        }
        // Turns an unknown path into an exception rather than a null return. Example: url
        // "/api/bikeca/card/queryCardConfig" throws NullPointerException with message "request
        // path not found [/api/bikeca/card/queryCardConfig]". A null url never reaches this point
        // because the switch itself throws first.
        if (body == null) {
            throw new NullPointerException(String.format("request path not found [%s]", url));
        }
        // Runs only after the null check, so every body returned, whichever constructor built it,
        // carries this context.
        body.setContext(this);
        // Unchecked cast: T is inferred from the caller, and because of erasure a mismatch between
        // T and the chosen Post or Ret class shows up as a ClassCastException where the caller
        // uses the result, not here.
        return (T) body;
    }

    /**
     * Registers a key under its own name in the context's map and returns this for chaining.
     */
    @Override
    public WebAPIContext setSecureKey(SecureKey key) {
        // Map.put means a second key with the same name replaces the first; a null key argument
        // fails with NullPointerException at key.getName().
        secureKeys.put(key.getName(), key);
        return this;
    }

    /**
     * Returns the map object itself rather than a copy, so keys added through setSecureKey are
     * visible to anyone holding it, and changes made through it affect this context.
     */
    @Override
    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    /**
     * Looks up by the name used in setSecureKey and yields null when no key was stored under that
     * name.
     */
    @Override
    public SecureKey getSecureKey(String key) {
        return secureKeys.get(key);
    }

    /**
     * Returns whatever setVisitPair last stored; createBody does not read this field, because it
     * uses the pair passed to it.
     */
    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    /**
     * Replaces the stored pair, with null accepted as given, and returns this so the call can be
     * chained with setSecureKey.
     */
    @Override
    public WebAPIContext setVisitPair(VisitPair pair) {
        this.visitPair = pair;
        return this;
    }

}
