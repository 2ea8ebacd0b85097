/*
 * Screen for binding or cancelling a mobile card: it reads the stored phone number, asks the
 * presenter for the card status and the description text, and switches the layout between the bind
 * form and the cancel view according to the user's bind flag. Presenter callbacks fill in the
 * validity dates, the fee text and the order results. A successful bind order moves on to
 * PayMoneyActivity with the order id, and a successful cancel returns to the main screen. The
 * submit button and the cancel action both go through confirmation dialogs before the presenter
 * sends a request.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerBindMobileComponent;
import com.cydetia.view.ncgjsd.di.module.BindMobileModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;
import com.cydetia.view.ncgjsd.mvp.presenters.BindMobilePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.cydetia.view.ncgjsd.views.dialog.IOSDialog;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 绑定移动叮咚卡界面
 */

public class BindMobileCardActivity extends ImgAndImgActivity<BindMobilePresenter> implements BindMobileCardConract.View {
    /**
     * Phone number read from shared preferences under "phoneNo" in initData and formatted for
     * display in bindViewOrData.
     */
    private String mIxnoRioCardNum;
    ImageView mImgCardLogo;
    private IOSDialog mIosDialog;
    TextView mTxtMobileNum;
    TextView mTxtValidityPeriod;
    TextView mTxtSubmit;
    LinearLayout mLlContent;
    LinearLayout mLlUndoDesc;
    TextView mTxtDesc;
    /**
     * True when the current user already has the mobile card bound; it chooses the toolbar text,
     * the visible panel and what the right item does.
     */
    private boolean isBinded = false;
    /**
     * Description text shown in mTxtDesc; it starts as the default string and is replaced once the
     * config list arrives.
     */
    private String desc;

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();

        isBinded = UserManager.isBindMobileCard(mUser);

        desc = getString(R.string.activity_bind_mobile_default_desc);
        // The default description shows at once; getBindMobileDescSuccessed later replaces it,
        // while the failure path leaves it and only shows a hint.
        mTxtDesc.setText(desc);
        mPresenter.getText();
        // Relies on mIxnoRioCardNum having been read in initData, because formatNum cannot take
        // null.
        mTxtMobileNum.setText(formatNum(mIxnoRioCardNum));
        // When bound, the bind form is hidden and the cancel notes and validity period show;
        // otherwise the validity line is INVISIBLE rather than GONE, so it still keeps its space
        // in the layout.
        if (isBinded) {
            setBarRightItemContent("注销");
            mLlContent.setVisibility(View.GONE);
            mLlUndoDesc.setVisibility(View.VISIBLE);
            mTxtValidityPeriod.setVisibility(View.VISIBLE);
        } else {
            setBarRightItemContent("什么是移动叮咚卡?");
            mLlContent.setVisibility(View.VISIBLE);
            mLlUndoDesc.setVisibility(View.GONE);
            mTxtValidityPeriod.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void initData() {
        super.initData();
        mIxnoRioCardNum = SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo");
        mPresenter.requestCradStatus();
    }

    @Override
    public void initToolBar() {
        if (isBinded) {
            setBarRightItemContent("注销");
            setBarTitleContent("移动叮咚卡");
            setBarRightContentVisibility(View.VISIBLE);
        } else {
            setBarRightItemContent("什么是移动叮咚卡");
            setBarTitleContent("移动叮咚卡");
            setBarRightContentVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightItemClick(View v) {
        super.onRightItemClick(v);
        // For bound users the right item is a cancel action behind a non-cancelable confirmation
        // dialog; for others it opens an explanation page in WebActivity.
        if (isBinded) {
            new CommonDialog(BindMobileCardActivity.this)
                    .setCanCelable(false)
                    .setTitleText("确认注销绑卡")
                    .setDescText("请慎重，一旦注销成功，您将失去所有正在享受的服务权益").setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                @Override
                public void onOkClick() {
                    mPresenter.unBindMobileCard();
                }

                @Override
                public void onCancelClick() {

                }
            }).showDialog();
        } else {
            Bundle bundle = new Bundle();
            String url = "http://h5.example/html/agreement/rent_card.html";
            bundle.putString("url", url);
            jumpActivity(WebActivity.class, bundle);
        }

    }



    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerBindMobileComponent.builder()
                .appComponent(appComponent)
                .bindMobileModule(new BindMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMobileCardInfo(RetGetCertInfo retGetCertInfo) {
        List<RetGetCertInfo.CertInfoDetail> dataList = retGetCertInfo.getData();
        // Only the first certificate record is used, and a null or empty list leaves the current
        // texts unchanged.
        if (dataList != null && dataList.size() > 0) {
            RetGetCertInfo.CertInfoDetail certInfoDetail = dataList.get(0);
            String beginDate = AppUtil.dateFormat(certInfoDetail.getValidBeginDate(), "yyyy/MM/dd");
            String endDate = AppUtil.dateFormat(certInfoDetail.getValidEndDate(), "yyyy/MM/dd");
            mTxtValidityPeriod.setText(getString(R.string.txt_validity_period, beginDate, endDate));
            mTxtMobileNum.setText(certInfoDetail.getPhoneNo());
        }
    }

    @Override
    public void showMobileCardInfoFailed() {
        // Dashes fill both date slots so the validity line still renders when the lookup fails.
        mTxtValidityPeriod.setText(getString(R.string.txt_validity_period, "----", "----"));
    }

    @Override
    public void generateOrderSuccess(RetEnableTrade retEnableTrade) {
        // An empty order id stops here with a hint, so PayMoneyActivity is never opened without an
        // order.
        if (AppUtil.isEmpty(retEnableTrade.getOrderId())) {
            hintMessage("订单有误，请重试");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", retEnableTrade.getOrderId());
        bundle.putString("orderid_tag", "0");
        bundle.putString("wallet_channel_way", "4");
        bundle.putString("payTitle", "认证费");
        bundle.putString("pay_item_one", "绑卡费");
        // The order id is also stored on mUser before the jump to payment.
        mUser.setOpenOrderId(retEnableTrade.getOrderId());
        jumpActivity(PayMoneyActivity.class, bundle);
    }

    @Override
    public void generateOrderFilded(String retmsg) {
        hintMessage(retmsg);
    }



    @Override
    public void unBindCardSuccess(RetDisableTrade retDisableTrade) {
        hintMessage(retDisableTrade.getRetmsg());
        // After a successful cancel the screen leaves through IxnoRioApp.backToMain instead of
        // refreshing in place.
        IxnoRioApp.backToMain();
    }

    @Override
    public void unBindCardFiled(String msg) {
        hintMessage(msg);
    }

    @Override
    public void getBindMobileDescSuccessed(RetGetCommonConfigList retGetCommonConfigList) {
        List<RetGetCommonConfigList.GetCommonConfigList> dataList = retGetCommonConfigList.getData();
        if (dataList != null && dataList.size() > 0) {
            double fee = 0.0f;
            double couponNum = 0.0f;
            double couponMoney = 0.0f;
            // Config entries are matched by name: unknown names are ignored, a missing entry
            // leaves its value at 0, and a non-numeric value makes Double.valueOf throw
            // NumberFormatException.
            for (RetGetCommonConfigList.GetCommonConfigList configList : dataList) {
                String name = configList.getName();
                switch (name) {
                    case "mobileDDCardCouponNum":
                        couponNum = Double.valueOf(configList.getValue());
                        break;
                    case "mobileDDCardFee":
                        fee = Double.valueOf(configList.getValue());
                        break;
                    case "mobileDDCardCouponMoney":
                        couponMoney = Double.valueOf(configList.getValue());
                        break;
                }
            }
            // The coupon total is count times amount, multiplied as BigDecimal. For couponNum 2
            // and couponMoney 5 the first argument is "10.0", and fee 3 gives "3.0"; both pass
            // through AppUtil.parseBizMoney.
            desc = getString(R.string.activity_bind_mobile_desc, AppUtil.parseBizMoney(BigDecimal.valueOf(couponNum).multiply(BigDecimal.valueOf(couponMoney)).doubleValue() + ""), AppUtil.parseBizMoney(fee + ""));
            mTxtDesc.setText(desc);
        } else {
            // A null or empty list goes to the failure path with a fixed message.
            getBindMobileDescFailed("获取失败");
        }
    }

    @Override
    public void getBindMobileDescFailed(String result) {
        hintMessage(result);
    }

    public void onViewClicked(View view) {
        // Only the submit id does anything, and it opens the confirmation dialog instead of
        // sending the request directly.
        if (view.getId() == R.id.txt_Submit) {
            showVerifyMobileCardHint();
        }
    }

    /**
     * Inserts " - " after the third and seventh characters, so "13812345678" becomes "138 - 1234 -
     * 5678"; shorter input gets fewer separators.
     */
    private String formatNum(String phoneNum) {
        StringBuilder builder = new StringBuilder();
        char[] mobileChars = phoneNum.toCharArray();
        for (int i = 0; i < mobileChars.length; i++) {
            char mobileChar = mobileChars[i];
            if (i == 2 || i == 6) {
                builder.append(mobileChar + " - ");
            } else {
                builder.append("" + mobileChar);
            }
        }
        return builder.toString();
    }

    @Override
    public void showVerifyMobileCardHint() {
        new CommonDialog(BindMobileCardActivity.this)
                .setCanCelable(false)
                .setTitleText("")
                .setDescText(getString(R.string.sureBindCard))
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        // Confirming logs the analytics event and then asks the presenter to
                        // submit the bind request; cancelling does nothing.
                        MobclickAgent.onEvent(BindMobileCardActivity.this, "openType_Ixnorio");
                        mPresenter.submitBindMobileReq();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .showDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile_card;
    }
}
