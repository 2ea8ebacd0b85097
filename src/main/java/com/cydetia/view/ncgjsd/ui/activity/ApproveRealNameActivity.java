/*
 * Real-name verification screen. The user enters a name, an ID card number and a phone number;
 * submit checks them locally and sends them to the presenter. After a successful upload the screen
 * asks the presenter for the verification status. Success marks the cached user as verified and
 * closes the screen; failure leaves it open with a hint to resubmit. The toolbar's right item
 * leads to the screen for other documents.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.IdcardUtils;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerApproveRealNameComponent;
import com.cydetia.view.ncgjsd.di.module.ApproveRealNameModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ApproveNamePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndTextActivity;

/**
 * 实名认证：提交姓名、身份证号、手机号，上传成功后查询认证状态
 */
public class ApproveRealNameActivity extends ImgAndTextActivity<ApproveNamePresenter> implements ApproveNameContract.View {

    EditText mEtRealName;
    EditText mEtIdCardNum;
    EditText mEtPhoneNum;
    TextView mTxtApproveStatus;
    TextView mTxtSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_real_name;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects mPresenter.
        DaggerApproveRealNameComponent.builder().appComponent(appComponent).approveRealNameModule(new ApproveRealNameModule(this)).build().inject(this);
    }

    @Override
    public void initToolBar() {
        setBarTitleContent("实名认证");
        // 港澳台及海外用户走其他证件认证
        setBarRightItemContent("其他证件");
    }

    @Override
    public void bindViewOrData() {
        mEtRealName = (EditText) findViewById(R.id.et_real_name);
        mEtIdCardNum = (EditText) findViewById(R.id.et_id_card_num);
        mEtPhoneNum = (EditText) findViewById(R.id.et_phone_num);
        mTxtApproveStatus = (TextView) findViewById(R.id.txt_approve_status);
        mTxtSubmit = (TextView) findViewById(R.id.txt_submit);
        // Prefills the phone field from the "phoneNo" preference entry; the user can still edit
        // it.
        mEtPhoneNum.setText(SharedPreferencesUtils.getInstance(this).get("phoneNo"));
        mTxtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The checks run in order, and the first failure shows a toast and stops, so each tap shows at
     * most one message. No request is sent unless all four checks pass.
     */
    private void submit() {
        String name = mEtRealName.getText().toString().trim();
        String idCard = mEtIdCardNum.getText().toString().trim();
        String phone = mEtPhoneNum.getText().toString().trim();
        // A one-character name such as "张" fails the length check even though it is not empty.
        if (AppUtil.isEmpty(name) || name.length() < 2) {
            toastMessage("请输入正确的姓名!");
            return;
        }
        if (AppUtil.isEmpty(idCard)) {
            toastMessage(R.string.inputIDCard);
            return;
        }
        if (!IdcardUtils.validateCard(idCard)) {
            toastMessage(R.string.inputRightIDCard);
            return;
        }
        if (!Validator.isMobile(phone)) {
            toastMessage("请输入正确的手机号!");
            return;
        }
        // 参数顺序按 ApproveNameModel.getRetCertify：params(服务ID)、姓名、手机号、用户ID、身份证号
        mPresenter.getRetCertify(NetConfig.getServiceId(), name, phone, mUser.getUserID(), idCard);
    }

    @Override
    public void onRightItemClick(View v) {
        jumpActivity(ApproveRealNameForOtherActivity.class);
    }

    @Override
    public void successUpload() {
        mTxtApproveStatus.setText("资料已提交，正在查询认证状态");
        // The user is not marked as verified here; that happens only in successApprove.
        mPresenter.checkStatus();
    }

    @Override
    public void successApprove() {
        mTxtApproveStatus.setText("已认证");
        // Updates the status on mUser and saves it with setACacheUser, so screens that read the
        // cached user see the change.
        mUser.setCertStatus("4003");
        setACacheUser(mUser);
        toastMessage("实名认证成功");
        finish();
    }

    @Override
    public void failureApprove() {
        mTxtApproveStatus.setText("认证未通过，请核对信息后重新提交");
    }
}
