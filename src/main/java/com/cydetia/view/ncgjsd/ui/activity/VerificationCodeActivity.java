/*
 * Login screen where the user enters the verification code sent to a phone number. The screen
 * handles two flows, chosen by what initData finds in the intent. If the intent holds a phone
 * number, this is a plain phone login. If it holds a bundle with WeChat user info, the code is
 * used to bind that account. VerificationCodePresenter sends codes, drives the resend countdown
 * through showTime and showGetCodeText, and reports login results through loginSuccess,
 * wxLoginSuccess or the hint methods. The app-wide code time on BaseApplication is reset to 0
 * whenever a countdown ends or a login completes.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerVerificationCodeComponent;
import com.cydetia.view.ncgjsd.di.module.VerificationCodeModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;
import com.cydetia.view.ncgjsd.mvp.presenters.VerificationCodePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.LoadingDialog;
import com.cydetia.view.ncgjsd.views.VerificationCodeEditText;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.cydetia.view.ncgjsd.views.listenerimp.VerificationAction;
import com.umeng.analytics.MobclickAgent;

public class VerificationCodeActivity extends CommonActivity<VerificationCodePresenter>
        implements VerificationCodeContract.View {

    @BindView(R.id.vcetVCode)
    VerificationCodeEditText vcetVCode;
    @BindView(R.id.tvVCodePhoneNum)
    TextView tvVCodePhoneNum;
    @BindView(R.id.tvVCodeTime)
    TextView tvVCodeTime;
    @BindView(R.id.tvVCNotGetCode)
    TextView tvVCNotGetCode;
    @BindView(R.id.tvACAttentionAnswer)
    TextView tvACAttentionAnswer;
    @BindView(R.id.ivInputPhoneFinish)
    ImageView ivInputPhoneFinish;

    private String mPhoneNum;
    LoadingDialog mLoadingDialog;
    private WXUserInfo mWxUserInfo;
    /**
     * Non-empty only in the WeChat bind flow; bindViewOrData uses it to choose between login and
     * thirdBindLogin.
     */
    private String mThirdLogin;

    @Override
    public void initData() {
        super.initData();
        mLoadingDialog = new LoadingDialog(R.string.loginIng, VerificationCodeActivity.this);

        // The "action" extra is either a phone-number string or a bundle, and the string is tried
        // first.
        mPhoneNum = getIntent().getStringExtra("action");
        if (!AppUtil.isEmpty(mPhoneNum)) {
            tvVCodePhoneNum.setText(mPhoneNum);
        } else {
            Bundle intentBundle = getIntent().getBundleExtra("action");
            if(!intentBundle.isEmpty()){
                mWxUserInfo = intentBundle.getParcelable("wxUserInfo");
                mPhoneNum = intentBundle.getString("phoneNum");
                mThirdLogin = intentBundle.getString("thirdLogin");
                String time = intentBundle.getString("time");

                tvVCodePhoneNum.setText(mPhoneNum);
                // A request is sent only when the bundle has no "time" value. If one is present,
                // the user is told to wait and no request is made.
                if(AppUtil.isEmpty(time)){
                    mPresenter.getVerCode(mPhoneNum, "1");
                }else {
                    toastMessage("操作频繁，请稍后重试");
                }
            }
        }

    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // Starts the countdown display for this number as the screen opens. The same call in
        // sendSuccess restarts it after a new code goes out.
        mPresenter.getCodeCountdown(mPhoneNum, this);

        vcetVCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                AppUtil.hideSystemSofeKeyboard(VerificationCodeActivity.this, vcetVCode);
                if(AppUtil.isEmpty(mThirdLogin)){
                    mPresenter.login(mPhoneNum, s.toString());
                }else {
                    if(mWxUserInfo != null){
                        // The shared code time is reset before the bind request. In the plain
                        // login branch it is reset later, in loginSuccess.
                        BaseApplication.setvCodeTime(0);
                        mPresenter.thirdBindLogin(mWxUserInfo.nickname,
                                mWxUserInfo.headimgurl,mWxUserInfo.openid,"wx",mPhoneNum,s.toString());
                    }
                }

            }

            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerVerificationCodeComponent.builder().appComponent(appComponent)
                .verificationCodeModule(new VerificationCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();

        mImmersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black3A3A3C).init();
    }

    @Override
    public void hintMessage(int resId) {
        toastMessage(resId);
    }

    @Override
    public void hintMessage(String response) {
        toastMessage(response);
    }

    @Override
    public void showTime(long millisUntilFinished) {
        tvVCodeTime.setTextColor(getDingColor(R.color.c60000000));
        // Whole seconds, truncated: 59500 ms left shows as 59s.
        tvVCodeTime.setText(getString(R.string.countDown) + "（" + millisUntilFinished / 1000 + "s）");
        tvVCodeTime.setEnabled(false);
    }

    @Override
    public void showGetCodeText() {
        tvVCodeTime.setEnabled(true);
        tvVCodeTime.setTextColor(getDingColor(R.color.blue2476FF));
        tvVCodeTime.setText(getString(R.string.repeatSend));

        // Resetting the shared time lets the next countdown start fresh rather than resume.
        BaseApplication.setvCodeTime(0);
    }

    @Override
    public void sendSuccess() {
        mPresenter.getCodeCountdown(mPhoneNum, this);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void disLoading() {

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void loginSuccess(String phone) {

        MobclickAgent.onEvent(this, "userLogin");
        MobclickAgent.onProfileSignIn(phone);
        ToastUtils.showToast(getApplicationContext(), "登录成功...");
        BaseApplication.setvCodeTime(0);
        Bundle bundle = new Bundle();
        bundle.putString("jumpType", "login");
        jumpActivity(MainActivity.class, bundle);
        // Closes the phone-input screen that led here as well, so back from MainActivity does not
        // return to the login flow.
        InputPhoneActivity instance = IxnoRioApp.getActivity(InputPhoneActivity.class);
        instance.finish();

        // Resets the stored "expire" value to 0 after a login; wxLoginSuccess does the same.
        SharedPreferencesUtils.getInstance(this).putLong("expire",0);

        finish();
    }

    @Override
    public void wxLoginSuccess() {
        ToastUtils.showToast(getApplicationContext(), "微信登录成功");
        Bundle bundle = new Bundle();
        bundle.putString("jumpType", "login");
        jumpActivity(MainActivity.class, bundle);
        SharedPreferencesUtils.getInstance(this).putLong("expire",0);

        finish();
    }

    @Override
    public void wxLoginFail(String response) {
        toastMessage(response);
    }

    @Override
    public void vCodeOverTime() {
        // Unlike showGetCodeText, the resend text stays gray and disabled here, so the user cannot
        // request another code from this state.
        tvVCodeTime.setTextColor(getDingColor(R.color.c60000000));
        tvVCodeTime.setText(getString(R.string.repeatSend));
        BaseApplication.setvCodeTime(0);
        tvVCodeTime.setEnabled(false);
    }

    @OnClick({R.id.ivInputPhoneFinish, R.id.tvVCNotGetCode, R.id.tvVCodeTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivInputPhoneFinish:
                finish();
                break;
            case R.id.tvVCNotGetCode:
                // The voice dialog is offered only if the trimmed number passes the mobile check.
                // The resend branch below checks the number untrimmed.
                if (Validator.isMobile(mPhoneNum.trim())) {
                    showVoiceCode();
                }
                break;
            case R.id.tvVCodeTime:
                if (Validator.isMobile(mPhoneNum)) {
                    mPresenter.getVCodeCountdown(mPhoneNum, this);
                }
                break;
        }
    }

    private void showVoiceCode() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitleText("语音验证码");
        commonDialog.setDescText("验证码将通过电话“0571”等开头通知到您，点击“现在接听”立即获取");
        commonDialog.setBtnOkText("现在接听");
        commonDialog.setBtnClickListener(new CommonDialog.OnBtnClickListener() {
            @Override
            public void onOkClick() {
                tvVCNotGetCode.setVisibility(View.GONE);
                tvACAttentionAnswer.setVisibility(View.VISIBLE);

                // Asks for the code with type "2", where initData passes "1". The hint about
                // answering the call replaces the link the user tapped.
                mPresenter.getVerCode(mPhoneNum, "2");
            }

            @Override
            public void onCancelClick() {

            }
        });
        commonDialog.showDialog();
    }
}
