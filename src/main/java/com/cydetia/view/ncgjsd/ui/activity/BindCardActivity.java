/*
 * Screen for binding a rental IC card to a real-name identity, or for viewing and cancelling an
 * existing binding. initData picks the mode from UserManager.isBindIcCard(mUser). When bound, it
 * hides the form, inflates a read-only stub, and the card-info callbacks fill that stub. When
 * unbound, the user picks a city through SelectCityActivity, fills in name, IC number and ID
 * number, and confirms in a dialog before the presenter's verifyICCard runs. The
 * BindCardContract.View callbacks render the price description, open payment for a new order, or
 * return to the main screen after cancellation.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.IdcardUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerBindCardComponent;
import com.cydetia.view.ncgjsd.di.module.BindCardModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindCardContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BindCardPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.TextWithPointView;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.cydetia.view.ncgjsd.views.dialog.IOSDialog;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;

import java.math.BigDecimal;
import java.util.List;

public class BindCardActivity extends ImgAndImgActivity<BindCardPresenter> implements BindCardContract.View {
    @BindView(R.id.txt_desc)
    TextWithPointView mTxtDesc;
    @BindView(R.id.sv_bind_card)
    ScrollView mSvBindCard;

    @BindView(R.id.ll_bind_card)
    LinearLayout mLlBindCard;
    @BindView(R.id.vs_unbind_layout)
    ViewStub mVsUnbindLayout;

    /**
     * These three are set only after the unbind stub is inflated in bound mode. In unbound mode
     * they stay null, and the card-info callbacks then return without doing anything.
     */
    private TextView mTxtICNum;
    private TextView mTxtName;
    private TextView mTxtIDNum;
    @BindView(R.id.et_id_card_name)
    EditText mEtIdCardName;
    @BindView(R.id.et_ic_card_num)
    EditText mEtIcCardNum;
    @BindView(R.id.et_id_card_num)
    EditText mEtIdCardNum;
    @BindView(R.id.txt_select_city)
    TextView mTxtSelectCity;
    @BindView(R.id.ll_select_city)
    LinearLayout mLlSelectCity;
    @BindView(R.id.txt_submit)
    TextView mTxtSubmit;

    /**
     * Filled only from SelectCityActivity's result; showVerifyICCardHint refuses to continue while
     * it is empty.
     */
    private String mCityId;
    private String mCityName;

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerBindCardComponent.builder()
                .appComponent(appComponent)
                .bindCardModule(new BindCardModule(this))
                .build()
                .inject(this);
    }

    /**
     * Holds the last description shown, first the default resource text. getTextFailed re-displays
     * it when the price config cannot be used.
     */
    String desc;
    boolean isBinded;
    SpannableString ss;

    @Override
    public void initData() {
        desc = getString(R.string.activity_bind_ic_card_default_desc);
        mTxtDesc.setText(desc);
        // The first price request uses the service id because no city has been chosen yet;
        // choosing a city repeats it with the city id.
        mPresenter.getBindCardInfo(NetConfig.getServiceId());

        mEtIdCardNum.addTextChangedListener(mWatcher);
        mEtIcCardNum.addTextChangedListener(mWatcher);
        mEtIdCardName.addTextChangedListener(mWatcher);

        // The assignment stores the bound state for initToolBar and chooses the layout mode in the
        // same step.
        if (isBinded = UserManager.isBindIcCard(mUser)) {
            setBarRightItemContent("注销");
            mSvBindCard.setVisibility(View.GONE);
            // The stub can be inflated only once, and R.id.ll_bind exists only after inflation, so
            // this must come before the lookups below.
            mVsUnbindLayout.inflate();
            View bindView = findViewById(R.id.ll_bind);
            mTxtICNum = (TextView) bindView.findViewById(R.id.txt_ic_Num);
            mTxtName = (TextView) bindView.findViewById(R.id.txt_Name);
            mTxtIDNum = (TextView) bindView.findViewById(R.id.txt_IDcard_Num);
            mPresenter.getBindIcCardInfo();
        } else {
            setBarRightItemContent("什么是租车IC卡");
            mLlBindCard.setVisibility(View.VISIBLE);
            mPresenter.getBindIcCardInfo();
        }

        mLlSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult checks for.
                jumpActivityForResult(SelectCityActivity.class, 1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 123 with request 1 is accepted; any other result, such as backing out
        // of the picker, keeps the previous city.
        if (requestCode == 1 && resultCode == 123) {
            if (data != null) {
                mCityId = data.getStringExtra("cityCode");
                mCityName = data.getStringExtra("city_name");
                mTxtSelectCity.setText(mCityName);
                mPresenter.getBindCardInfo(mCityId);
            }
        }
    }

    @Override
    public void initToolBar() {
        if (isBinded) {
            setBarRightItemContent("注销");
            setBarRightContentVisibility(View.VISIBLE);
            setBarTitleContent("租车IC卡");
        } else {
            setBarRightItemContent(getString(R.string.what_is_ic));
            setBarRightContentVisibility(View.VISIBLE);
            setBarTitleContent("租车IC卡");
        }
    }

    @Override
    public void onRightItemClick(View view) {
        super.onRightItemClick(view);
        // Checks the user's bound state again rather than isBinded. If bound, a non-cancelable
        // confirmation calls unBindIcCard on OK; otherwise the IC card explanation page opens in
        // WebActivity.
        if (UserManager.isBindIcCard(mUser)) {
            new CommonDialog(this).setCanCelable(false)
                    .setTitleText("确认注销绑卡")
                    .setDescText("请慎重，一旦注销成功，您将失去所有正在享受的服务权益")
                    .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                        @Override
                        public void onOkClick() {
                            mPresenter.unBindIcCard();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).showDialog();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://agreement.example/html/agreement/rent_iccard.html");
            jumpActivity(WebActivity.class, bundle);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: city chosen, trimmed name of
     * at least 2 characters, IC number of 1 to 20 characters, ID number present and accepted by
     * IdcardUtils.validateCard. For example, a one-character name stops at the name check even if
     * the other fields are valid.
     */
    public void showVerifyICCardHint() {
        if (AppUtil.isEmpty(mCityId)) {
            toastMessage("请选择城市！");
            return;
        }

        final String name = mEtIdCardName.getText().toString().trim();

        if (AppUtil.isEmpty(name) || name.length() < 2) {
            toastMessage("请输入正确的姓名!");
            return;
        }

        final String idCardN = mEtIdCardNum.getText().toString().trim();

        final String rentCardN = mEtIcCardNum.getText().toString().trim();
        if (rentCardN.length() <= 0 || rentCardN.length() > 20) {
            toastMessage("IC卡号长度在1到20个字符之间！");
            return;
        }

        if (AppUtil.isEmpty(rentCardN)) {
            toastMessage(R.string.inputYourCardNo);
            return;
        }

        if (AppUtil.isEmpty(idCardN)) {
            toastMessage(R.string.inputIDCard);
            return;
        }
        if (!IdcardUtils.validateCard(idCardN)) {
            toastMessage(R.string.inputRightIDCard);
            return;
        }

        // Name and numbers are captured as final locals, but mCityId is read only when OK is
        // tapped.
        new CommonDialog(this).setCanCelable(false)
                .setTitleText("")
                .setDescText(getString(R.string.sureBindCard))
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        mPresenter.verifyICCard(name, idCardN, rentCardN, mCityId);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iCCardHint != null) {
            if (iCCardHint.isShowing()) {
                iCCardHint.dismiss();
            }
            iCCardHint = null;
        }
    }

    IOSDialog iCCardHint;

    @OnClick({R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_submit:
                // The analytics event is logged before validation, so taps that fail validation
                // are counted too.
                MobclickAgent.onEvent(this, "openType_IC");
                showVerifyICCardHint();
                break;
        }
    }

    @Override
    public void generateOrderIdSuccess(RetEnableTrade data) {
        // Without an order id nothing opens, and the user is asked to retry.
        if (AppUtil.isEmpty(data.getOrderId())) {
            hintMessage("订单有误，请重试");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", data.getOrderId());
        // The order id is stored on the user as well as passed to PayMoneyActivity.
        mUser.setOpenOrderId(data.getOrderId());
        bundle.putString("orderid_tag", "0");
        bundle.putString("wallet_channel_way", "5");
        jumpActivity(PayMoneyActivity.class, bundle);
    }

    @Override
    public void generateOrderIdFailed(String msg) {
        hintMessage(msg);
    }

    @Override
    public void unBindCardSuccess(RetDisableTrade data) {
        hintMessage(data.getRetmsg());
        // After a successful cancellation this screen is left for the main screen.
        IxnoRioApp.backToMain();
    }

    @Override
    public void unBindCardFilded(String msg) {
        hintMessage(msg);
    }

    @Override
    public void getBindCardInfoSuccess(RetGetCertInfo data) {
        // In unbound mode these views were never looked up, so card info is ignored.
        if (mTxtIDNum == null || mTxtName == null || mTxtICNum == null) {
            return;
        }
        // Only the first record is shown; a null or empty list shows dashes instead.
        if (data.getData() != null && data.getData().size() > 0) {
            RetGetCertInfo.CertInfoDetail certInfo = data.getData().get(0);
            if (certInfo == null) {
                return;
            }
            mTxtName.setText(certInfo.getRealName());
            mTxtIDNum.setText(certInfo.getIdCard());
            mTxtICNum.setText(certInfo.getBindId());
        } else {
            if (mTxtIDNum == null || mTxtName == null || mTxtICNum == null) {
                return;
            }
            mTxtName.setText("----");
            mTxtIDNum.setText("----");
            mTxtICNum.setText("----");
        }
    }

    @Override
    public void getBindCardInfoFailed(String msg) {
        if (mTxtIDNum == null || mTxtName == null || mTxtICNum == null) {
            return;
        }
        mTxtName.setText("----");
        mTxtIDNum.setText("----");
        mTxtICNum.setText("----");
    }

    @Override
    public void getTextSuccessed(RetListCertConfig data) {
        // A null or empty config falls back to the description already shown.
        List<RetListCertConfig.CertConfig> certConfig = data.getData();
        if (certConfig == null || certConfig.size() <= 0) {
            getTextFailed();
            return;
        }
        double couponCount = 0;
        double couponSize = 0;
        double originalPrice = 0;
        // -1 marks that no discount entry arrived, which selects the plain description; missing
        // coupon or price entries stay 0. Names not listed in the switch are ignored.
        double discountPrice = -1;
        for (RetListCertConfig.CertConfig item : certConfig) {
            switch (item.getName()) {
                case "bindMoneyPrice":
                    //绑卡价格 ，原价
                    originalPrice = Double.valueOf(item.getValue());
                    break;
                case "bindCardCoupcount":
                    //绑卡赠送优惠券数量
                    couponCount = Double.valueOf(item.getValue());
                    break;
                case "bindCardCoupsize":
                    // 优惠券面值
                    couponSize = Double.valueOf(item.getValue());
                    break;
                case "bindMoneyDiscount":
                    //绑卡价格，打折后价格
                    discountPrice = Double.valueOf(item.getValue());
                    break;
            }

        }
        //优惠券
        double couponPrice = BigDecimal.valueOf(couponCount).multiply(BigDecimal.valueOf(couponSize)).doubleValue();
        //如果有打折，拼接打折，否则，显示原价
        if (discountPrice == -1) {
            // couponPrice is count times face value, computed with BigDecimal; for example, 3
            // coupons of 5.0 give 15.0. It is passed as the string "15.0" to parseBizMoney.
            desc = getString(R.string.activity_bind_ic_card_desc, AppUtil.parseBizMoney(couponPrice + ""), AppUtil.parseBizMoney(originalPrice + ""));
            mTxtDesc.setText(desc);
        } else {
            desc = getString(R.string.activity_bind_ic_card_discount_desc, AppUtil.parseBizMoney(couponPrice + ""), AppUtil.parseBizMoney(discountPrice + ""), AppUtil.parseBizMoney(originalPrice + ""));
            ss = new SpannableString(desc);
            // Strikes through from the first '原' to the last '元' inclusive, the original-price
            // part. This relies on the discount string resource containing those characters in
            // that order.
            ss.setSpan(new StrikethroughSpan(),
                    desc.indexOf("原"), desc.lastIndexOf("元") + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtDesc.setText(ss);
        }

    }

    TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Submit is enabled only while all three trimmed fields are non-empty. This is
            // re-evaluated on every edit to any of them, since the same watcher is attached to all
            // three.
            mTxtSubmit.setEnabled(TextUtils.isEmpty(mEtIdCardName.getText().toString().trim()) || TextUtils.isEmpty(mEtIcCardNum.getText().toString().trim()) || TextUtils.isEmpty(mEtIdCardNum.getText().toString().trim()) ? false : true);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void getTextFailed() {
        // Restores either the default text or the last description built by getTextSuccessed.
        mTxtDesc.setText(desc);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }
}
