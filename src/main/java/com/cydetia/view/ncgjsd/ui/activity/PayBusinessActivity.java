/*
 * Runs the deposit payment screen. On start it shows an agreement dialog, and only that dialog's
 * confirm button asks the presenter for an order id. The order id comes back in successGetOrderId,
 * which stores it on the activity and on the cached user and requests the order details;
 * successGetInfo then shows the amount. Submitting sends the chosen channel and the order id to
 * the presenter. successStartPay, onActivityResult and onResume then share three flags to decide
 * whether to check the order with the server or ask the user whether they paid. A successful check
 * in checkSuccess returns to the main screen.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerPayBusinessComponent;
import com.cydetia.view.ncgjsd.di.module.PayBusinessModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;
import com.cydetia.view.ncgjsd.mvp.presenters.PayBusinessPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.RetQueryStu;

public class PayBusinessActivity extends ImgAndImgActivity<PayBusinessPresenter> implements PayBusinessContract.View {
    /**
     * Order id from the latest successGetOrderId. It is null until the agreement is confirmed and
     * the server answers, and that value is what the submit click passes to payMoney.
     */
    String orderId;
    String bizMoney;
    /**
     * Set by successStartPay and cleared when a pay result arrives. Together with isGetPayResult
     * and isPaySuccess, onResume uses it to decide whether to show the have-you-paid dialog.
     */
    boolean isStartPay = false;
    boolean isGetPayResult = false;
    boolean isPaySuccess = false;
    /**
     * Channel code passed to payMoney. Its default matches the Alipay row that initData
     * preselects.
     */
    private String mPayWay = "alipay";
    TextView mTxtAliPay;
    TextView mTxtDeposit;
    TextView mTxtFreeWithIC;
    TextView mTxtFreeWithMobile;
    TextView mTxtSubmit;
    LinearLayout mLinStudentFreePay;
    TextView mTxtWCPay;
    TextView mTxtCitizenCardPay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_business;
    }

    /**
     * mPresenter is only assigned by this injection, with this activity as the module's view, so
     * it must run before initData or any click uses mPresenter.
     */
    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerPayBusinessComponent.builder()
                .appComponent(appComponent)
                .payBusinessModule(new PayBusinessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // Starts with the Alipay row selected so the highlight agrees with the default mPayWay.
        mTxtAliPay.setSelected(true);
        //判断用户是否用移动卡
        mPresenter.verifyIsMobile("MobileCard");
        mLinStudentFreePay.setVisibility(View.VISIBLE);
        // The text after the first 卡 is greyed and shrunk. If 卡 sits at index 3, both spans cover
        // index 4 to the end. If the string has no 卡, indexOf gives -1, so the spans start at 0
        // and style the whole text.
        String desc = getString(R.string.activity_business_way_iccard_desc);
        SpannableString spanStr = new SpannableString(desc);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#898282")), desc.indexOf("卡") + 1, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
        spanStr.setSpan(new RelativeSizeSpan(0.86f), desc.indexOf("卡") + 1, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置大小
        mTxtFreeWithIC.setText(spanStr);

        // The dialog is the only path to generateOrderId, so no order exists until the user
        // accepts the agreement.
        showPayProtocol();
    }

    private void showPayProtocol() {
        // A service id is required to generate an order. Without one, the dialog is skipped and
        // only a toast is shown, which leaves orderId null.
        if (!AppUtil.isEmpty(NetConfig.getServiceId())) {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_bus_protocol)
                    .setConvertListener(new ViewConvertListener() {

                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            WebView mWebView = holder.getView(R.id.wbMainPoaProtocol);
                            mWebView.loadUrl("http://www.bike-service.example/h5/html/agreement/nanChang.html");
                            TextView tv_sure = holder.getView(R.id.tv_sure);
                            TextView tv_cancel = holder.getView(R.id.tv_cancel);

                            tv_sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Asks for a new order for this service; the reply arrives in
                                    // successGetOrderId.
                                    mPresenter.generateOrderId("1", "", "", NetConfig.getServiceId());
                                    dialog.dismiss();
                                }
                            });
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Declining also closes the screen, because no order was
                                    // created that could be paid.
                                    finish();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.3f)
                    .setMargin(20)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        } else {
            toastMessage("获取城市服务失败");
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setBarRightContentVisibility(View.GONE);
        setBarTitleContent("交纳押金");

    }

    /**
     * Handles every click wired up in the view binding, switching on the view id. The three pay
     * rows set mPayWay and leave exactly one of those rows selected. The IC card, mobile card and
     * student rows open their own screens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_Free_With_IC:
                jumpActivity(BindCardActivity.class);
                break;
            case R.id.txt_Submit:
                // Logs an analytics event, then asks the presenter to start payment on the current
                // order with the selected channel.
                MobclickAgent.onEvent(PayBusinessActivity.this,"enabletrade");
                mPresenter.payMoney(mPayWay, orderId);
                break;
            case R.id.txt_Ali_Pay:
                mPayWay = "alipay";
                mTxtAliPay.setSelected(true);
                mTxtWCPay.setSelected(false);
                mTxtCitizenCardPay.setSelected(false);
                break;
            case R.id.txt_WC_Pay:
                mPayWay = "wx";
                mTxtAliPay.setSelected(false);
                mTxtWCPay.setSelected(true);
                mTxtCitizenCardPay.setSelected(false);
                break;
            case R.id.txt_Citizen_Card_Pay:
                mPayWay = "wx";
                mTxtAliPay.setSelected(false);
                mTxtWCPay.setSelected(false);
                mTxtCitizenCardPay.setSelected(true);
                break;
            case R.id.txt_Free_With_Mobile:
                jumpActivity(BindMobileCardActivity.class);
                break;
            case R.id.lin_student_free_pay:
                jumpActivity(StudentFreeCaseActivity.class);
                break;
        }
    }

    /**
     * Only writes a log line; this screen binds nothing here.
     */
    @Override
    public void bindViewOrData() {
        Log.e("selrario", "bindViewOrData: generateOrderId");
    }

    @Override
    public void successGetInfo(RetGetOrder info) {
        // Formats the raw order amount for display. The raw value is what gets cached on the user
        // below.
        bizMoney=AppUtil.parseBizMoney(info.getOrderMoney());
        mTxtDeposit.setText(getString(R.string.deposit_money, bizMoney));
        // The user's bizMoney is only overwritten when it does not already hold the MobileCard or
        // BindCard marker, so those markers survive a new order.
        if (!"MobileCard".equals(mUser.getBizMoney()) && ! "BindCard".equals(mUser.getBizMoney())) {
            mUser.setBizMoney(info.getOrderMoney());
            setACacheUser(mUser);
        }
    }

    @Override
    public void checkSuccess(RetCheckOrderStatus info) {
        // The server confirmed payment. The user takes the new status and the pending order id is
        // blanked, so a later askUserIsPay has no stored order to check.
        mUser.setBizStatus(info.getBizStatus());
        mUser.setOpenOrderId("");
        toastMessage(R.string.paySuccess);
        IxnoRioApp.backToMain();
    }

    @Override
    public void successStartPay() {
        // Marks that the payment app was launched, so onResume can tell when the user comes back
        // without a result.
        isStartPay = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog appears only while a payment is started and no success result has been
        // recorded. After a success result isStartPay is already false; after returning with no
        // result it is still true, so the dialog shows.
        if (isStartPay && !(isPaySuccess && isGetPayResult)) {
            askUserIsPay();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {

                // Handles the pay_result values success, fail, cancel and invalid; any other value
                // falls to the unknown-error toast.
                String result = data.getExtras().getString("pay_result");
                isGetPayResult = true;
                // Cleared here because onActivityResult runs before onResume, which keeps onResume
                // from asking again.
                isStartPay=false;
                switch (result) {
                    case "success":
                        isPaySuccess = true;
                        // A success from the channel is still confirmed with the server;
                        // checkSuccess handles the reply.
                        mPresenter.checkOrder(orderId);
                        break;
                    case "fail":
                        isPaySuccess = false;
                        toastMessage(R.string.payFailure);
                        break;
                    case "cancel":
                        isPaySuccess = false;
                        // Cancel opens the same have-you-paid dialog instead of only showing a
                        // toast.
                        askUserIsPay();
                        break;
                    case "invalid":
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
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void askUserIsPay() {
        // The pending order id is read when the dialog is built. successGetOrderId stores it and
        // checkSuccess blanks it.
        final String openOrderId = mUser.getOpenOrderId();
        new CommonDialog(this)
                .setCanCelable(false)
                .setTitleText("")
                .setDescText(getString(R.string.uncheckPay))
                .setBtnOkText("我已支付")
                .setBtnCancelText("我未支付")
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        MobclickAgent.onEvent(PayBusinessActivity.this,"payed");
                        // "Paid" checks that stored order with the server. "Not paid" does nothing
                        // and leaves the screen open.
                        mPresenter.checkOrder(openOrderId);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .showDialog();
    }


    @Override
    public void successGetOrderId(RetEnableTrade info) {
        String orderId = info.getOrderId();
        this.orderId = orderId;
        mPresenter.getOrderMessage(orderId);
        mUser.setOpenOrderId(info.getOrderId());
    }

    /**
     * Nothing on this screen reacts to the student query result.
     */
    @Override
    public void isStudent(RetQueryStu studentInfo) {
    }

    @Override
    public void IsMobile(boolean isMobile) {
        if (isMobile) {
            String desc = getString(R.string.activity_business_way_mobile_desc);
            SpannableString spanStr = new SpannableString(desc);
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#5C329E")), desc.indexOf("卡") + 1, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new RelativeSizeSpan(0.86f), desc.indexOf("卡") + 1, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtFreeWithMobile.setText(spanStr);
            mTxtFreeWithMobile.setVisibility(View.VISIBLE);

        } else {
            mTxtFreeWithMobile.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Card unbinding results do not affect this screen.
     */
    @Override
    public void unBindCardSuccess(RetDisableTrade info) {
    }

    @Override
    public void unBindCardFiled(String error) {

    }

}
