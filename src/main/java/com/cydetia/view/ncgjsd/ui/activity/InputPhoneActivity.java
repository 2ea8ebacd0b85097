/*
 * Handles login by phone number or by WeChat. Digits come from the on-screen xNKVInputPhoneKey
 * keyboard while the system keyboard stays hidden. Every edit goes to the presenter's
 * checkPhoneNum, and changeBtnColor or changeCanNotLoginColor set tvLogin's background. The login
 * tap validates the number, then either requests a verification code or, if vCodeTime is nonzero,
 * opens the code screen directly. The WeChat tap registers the app, starts the presenter's WeChat
 * login, and on success passes the profile to a phone-binding screen. The key panel and WeChat
 * controls slide together via translation and alpha animators, and alreadyUp records which way
 * they last moved.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerInputPhoneComponent;
import com.cydetia.view.ncgjsd.di.module.InputPhoneModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;
import com.cydetia.view.ncgjsd.mvp.presenters.InputPhonePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.ClearEditText;
import com.cydetia.view.ncgjsd.views.LoadingDialog;
import com.cydetia.view.ncgjsd.views.XNumberKeyboardView;
import com.cydetia.view.ncgjsd.views.listenerimp.DingTextWatcher;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class InputPhoneActivity extends CommonActivity<InputPhonePresenter> implements InputPhoneContract.View {

    ClearEditText          etPhoneFragmentPhone;
    TextView               tvLogin;
    ImageView              ivLoginWeChat;
    LinearLayout           llInputPhoneThird;
    XNumberKeyboardView    xNKVInputPhoneKey;
    LinearLayout           llKey;
    /**
     * Both are filled by initAppComponent; mWXLogin is exposed through getwxLogin.
     */
    @Inject
    IWXAPI                                  mWeixinAPI;
    @Inject
    WXLogin                                 mWXLogin;
    private String                          mPhoneNum;
    private LoadingDialog                   mLoadingDialog;
    private WXUserInfo                      mWXUserInfo;

    private boolean alreadyUp             = false; //键盘是否抬起
    /**
     * Measured after the first layout pass by the runnable posted in bindViewOrData, and used as
     * the slide distance for every keyboard animation.
     */
    private int     mHeight; // 键盘高度
    /**
     * Milliseconds, shared by every translation and alpha animator.
     */
    private int     mDuration             = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views must be bound before bindViewOrData and the keyboard hiding below touch them.
        ButterKnife.bind(this);
        User user = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);
        // finish() only schedules closing, so the setup below still runs for a user who counts as
        // logged in.
        if (UserManager.isLogin(user))  finish();
        initToolBar();
        // Injection must come before bindViewOrData, whose text watcher calls mPresenter on every
        // edit.
        initAppComponent(mIxnoRioApp.getAppComponent());
        bindViewOrData();
        // The system keyboard is kept down for the phone field, since digits come from
        // xNKVInputPhoneKey.
        AppUtil.hideSystemSofeKeyboard(this, etPhoneFragmentPhone);
        IxnoRioApp.addActivityToStack(this);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        mImmersionBar.statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black3A3A3C)
                .init();
    }

    @Override
    public int getLayoutId() { return R.layout.activity_input_phone; }

    @Override public void bindViewOrData() {
        watchEdit();
        mLoadingDialog = new LoadingDialog(R.string.loginIng, this);
        xNKVInputPhoneKey.setIOnKeyboardListener(new XNumberKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                // Appending fires the text watcher, so each key press is checked by the presenter
                // just as typed text would be.
                etPhoneFragmentPhone.append(text);
            }

            @Override
            public void onDeleteKeyEvent() {
                // Removes the last character; on an empty field the index is -1 and nothing
                // happens. With "138" the index is 2, and delete(2, 3) leaves "13".
                int index = etPhoneFragmentPhone.length() - 1;
                if (index >= 0) etPhoneFragmentPhone.getText().delete(index, index + 1);
            }
        });
        // Before layout the key panel reports a height of 0, so the height is read in a runnable
        // posted to run after the view is laid out.
        llKey.post(new Runnable() {
            @Override
            public void run() {
                llKey.getWidth();
                mHeight = llKey.getHeight();
            }
        });
    }

    private void registToWX() {
        // Registration comes before initWX and before the presenter's WeChat login calls in the
        // click handler.
        mWeixinAPI.registerApp("YOUR_WECHAT_APP_ID");
        mPresenter.initWX();
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerInputPhoneComponent.builder().appComponent(appComponent).inputPhoneModule(new InputPhoneModule(this)).build().inject(this);
    }

    private void watchEdit() {
        etPhoneFragmentPhone.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The whole current text, not only the change, is checked on every edit.
                mPresenter.checkPhoneNum(s.toString());
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etPhoneFragment_phone:
                // Raises the number keyboard only when it is down, so repeated taps do not replay
                // the slide.
                if (!alreadyUp) upAnimate();
                break;
            case R.id.ivInputPhoneFinish:
                finish();
                break;
            case R.id.ivLoginWeChat:
                MobclickAgent.onEvent(this, "userLoginForThird");
                mLoadingDialog.show();
                registToWX();
                mPresenter.registerCode();
                // The loading dialog shown above is closed by disLoading, wxLoginFail or
                // userNoWeChat.
                mPresenter.loginToWeiXin();
                if (alreadyUp) downAnimate();
                break;
            case R.id.tvLogin:
                if (alreadyUp) downAnimate();
                // Trimmed before validation; a number rejected by Validator.isMobile leaves the
                // screen unchanged and shows no message.
                mPhoneNum = etPhoneFragmentPhone.getText().toString().trim();
                if (Validator.isMobile(mPhoneNum)) {
                    long vCodeTime = BaseApplication.getvCodeTime();
                    // A vCodeTime of 0, as loginSuccess leaves it, means a code may be requested
                    // now. Any other value shows a toast and opens the code screen with the number
                    // instead of requesting again.
                    if (0 == vCodeTime) mPresenter.getVerCode(mPhoneNum, "1");
                    else {
                        ToastUtils.showToast(this, "操作频繁，请稍后重试");
                        jumpActivity(VerificationCodeActivity.class, mPhoneNum);
                    }
                }
                break;
        }
    }

    private void showLoginProtocol(final String phoneNum) {
        NiceDialog.init().setLayoutId(R.layout.dialog_bus_protocol).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                WebView wbMainPoaProtocol = (WebView) holder.getView(R.id.wbMainPoaProtocol);
                String url = "http://h5.example/agreement/agreement_userprivacy.html";
                wbMainPoaProtocol.loadUrl(url);
                TextView sureView = (TextView) holder.getView(R.id.tv_sure);
                TextView cancelView = (TextView) holder.getView(R.id.tv_cancel);
                TextView lookAllView = (TextView) holder.getView(R.id.tvLookAllProtocol);
                lookAllView.setVisibility(View.VISIBLE);
                lookAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://wx.h5.example/agreement/agreement_list.html");
                        jumpActivity(WebActivity.class, bundle);
                    }
                });
                sureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        long vCodeTime = BaseApplication.getvCodeTime();
                        if (0 == vCodeTime) mPresenter.getVerCode(phoneNum, "1");
                        else {
                            ToastUtils.showToast(InputPhoneActivity.this, "操作频繁，请稍后重试");
                            jumpActivity(VerificationCodeActivity.class, mPhoneNum);
                        }
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {dialog.dismiss();}
                });

            }
        }).setDimAmount(0.3f).setMargin(20).setOutCancel(false).show(getSupportFragmentManager());
    }

    private void upAnimate() {
        // With mHeight at 600, the key panel slides from 600 to 0 while the WeChat icon and
        // third-party row rise from 0 to -600 and the row fades out.
        alreadyUp = true;
        llKey.setVisibility(View.VISIBLE);
        translateAnimation(llKey, mHeight, 0);
        translateAnimation(ivLoginWeChat, 0, -mHeight);
        translateAnimation(llInputPhoneThird, 0, -mHeight);
        alphaAnimation(llInputPhoneThird, 1, 0);
    }

    private void translateAnimation(View target, float from, float to) {
        // translationY is an offset in pixels from the view's laid-out position, so 0 means its
        // normal place.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(target, "translationY", from, to);
        objectAnimatorY.setDuration(mDuration);
        objectAnimatorY.start();
    }

    private void downAnimate() {
        alreadyUp = false;
        // The panel stays VISIBLE and is only pushed mHeight pixels down, the exact reverse of
        // upAnimate.
        llKey.setVisibility(View.VISIBLE);
        translateAnimation(llKey, 0, mHeight);
        translateAnimation(ivLoginWeChat, -mHeight, 0);
        translateAnimation(llInputPhoneThird, -mHeight, 0);
        alphaAnimation(llInputPhoneThird, 0, 1);
    }

    private void alphaAnimation(View target, float from, float to) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", from, to);
        alpha.setDuration(mDuration);
        alpha.start();
    }

    /**
     * Only the background changes; the click handler still runs its own Validator.isMobile check.
     */
    @Override public void changeBtnColor() { tvLogin.setBackgroundResource(R.drawable.login_btn_can_login); }

    @Override public void changeCanNotLoginColor() { tvLogin.setBackgroundResource(R.drawable.login_btn_unlogin); }

    @Override public WXLogin getwxLogin() { return mWXLogin; }

    @Override public void userNoWeChat() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
        ToastUtils.showToast(getApplicationContext(), "用户未安装微信");
    }

    @Override public void wxLoginFail() {
        mLoadingDialog.dismiss();
    }

    @Override public void obtainMsgSuccess(WXUserInfo wxUserInfo) {
        disLoading();
        mWXUserInfo = wxUserInfo;
        Bundle bundle = new Bundle();
        bundle.putParcelable("wxUserInfo", mWXUserInfo);
        // The WeChat profile goes to BindPhoneNumActivity as a Parcelable under wxUserInfo, and
        // this screen stays open.
        jumpActivity(BindPhoneNumActivity.class, bundle);
    }

    @Override public void wxThirdBindError() {
        ToastUtils.showToast(getApplicationContext(), "微信验证失败");
    }

    @Override public void loginSuccess() {
        MobclickAgent.onEvent(this, "userLogin");
        // Clearing vCodeTime lets the next login request a code at once instead of jumping to the
        // code screen.
        BaseApplication.setvCodeTime(0);
        ToastUtils.showToast(getApplicationContext(), "登录成功...");
        // 登录成功，赋值过期时间
        SharedPreferencesUtils.getInstance(this).putLong("expire", 0);
        Bundle bundle = new Bundle();
        bundle.putString("jumpType", "login");
        // MainActivity receives jumpType set to login, and this screen finishes so that going back
        // does not return to it.
        jumpActivity(MainActivity.class, bundle);
        finish();
    }

    @Override public void disLoading() {
        // Checks isShowing, so a call with no dialog open does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    @Override public void loginFail() {
        ToastUtils.showToast(getApplicationContext(), "登录失败请重试...");
    }

    /**
     * Uses mPhoneNum saved in the tvLogin branch, which is the number the code was requested for.
     */
    @Override public void sendSuccess() {jumpActivity(VerificationCodeActivity.class, mPhoneNum);}

    @Override public void hintMessage(int id) {toastMessage(id);}

    @Override public void hintMessage(String msg) {toastMessage(msg);}
}
