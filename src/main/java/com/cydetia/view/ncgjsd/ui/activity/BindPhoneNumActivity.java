/*
 * First step of linking a phone number to a login that carries a WXUserInfo. It shows that user's
 * avatar and hands each edit of the phone field to the presenter's checkPhoneNum; the presenter
 * answers through changeBtnColor or changeCanNotLoginColor to recolour the login button. Tapping
 * login checks the number format and passes the number and the WXUserInfo on to
 * VerificationCodeActivity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerBindPhoneComponent;
import com.cydetia.view.ncgjsd.di.module.BindPhoneModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BindPhonePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.views.ClearEditText;
import com.cydetia.view.ncgjsd.views.listenerimp.DingTextWatcher;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * @描述 输入绑定手机号界面
 */

public class BindPhoneNumActivity extends BaseActivity implements BindPhoneContract.View {
    @Inject
    BindPhonePresenter mBindPhonePresenter;
    ClearEditText etBindPhoneNum;
    ImageView ivBindNumAvatar;
    TextView tvLogin;
    private String mPhoneNum;
    /**
     * Passed in by the caller under the "wxUserInfo" extra and forwarded unchanged to the
     * verification screen.
     */
    private WXUserInfo mWxUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Views are bound before initData because it loads the avatar into ivBindNumAvatar, and
        // the presenter is injected before bindViewOrData because the text watcher calls it.
        initData();
        initAppComponent(mIxnoRioApp.getAppComponent());
        bindViewOrData();
    }

    @Override
    public void initData() {
        // The caller must supply the "wxUserInfo" extra; without it mWxUserInfo is null and the
        // next line throws.
        mWxUserInfo = getIntent().getParcelableExtra("wxUserInfo");
        // 获取头像
        if (!AppUtil.isEmpty(mWxUserInfo.headimgurl)){
            // The avatar is fetched only when a URL is present, then scaled to 350 by 350 and
            // center-cropped.
            Picasso.with(BindPhoneNumActivity.this).load(mWxUserInfo.headimgurl).resize(350,350).centerCrop().into(ivBindNumAvatar);
        }
    }

    @Override
    public void bindViewOrData() {
        watchEdit();
    }

    private void watchEdit() {
        etBindPhoneNum.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Every text change, deletions included, sends the full current text to the
                // presenter.
                mBindPhonePresenter.checkPhoneNum(editable.toString());
            }
        });
    }

    @Override
    public void hintMessage(int messageResID) {

    }

    @Override
    public void hintMessage(String message) {

    }

    @Override
    public void initToolBar() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivInputPhoneFinish:
                finish();
                break;
            case R.id.tvLogin:
                // 跳转到输入验证码界面
                mPhoneNum = etBindPhoneNum.getText().toString().trim();
                if (!Validator.isMobile(mPhoneNum)) { // 手机号格式不正确,不给发送
                    return;
                }
                // The verification screen receives its data as one Bundle nested under the
                // "action" extra, not as separate extras.
                Intent mIntent = new Intent(this, VerificationCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("wxUserInfo", mWxUserInfo);
                bundle.putString("phoneNum", mPhoneNum);
                bundle.putString("thirdLogin", "thirdLogin");
                // The "time" entry is empty when getvCodeTime() returns 0 and "1" for any other
                // value.
                if (BaseApplication.getvCodeTime() == 0){
                    bundle.putString("time", "");
                }else {
                    bundle.putString("time", "1");
                }
                mIntent.putExtra("action",bundle);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerBindPhoneComponent.builder().appComponent(appComponent).bindPhoneModule(new BindPhoneModule(this)).build().inject(this);
    }

    @Override
    public void changeBtnColor() {
        // Only the background drawable changes; the view stays clickable, and the Validator check
        // in onViewClicked still guards the tap.
        tvLogin.setBackgroundResource(R.drawable.login_btn_can_login);
    }

    @Override
    public void changeCanNotLoginColor() {
        tvLogin.setBackgroundResource(R.drawable.login_btn_unlogin);
    }

    @Override
    public void sendSuccess() {
        // 跳转到输入验证码界面
        jumpActivity(VerificationCodeActivity.class, mPhoneNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_num;
    }

}
