/*
 * Runs the payment screen for one order whose id, display amounts and order-type tag come in the
 * launching intent's extras. The presenter answers two requests, wallet balance and order details,
 * in either order; each response rebuilds the pay-method row and picks a default channel by
 * comparing mWalletTotalMoney with mPayMoney. Submitting either pays from the wallet through the
 * presenter or starts a third-party payment whose outcome returns through onActivityResult. If the
 * user comes back without a result, onResume asks in a dialog whether they paid. After the server
 * confirms, checkSuccess clears the pending order id that matches tag, saves the cached user and
 * returns to the main screen.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.BusPaySuccessBean;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerPayMoneyComponent;
import com.cydetia.view.ncgjsd.di.module.PayMoneyModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;
import com.cydetia.view.ncgjsd.mvp.presenters.PayMoneyPresenter;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.cydetia.view.ncgjsd.views.dialog.IOSDialog;
import com.cydetia.view.ncgjsd.views.shadow.IconTextRowWithShadow;
import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

public class PayMoneyActivity extends ImgAndImgActivity<PayMoneyPresenter> implements PayMoneyContract.View, View.OnClickListener {


    @BindView(R.id.txt_Title)
    TextView mTxtTitle;
    @BindView(R.id.txt_Style_Item_One)
    TextView mTxtDescItem;
    @BindView(R.id.txt_Pay_Money_Item_One)
    TextView mTxtPayMoneyItem;
    @BindView(R.id.txt_Pay_Money_Item_Vip)
    TextView mTxtPayMoneyVipItem;
    @BindView(R.id.txt_Pay_Money_Item_Month)
    TextView mTxtPayMoneyMonthItem;
    @BindView(R.id.txt_Pay_Money_Item_Ticket)
    TextView mTxtPayMoneyTicketItem;
    @BindView(R.id.txt_Pay_Money_Final)
    TextView mTxtFinalPayMoney;
    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    @BindView(R.id.tvMorePay)
    TextView tvMorePay;
    @BindView(R.id.txt_WC_Pay)
    TextView mTxtWCPay;
    @BindView(R.id.txt_Ali_Pay)
    TextView mTxtAliPay;
    @BindView(R.id.txt_Citizen_Card_Pay)
    TextView mTxtCitizenCardPay;
    @BindView(R.id.txt_Wallet_Pay)
    TextView mTxtWalletPay;
    @BindView(R.id.txt_Submit)
    TextView mTxtSubmit;
    @BindView(R.id.itr_Discount_Coupon)
    IconTextRowWithShadow mItrDiscountCoupon;
    @BindView(R.id.ll_desc_item_two)
    LinearLayout mLlDescVip;
    @BindView(R.id.ll_desc_item_three)
    LinearLayout mLlDescTicketItem;
    @BindView(R.id.ll_desc_item_four)
    LinearLayout mLlDescMonthItem;
    @BindView(R.id.txt_Desc_Item_Two)
    TextView mTxtDescVipItem;
    @BindView(R.id.txt_Pay_Money_Item_Ticket_Desc)
    TextView mTxtDescTicketItem;
    @BindView(R.id.txt_Pay_Money_Item_Month_Desc)
    TextView mTxtDescMonthItem;

    private String mPayTitle;
    private String mPayDesc;
    /**
     * The raw amount strings from the extras. initData parses them into mMoneyOne, mVipAddMoney
     * and mMonthSubMoney, and the coupon cap in onActivityResult is computed from those values.
     */
    private String mMoney;
    private String mVipMoney;
    private String mMonthCardMoney;
    /**
     * The code checks for the values "0", "1", "2", "3", "6" and "7". They choose which presenter
     * check call runs, which order id on mUser is cleared, and how the submit step passes its
     * arguments.
     */
    private String tag;//支付类型的标识
    private boolean mCanUseTicket;//是否能使用优惠券
    /**
     * The channel key handed to the presenter: "alipay", "wallet", "wx" or "citizen_card".
     * Whichever response arrives (order info, wallet info or a coupon choice) overwrites it with
     * "alipay" or "wallet".
     */
    private String mPayWay = "alipay";
    /**
     * The wallet's give money plus its money. It stays 0 until the wallet query returns, so an
     * order response that arrives first always falls back to alipay.
     */
    private double mWalletTotalMoney;
    /**
     * The amount due. It is set from the order's money and then lowered by the coupon discount in
     * onActivityResult. When it is 0, submit skips the channel checks.
     */
    private double mPayMoney;
    private String mOrderId;
    /**
     * The coupon id sent with order checks and payments. It is an empty string while no coupon
     * applies.
     */
    private String mTicketId = "";
    private double mMoneyOne = 0;
    private IOSDialog mIosDialog;
    private double mMonthSubMoney = 0;
    private double mVipAddMoney = 0;
    /**
     * The discount currently applied, after capping. A value of 0 tells onActivityResult that no
     * coupon was chosen yet, so a later choice first restores the earlier discount.
     */
    private double mTicketMoney;
    private boolean isUsedTicket = false;
    /**
     * The routeMoney extra. Its only use is to show a coupon already on the order, as routeMoney
     * minus the order money.
     */
    private double mTirpMoney = 0;
    private String mHLockType = "";
    private String mChannel;
    //已发起第三方支付，等待支付结果
    private boolean isStartPay;
    /**
     * Set from the Pingpp result. onResume reads it together with isGetPayResult.
     */
    private boolean isPaySuccess;
    private boolean isGetPayResult;//是否已经有返回值
    //支付方式
    private View mWalletPay;
    private View mAlipay;
    /**
     * One shared MATCH_PARENT parameter object, used every time a pay row is added to llPayMethod.
     */
    private LinearLayout.LayoutParams mParams;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_moeny;
    }

    @Override
    public void initData() {
        // The wallet request goes out before the extras are read. Its reply may come before or
        // after the order reply requested below, and both replies recompute the channel.
        mPresenter.getMineWalletInfo();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mOrderId = extras.getString("orderId");
            mChannel = extras.getString("wallet_channel_way");
            tag = extras.getString("orderid_tag");
            mPayTitle = extras.getString("payTitle");
            mPayDesc = extras.getString("pay_item_one");
            mMoney = extras.getString("pay_item_money_one");
            mVipMoney = extras.getString("pay_item_vip");
            mMonthCardMoney = extras.getString("pay_item_month");
            mCanUseTicket = extras.getBoolean("ticket");
            mTirpMoney = extras.getDouble("routeMoney");
            mHLockType = extras.getString("hLockType");
            // Each label is written only when its extra is non-empty, so missing values keep the
            // layout's default text.
            if (!AppUtil.isEmpty(mPayTitle)) {
                mTxtTitle.setText(mPayTitle);
            }
            if (!AppUtil.isEmpty(mPayDesc)) {
                mTxtDescItem.setText(mPayDesc);
            }
            if (!AppUtil.isEmpty(mMoney)) {
                mTxtPayMoneyItem.setText(getString(R.string.my_wallet_money, AppUtil.parseBizMoney(mMoney)));
                // Double.valueOf throws NumberFormatException if the string is not numeric. The
                // parseBizMoney call above only formats the value for display.
                mMoneyOne = Double.valueOf(mMoney);
            }
            if (!AppUtil.isEmpty(mVipMoney)) {
                mVipAddMoney = Double.valueOf(mVipMoney);
                mTxtPayMoneyVipItem.setText(getString(R.string.my_wallet_money, AppUtil.parseBizMoney(mVipMoney)));
                mLlDescVip.setVisibility(View.VISIBLE);
            } else {
                mLlDescVip.setVisibility(View.GONE);
            }

            if (!AppUtil.isEmpty(mMonthCardMoney)) {
                mMonthSubMoney = Double.valueOf(mMonthCardMoney);
                mLlDescMonthItem.setVisibility(View.VISIBLE);
                mTxtPayMoneyMonthItem.setText(getString(R.string.wallet_list_sub_money, AppUtil.parseBizMoney(mMonthCardMoney)));
            } else {
                mLlDescMonthItem.setVisibility(View.GONE);
            }
            // The coupon row and the discount line are shown or hidden together, following the
            // boolean "ticket" extra, which defaults to false.
            if (mCanUseTicket) {
                mLlDescTicketItem.setVisibility(View.VISIBLE);
                mItrDiscountCoupon.setVisibility(View.VISIBLE);
            } else {
                mItrDiscountCoupon.setVisibility(View.GONE);
                mLlDescTicketItem.setVisibility(View.GONE);
            }
            // Order details are requested only when extras exist. successGetInfo or failedGetInfo
            // answers the request.
            mPresenter.getOrderMessage(mOrderId);
        } else {
            // finish() does not return from the method, so the inflation steps below still run on
            // this path.
            hintMessage("订单信息有误，请重新生成！");
            finish();
        }
        // Reset here so that only a confirmed month-card payment (tag "3" in checkSuccess) sets it
        // back to true.
        BaseApplication.checkOrderSuccess = false;
        mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Inflated with no parent and not attached yet. The order, wallet and coupon handlers add
        // it to llPayMethod once a channel is chosen.
        mAlipay = LayoutInflater.from(this).inflate(R.layout.alipay_layout, null);
        mTxtAliPay = (TextView) (mAlipay.findViewById(R.id.txt_Ali_Pay));
        mTxtAliPay.setOnClickListener(this);
        mWalletPay = LayoutInflater.from(this).inflate(R.layout.wallet_pay_layout, null);
        mTxtWalletPay = (TextView) (mWalletPay.findViewById(R.id.txt_Wallet_Pay));
        mTxtWalletPay.setOnClickListener(this);
        // The WeChat row is shown straight away when IxnoRioApp.isNCUUser is set; otherwise only
        // tvMorePay reveals it.
        if (IxnoRioApp.isNCUUser) {
            mTxtWCPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initToolBar() {
        setBarRightContentVisibility(View.GONE);
        setBarTitleContent("支付");
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerPayMoneyComponent.builder()
                .appComponent(appComponent)
                .payMoneyModule(new PayMoneyModule(this))
                .build().inject(this);
    }

    /**
     * 订单已带优惠券时按已使用显示
     */
    @Override
    public void successGetInfo(RetGetOrder retGetOrder) {

        // An empty order money leaves mPayMoney unchanged but is still formatted for display.
        String final_money = AppUtil.parseBizMoney(retGetOrder.getOrderMoney());
        if (!AppUtil.isEmpty(retGetOrder.getOrderMoney())) {
            mPayMoney = Double.valueOf(retGetOrder.getOrderMoney());
        }
        if (mCanUseTicket) {
            mTxtFinalPayMoney.setText(getString(R.string.deposit_money, final_money));
            if (!AppUtil.isEmpty(retGetOrder.getCouponId())) {
                mTicketId = retGetOrder.getCouponId();
                mItrDiscountCoupon.setEnabled(false);
                mItrDiscountCoupon.setSubText("已使用");
                // BigDecimal.valueOf uses each double's decimal text, so routeMoney 5.0 and order
                // money 3.5 give exactly 1.5, which is shown as "-¥ 1.50"-style text.
                double money = BigDecimal.valueOf(mTirpMoney).subtract(BigDecimal.valueOf(mPayMoney)).doubleValue();
                mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(money + ""));
            } else {
                mItrDiscountCoupon.setEnabled(true);
                mItrDiscountCoupon.setSubText("未使用");
                mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney("0"));
            }
        } else {
            // Without coupons, the item line is overwritten with the order's own money, and the
            // final line shows the same amount.
            mTxtPayMoneyItem.setText("-" + AppUtil.parseBizMoney(retGetOrder.getOrderMoney()));
            mTxtFinalPayMoney.setText("¥" + AppUtil.parseBizMoney(retGetOrder.getOrderMoney()));
        }
        // A view that already has a parent cannot be added again, so the row is emptied before
        // mAlipay or mWalletPay is re-added on each call.
        llPayMethod.removeAllViews();
        // Example: wallet total 2.00 and pay 3.50 disables the wallet and selects alipay; wallet
        // total 5.00 selects "wallet" instead.
        if (mWalletTotalMoney < mPayMoney) {
            mTxtWalletPay.setEnabled(false);
            llPayMethod.addView(mAlipay, mParams);
            mTxtAliPay.setSelected(true);
            mWalletPay.setSelected(false);
            llPayMethod.addView(mWalletPay, mParams);
            mPayWay = "alipay";
        } else {
            mTxtWalletPay.setEnabled(true);
            llPayMethod.addView(mAlipay, mParams);
            mTxtAliPay.setSelected(false);
            mPayWay = "wallet";
        }
    }

    @Override
    public void failedGetInfo(String msg) {
        hintMessage(msg);
        mTxtFinalPayMoney.setText(getString(R.string.deposit_money, "0"));
    }

    @Override
    public void checkSuccess(RetCheckOrderStatus retCheckOrderStatus) {
        // The status and money from the order check are copied onto mUser before checkSuccess
        // saves it.
        mUser.setBizStatus(retCheckOrderStatus.getBizStatus());
        mUser.setBizMoney(retCheckOrderStatus.getBizMoney());
        checkSuccess();
    }

    @Override
    public void checkPosSuccess(RetCheckCloudPosOrderStatus retCheckOrderStatus) {
        checkSuccess();
    }

    /**
     * A string switch on a null tag throws NullPointerException. Tag "1" and unlisted tags such as
     * "7" still save the user, toast and go back to main.
     */
    private void checkSuccess() {
        isStartPay = false;
        switch (tag) {
            case "0":
                mUser.setOpenOrderId("");
                break;
            case "1":
                mUser.setOrderId("");
                break;
            case "3":
                mUser.setMonthId("");
                BaseApplication.checkOrderSuccess = true;
                break;
            case "2":
                // Resets the stored QR time, then posts a BusPaySuccessBean on RxBus so listeners
                // elsewhere learn the payment succeeded.
                SharedPreferencesUtils.getInstance(this).putLong("getPosQrTime", 0);
                //发送支付成功事件
                BusPaySuccessBean busPaySuccessBean = new BusPaySuccessBean();
                RxBus.getDefault().post(busPaySuccessBean);
                mUser.setPosOrderId("");
                break;
            case "6":
                mUser.setOrderMSCId("");
                BaseApplication.checkMscOrderSuccess = true;
                // Asks the presenter for charge records just before this screen leaves for main.
                mPresenter.getChargeRecord("0","1");
                break;
        }
        setACacheUser(mUser);
        toastMessage(R.string.paySuccess);
        // Runs after setACacheUser, so the cleared order ids are already saved when the main
        // screen appears.
        IxnoRioApp.backToMain();
    }

    @Override
    public void checkMonthSuccess(RetCheckBuyOrderStatus retCheckOrderStatus) {
        toastMessage(retCheckOrderStatus.getRetmsg());
        checkSuccess();
    }

    @Override
    public void checkMonthFailed(String msg) {
        toastMessage(msg);
    }

    @Override
    public void successStartPay() {
        isStartPay = true;
    }

    /**
     * 对话框 ， 询问用户是否完成了支付
     */
    @Override
    public void askUserIsPay() {
        new CommonDialog(this).setCanCelable(false).setTitleText("").setDescText(getString(R.string.uncheckPay))
                .setBtnOkText("我已支付").setBtnCancelText("我未支付").setBtnClickListener(new CommonDialog.OnBtnClickListener() {
            @Override
            public void onOkClick() {
                MobclickAgent.onEvent(PayMoneyActivity.this, "payed");
                if ("2".equalsIgnoreCase(tag)) {
                    mPresenter.checkPosOrder(mOrderId);
                } else if ("3".equalsIgnoreCase(tag)) {
                    // Month-card checks send the user's card id along with the order id.
                    String MonthId = mUser.getCardId();
                    mPresenter.checkMonthOrder(mOrderId, MonthId);
                } else if ("6".equalsIgnoreCase(tag)) {
                    // Tags "6" and "7" use the same check and differ only in the second argument,
                    // "" or "1".
                    mPresenter.checkMscOrder(mOrderId,"");
                } else if("7".equalsIgnoreCase(tag)){
                    mPresenter.checkMscOrder(mOrderId,"1");
                } else {
                    mPresenter.checkOrder(mOrderId, mTicketId);
                }
            }

            @Override
            public void onCancelClick() {

            }
        }).showDialog();
    }

    /**
     * 使用钱包支付成功
     */
    @Override
    public void walletPaySuccess(RetUseWalletForBusiness retUseWalletForBusiness) {
        // A wallet payment needs no third-party result, so it goes straight to checkSuccess.
        toastMessage("支付完成");
        checkSuccess();
    }

    @Override
    public void walletPayFailed(String msg) {
        if (!AppUtil.isEmpty(msg)) {
            toastMessage(msg);
        }
    }

    /*余额支付成功*/
    @Override
    public void walletPayMscSuccess(RetUseWalletPay retUseWalletPay) {
        toastMessage("支付完成");
        checkSuccess();
    }
    /*余额支付失败*/
    @Override
    public void walletPayMscFailure(RetUseWalletPay retUseWalletPay) {
        toastMessage("支付失败");
    }

    @Override
    public void getWalletInfoSuccessed(RetQueryUserWallet retQueryUserWallet) {
        if ("1".equals(retQueryUserWallet.getLockStatus())) {
            mTxtWalletPay.setEnabled(false);
        } else {
            mTxtWalletPay.setEnabled(true);
        }
        String money = retQueryUserWallet.getGiveMoney();
        String money1 = retQueryUserWallet.getMoney();
        // Double.valueOf throws if either string is null or not numeric. The sum is the balance
        // tested against mPayMoney here and on submit.
        mWalletTotalMoney = Double.valueOf(money) + Double.valueOf(money1);
        // The wallet row is hidden here, even though it was enabled and given its text just above.
        mTxtWalletPay.setVisibility(View.GONE);
        mTxtWalletPay.setText(getString(R.string.wallet_pay_total_money, AppUtil.parseBizMoney(mWalletTotalMoney + "")));
        llPayMethod.removeAllViews();
        // Same channel choice as successGetInfo. When this reply arrives after the order reply, it
        // overrides the earlier choice using the real balance.
        if (mWalletTotalMoney < mPayMoney) {
            llPayMethod.addView(mAlipay, mParams);
            mTxtAliPay.setSelected(true);
            mTxtWalletPay.setEnabled(false);
            mPayWay = "alipay";
        } else {
            mTxtWalletPay.setEnabled(true);
            llPayMethod.addView(mAlipay, mParams);
            mTxtAliPay.setSelected(false);
            mPayWay = "wallet";
        }
    }

    @Override
    public void getWalletInfoFailed(String msg) {

    }

    @Override
    public void checkPosFailed(String msg) {

    }

    @Override
    public void checkMscFailed() {
        // An unconfirmed MSC order sends the user back to the "did you pay" dialog, which can
        // check again.
        askUserIsPay();
    }

    @Override
    public void checkMscSuccess(RetCheckMscOrder retCheckMscOrder) {
        checkSuccess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // successStartPay sets isStartPay once the third-party payment is launched. Returning
        // without a delivered result leaves it true, so the dialog appears. onActivityResult runs
        // before onResume and clears it, so a delivered result does not trigger the dialog.
        if (isStartPay) {
            if (!isPaySuccess || !isGetPayResult) {
                askUserIsPay();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // Assumes RESULT_OK always carries extras with "pay_result". A missing bundle
                // would throw NullPointerException here.
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 * "invalid" - 支付插件未安装
                 */
                int resultType = -1;
                // These are set before any outcome is handled, so onResume, which runs next, does
                // not show the dialog again for this result.
                isGetPayResult = true;
                isStartPay = false;
                // An unknown string leaves resultType at -1, which falls to the unknown-error
                // toast. A null result would throw in the string switch.
                switch (result) {
                    case "success":
                        resultType = 0;
                        break;
                    case "fail":
                        resultType = 1;
                        break;
                    case "cancel":
                        resultType = 2;
                        break;
                    case "invalid":
                        resultType = 3;
                        break;
                    default:
                        break;
                }
                switch (resultType) {
                    case 0:
                        //判断当前的类型
                        isPaySuccess = true;
                        // The server is asked to confirm the order, with routing by tag. The
                        // confirm callbacks then lead into checkSuccess.
                        if ("2".equalsIgnoreCase(tag)) {
                            mPresenter.checkPosOrder(mOrderId);
                        } else if ("3".equalsIgnoreCase(tag)) {
                            String MonthId = mUser.getCardId();
                            mPresenter.checkMonthOrder(mOrderId, MonthId);
                        } else if ("6".equalsIgnoreCase(tag)) {
                            mPresenter.checkMscOrder(mOrderId,"");
                        } else if("7".equalsIgnoreCase(tag)){
                            mPresenter.checkMscOrder(mOrderId,"1");
                        } else {
                            mPresenter.checkOrder(mOrderId, mTicketId);
                        }
                        break;
                    case 2:
                        isPaySuccess = false;
                        // A cancel still asks the user, since the payment may have completed in
                        // the other app before they backed out.
                        askUserIsPay();
                        break;
                    case 1:
                        isPaySuccess = false;
                        toastMessage(R.string.payFailure);
                        break;
                    case 3:
                        isPaySuccess = false;
                        toastMessage(R.string.checkHasPayClient);
                        break;
                    default:
                        isPaySuccess = false;
                        toastMessage(R.string.unknowError);
                        break;
                }

            }
        }
        // Request code 1 matches the coupon-center launch in onViewClicked. Any non-null data is
        // taken as a choice, whatever the result code.
        if (requestCode == 1 && data != null) {
            if (mTicketMoney == 0) {
                mTicketMoney = Double.valueOf(data.getStringExtra("ticket_money"));
                mTicketId = data.getStringExtra("ticket_id");
                if (!AppUtil.isEmpty(mVipMoney)) {
                    // The discount is capped at item money minus month card minus the vip amount.
                    // Example: 10 - 2 - 3 = 5, so an 8 coupon shows 5 and mTicketMoney becomes 5.
                    if (mTicketMoney >= mMoneyOne - mMonthSubMoney - Double.valueOf(mVipMoney)) {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mMoneyOne - mMonthSubMoney - Double.valueOf(mVipMoney) + ""));
                        mTicketMoney = mMoneyOne - mMonthSubMoney - Double.valueOf(mVipMoney);
                    } else {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mTicketMoney + ""));
                    }
                } else {
                    if (mTicketMoney >= mMoneyOne - mMonthSubMoney) {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mMoneyOne - mMonthSubMoney + ""));
                        mTicketMoney = mMoneyOne - mMonthSubMoney;
                    } else {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mTicketMoney + ""));
                    }
                }


                mItrDiscountCoupon.setSubText("已选择");
                // The first coupon is subtracted from the order amount. Example: pay 10 and capped
                // discount 5 leaves 5.
                mPayMoney = BigDecimal.valueOf(mPayMoney).subtract(BigDecimal.valueOf(mTicketMoney)).doubleValue();
                mTxtFinalPayMoney.setText("¥ " + AppUtil.parseBizMoney(mPayMoney + ""));
            } else {
                // The previous discount is added back first so coupons do not stack. Example: pay
                // 7 after a 3 discount becomes 10, then a new 4 coupon leaves 6.
                mPayMoney = mPayMoney + mTicketMoney;
                mTicketMoney = Double.valueOf(data.getStringExtra("ticket_money"));
                mTicketId = data.getStringExtra("ticket_id");
                if (!AppUtil.isEmpty(mVipMoney)) {
                    if (mTicketMoney >= mMoneyOne - mMonthSubMoney - Double.valueOf(mVipMoney)) {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mMoneyOne - mMonthSubMoney - Double.valueOf(mVipMoney) + ""));
                        mTicketMoney = mMoneyOne - mMonthSubMoney - Double.valueOf(mVipMoney);
                    } else {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mTicketMoney + ""));
                    }
                } else {
                    if (mTicketMoney >= mMoneyOne - mMonthSubMoney) {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mMoneyOne - mMonthSubMoney + ""));
                        mTicketMoney = mMoneyOne - mMonthSubMoney;
                    } else {
                        mTxtPayMoneyTicketItem.setText("-¥ " + AppUtil.parseBizMoney(mTicketMoney + ""));
                    }
                }
                mItrDiscountCoupon.setSubText("已选择");
                mPayMoney = BigDecimal.valueOf(mPayMoney).subtract(BigDecimal.valueOf(mTicketMoney)).doubleValue();
                mTxtFinalPayMoney.setText("¥ " + AppUtil.parseBizMoney(mPayMoney + ""));
            }
            // The channel is chosen again because the lower amount may now fit within the wallet
            // balance.
            llPayMethod.removeAllViews();
            if (mWalletTotalMoney < mPayMoney) {
                llPayMethod.addView(mAlipay, mParams);
                mTxtAliPay.setSelected(true);
                mTxtWalletPay.setSelected(false);
                mTxtWalletPay.setEnabled(false);
                mPayWay = "alipay";
            } else {
                mTxtWalletPay.setEnabled(true);
                llPayMethod.addView(mAlipay, mParams);
                mTxtAliPay.setSelected(false);
                mPayWay = "wallet";
            }

        }
        // Called for every request code after the local handling, so the base activity also sees
        // coupon and payment results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.itr_Discount_Coupon, R.id.txt_WC_Pay, R.id.tvMorePay, R.id.txt_Wallet_Pay, R.id.txt_Ali_Pay, R.id.txt_Citizen_Card_Pay, R.id.txt_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itr_Discount_Coupon:
                //跳转到优惠券中心选择优惠券
                MobclickAgent.onEvent(this, "couponsUse");
                Bundle bundle = new Bundle();
                // Passes the flag "need finish" to the coupon center. hLockType is forwarded only
                // when it equals "6".
                bundle.putBoolean("need finish", true);
                if ("6".equals(mHLockType)) {
                    bundle.putString("hLockType", mHLockType);
                }
                jumpActivityForResult(CouponCenterActivity.class, bundle, 1);
                break;
            case R.id.tvMorePay:
                mTxtWCPay.setVisibility(View.VISIBLE);
                tvMorePay.setVisibility(View.GONE);
                break;
            case R.id.txt_Wallet_Pay:
                clearSelectedStatus(mTxtWalletPay, "wallet");
                break;
            case R.id.txt_Ali_Pay:
                clearSelectedStatus(mTxtAliPay, "alipay");
                break;
            case R.id.txt_Citizen_Card_Pay:
                //市民卡支付
                clearSelectedStatus(mTxtCitizenCardPay, "citizen_card");
                break;
            case R.id.txt_WC_Pay:
                clearSelectedStatus(mTxtWCPay, "wx");
                break;
            case R.id.txt_Submit:
                // A zero amount is sent straight to payMoney with the current channel, skipping
                // the wallet balance check.
                if(mPayMoney==0){
                    mPresenter.payMoney(mPayWay, mOrderId, mPayMoney + "", mTicketId);
                }else {
                    if("wallet".equalsIgnoreCase(mPayWay)){
                        // Checked again at submit time because the balance or the amount may have
                        // changed since the channel was chosen.
                        if(mWalletTotalMoney<mPayMoney){
                            toastMessage("钱包余额不足");
                        }else {
                            // Tags "6" and "7" pay through useWalletPay with "" or "1", the same
                            // split the MSC check uses. Other tags send the coupon id and
                            // mChannel.
                            if ("6".equals(tag)){
                                mPresenter.useWalletPay(mOrderId,"");
                            } else if ("7".equals(tag)){
                                mPresenter.useWalletPay(mOrderId,"1");
                            } else{
                                mPresenter.payMoneyWithWallet(mOrderId,mTicketId,mChannel);
                            }
                        }
                    } else {
                        // Only tag "1" sends the amount to payMoney. Other tags pass an empty
                        // amount string.
                        if ("1".equalsIgnoreCase(tag)) {
                            mPresenter.payMoney(mPayWay, mOrderId, mPayMoney + "", mTicketId);
                        } else {
                            mPresenter.payMoney(mPayWay, mOrderId, "", mTicketId);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 清除状态
     */
    private void clearSelectedStatus(View view, String tag) {
        mTxtAliPay.setSelected(false);
        mTxtWCPay.setSelected(false);
        mTxtCitizenCardPay.setSelected(false);
        mTxtWalletPay.setSelected(false);
        view.setSelected(true);
        mPayWay = tag;
        if ("wallet".equals(tag)) {
            MobclickAgent.onEvent(this, "wallet_used");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_Wallet_Pay:
                clearSelectedStatus(mTxtWalletPay, "wallet");
                break;
            case R.id.txt_Ali_Pay:
                clearSelectedStatus(mTxtAliPay, "alipay");
                break;
        }
    }
}
