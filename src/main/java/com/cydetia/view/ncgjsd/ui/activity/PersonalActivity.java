/*
 * Drives a personal-profile screen. It shows the user's avatar, nickname, signature, sex, age tag,
 * job tag and real-name approval state from a UserInfo passed in the launching Intent, and lets
 * the user edit the profile, open the approval or member pages, and bind or unbind WeChat. Dagger
 * injects the presenter plus the WXLogin and WXisThirdBind helpers, and bindViewOrData attaches
 * this activity's listeners to them. WeChat binding runs as a chain: an authorization Code
 * arriving on RxBus is exchanged for an access token, the token result is cached and used to fetch
 * the WeChat profile, and that profile triggers presenter.switchBind. The isWcband flag is shared
 * by the click handler and every bind callback, and it decides whether tapping the switch binds or
 * asks to unbind.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.Code;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.bean.UserInfo;
import com.cydetia.view.ncgjsd.bean.wx.AuthAccessToken;
import com.cydetia.view.ncgjsd.bean.wx.Oauth2RefreshToken;
import com.cydetia.view.ncgjsd.bean.wx.WXAccessResult;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.common.config.Constant;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerPersonalComponent;
import com.cydetia.view.ncgjsd.di.module.PersonalModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;
import com.cydetia.view.ncgjsd.mvp.presenters.PersonalPresenter;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.RoundImageView;
import com.cydetia.view.ncgjsd.views.dialog.IOSDialog;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;
import com.meldaza.webapi.uum.v1.RetUpdateAvatar;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Description:个人中心
 */

public class PersonalActivity extends CommonActivity<PersonalPresenter> implements PersonalContract.View {

    /**
     * These view references are never assigned in this class, yet bindViewOrData and the later
     * callbacks call setters on them directly, so they must be non-null before bindViewOrData
     * runs.
     */
    Toolbar toolbar;
    RoundImageView mRivHeadimg;
    ImageView mTxtQuickCompile;
    TextView mTxtNickname;
    TextView mTxtPersonalizedSignature;
    TextView mTxtCompile;
    TextView mTxtWaitCompileSex;
    TextView mTxtWaitCompileAge;
    TextView mTxtWaitCompileTag;
    LinearLayout mLlApproveStatus;
    TextView mTxtApproveStatus;
    ImageView mTbBindWC;  //微信

    /**
     * Current profile on screen; it starts as the Intent's "userinfo" extra, is replaced after a
     * successful refetch, and is handed to CompileActivity for editing; it stays null if the extra
     * is missing.
     */
    private UserInfo mInfo;

    /**
     * Used both as the request code for CompileActivity and as the result code it must return;
     * onActivityResult acts only when both equal 123, and this screen then reports 123 to its own
     * caller.
     */
    private static final int REQ_CODE_COMPILE = 123;

    String TAG = "PersonalActivity";

    @Inject WXLogin wxLogin;
    @Inject WXisThirdBind wXisThirdBind;
    /**
     * True when the server reports this account as bound to WeChat; the bind-check, bind and
     * unbind callbacks set it, and the switch click reads it to choose between binding and the
     * unbind dialog.
     */
    boolean isWcband = false;

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the component with this activity as the PersonalModule view so the presenter can
        // call back into it, then injects mPresenter, wxLogin and wXisThirdBind; those fields are
        // null until this runs.
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // Subscribing here means a Code posted on RxBus during a later bind reaches
        // wxLogin.getAccess_token.
        registerCode();  //监听code
        mTbBindWC.setSelected(false);  //开关默认没选中

        mPresenter.registToWX();
        mPresenter.initWXBind();

        // The listeners are attached before the extras are read, so the early return for a missing
        // "userinfo" still leaves the WeChat callbacks working.
        wXisThirdBind.setIsThirdBindListener(isThirdBindListener);
        wxLogin.setWXLoginListener(wxLoginListener);
        mInfo = getIntent().getExtras().getParcelable("userinfo");
        // Shown by default; initUserInfo hides it again once it applies a profile that is not on
        // its first edit.
        mTxtQuickCompile.setVisibility(View.VISIBLE);

        // With no profile, the views keep their layout defaults and the quick-edit entry stays
        // visible.
        if (mInfo == null) {
            return;
        }

        initUserInfo(mInfo);
    }





    /**
     * A first-edit profile only loads the avatar and keeps the quick-edit prompt; otherwise each
     * non-empty field overwrites its label, and empty fields leave the previous text in place.
     */
    private void initUserInfo(UserInfo info) {

        loadUserHeadImg(info.getUrl());

        if (info.isFirstCompile()) { //快速编辑中
            mTxtQuickCompile.setVisibility(View.VISIBLE);
        } else {
            mTxtQuickCompile.setVisibility(View.GONE);
            // 用户昵称
            String nickName = info.getNickName();
            if (AppUtil.isEmpty(nickName) == false) {
                mTxtNickname.setText(nickName);
            }
            // 签名
            String signStr = info.getSignStr();
            if (AppUtil.isEmpty(signStr) == false) {
                mTxtPersonalizedSignature.setText(signStr);
            }
            // 性别
            mTxtWaitCompileSex.setText("");
            if (info.isMan()) {
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_user_info_sex_man);
                mTxtWaitCompileSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_user_info_sex_woman);
                mTxtWaitCompileSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            // 年龄
            String ageTag = info.getAgeTag();
            if (AppUtil.isEmpty(ageTag) == false) {
                // The third character is taken as the decade, for example an ageTag of "1990"
                // gives '9' + "0后" = "90后"; a tag shorter than three characters throws
                // StringIndexOutOfBoundsException.
                mTxtWaitCompileAge.setText(ageTag.charAt(2) + "0后");
            }
            // 职业
            String jobTag = info.getJobTag();
            if (AppUtil.isEmpty(jobTag) == false) {
                mTxtWaitCompileTag.setText(jobTag);
            }
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Sets a white status bar and a white back arrow; onOptionsItemSelected handles the back
        // press by finishing.
        mImmersionBar
                .statusBarColor(R.color.white)
                .init();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both edit entries open CompileActivity for a result, with the current mInfo, so that
     * onActivityResult can refresh the profile afterwards.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_Quick_Compile:
            case R.id.txt_Compile:
                MobclickAgent.onEvent(this," edtingInfomation");
                Bundle bundle = new Bundle();
                bundle.putParcelable("userinfo", mInfo);
                jumpActivityForResult(CompileActivity.class, bundle, REQ_CODE_COMPILE);
                break;
            case R.id.ll_Approve_Status:
                if (UserManager.isApprovePass(mUser) == false) {
                    // 没认证才能点击
                    jumpActivity(ApproveRealNameActivity.class);
                }
                break;
            case R.id.llMemberCenter:
                MobclickAgent.onEvent(this," ourGodPage");
                jumpActivity(MemberCenterActivity.class);
                break;
            case R.id.tb_Bind_WC:
                // The click itself does not change the switch's selected state; only the bind and
                // unbind success callbacks, the bind-check callbacks or the unbind dialog's cancel
                // button change it.
                if (isWcband){
                    unBindWc();
                }else {
                    mPresenter.bindWc();
                }
                break;
        }
    }

    /**
     * 加载用户头像
     *
     * @param headURL
     */
    private void loadUserHeadImg(String headURL) {
        // A null or empty URL keeps the current image; otherwise the image is resized to 350x350,
        // center-cropped and loaded asynchronously into the round view.
        if (AppUtil.isEmpty(headURL) == false) {
            Picasso.with(this).load(headURL).resize(350, 350).centerCrop().into(mRivHeadimg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is re-evaluated on every resume, so a change to mUser's approval made while another
        // screen was open shows on return.
        showApproveName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The profile is refetched from the server rather than read from the result Intent;
        // getUserInfoSuccessed then redraws and replaces mInfo, and setResult passes the change up
        // to whoever opened this screen.
        if (requestCode == REQ_CODE_COMPILE && resultCode == REQ_CODE_COMPILE) {
            mPresenter.getUserInfoMsg();
            setResult(REQ_CODE_COMPILE);
        }
    }

    private void showApproveName() {
        // The row is hidden entirely when approval is not needed; once approved, it is disabled
        // and its trailing icon removed so it no longer looks tappable.
        if (AppUtil.isNeedApproveName()) {
            mLlApproveStatus.setVisibility(View.VISIBLE);
            if (UserManager.isApprovePass(mUser)) {
                mTxtApproveStatus.setText("已认证");
                mLlApproveStatus.setEnabled(false); //不能再点
                mTxtApproveStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);  //去掉箭头
            } else {
                mTxtApproveStatus.setText(getString(R.string.activity_personal_fast_approve));
            }
        } else {
            mLlApproveStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void hintMessage(int msgId) {
        ToastUtils.showToast(this, msgId);
    }

    @Override
    public void hintMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void successUploadAvatar(RetUpdateAvatar retUpdateAvatar) {
        // mUser is updated, redrawn and persisted through setACacheUser so that the new avatar URL
        // outlives this screen.
        mUser.setAvatarURL(retUpdateAvatar.getAvatarURL());
        loadUserHeadImg(retUpdateAvatar.getAvatarURL());
        setACacheUser(mUser);
    }

    @Override
    public WXLogin getWXLogin() {  //登录
        return wxLogin;
    }

    @Override
    public WXisThirdBind getWXisThirdBind() { //绑定微信
        return wXisThirdBind;
    }




    //绑定成功
    @Override
    public void BindWXSuccess() {
        Log.e(TAG, "个人页面onNext:绑定成功 ");
        // Marks the account bound, so the next switch tap opens the unbind dialog.
        isWcband = true;
        mTbBindWC.setSelected(true);
        toastMessage("绑定成功");

    }
    //解绑成功
    @Override
    public void UnBindWXSuccess() {
        Log.e(TAG, "个人页面onNext:解绑成功 ");
        isWcband = false;
        // The cached openid is overwritten with an empty string; unBindWc's "0" fallback applies
        // only when that lookup returns null.
        mACache.put(Constant.WX.WXOperId,"");
        mTbBindWC.setSelected(isWcband);
        toastMessage("解绑成功");
    }

    //用户没安装微信
    @Override
    public void userNoWX() {
        ToastUtils.showToast(getApplicationContext(),"用户未安装微信");
    }

    //第三方绑定代码
    WXisThirdBind.IsThirdBindListener isThirdBindListener = new WXisThirdBind.IsThirdBindListener() {
        @Override
        public void isBInd(RetIsThirdBind bind) {  //是否绑定，绑定了
            Log.e(TAG, "isBInd: 绑定了");
            isWcband = true;  //绑定了
            mTbBindWC.setSelected(isWcband);
        }



        @Override
        public void unBind(RetIsThirdBind bind,String type) {  //没有绑定
            Log.e(TAG, "unBind: 没有绑定");
            isWcband = false;  //没有绑定
            mTbBindWC.setSelected(isWcband);
            // After marking the account unbound, a type of "3" goes straight into binding, and any
            // other type only updates the switch; type must be non-null or equals throws
            // NullPointerException.
            if (type.equals("3")){
                mPresenter.bindWc();
            }
        }

        @Override
        public void isBIndUnBind(RetIsThirdBind bind) { //绑定其他账号有提示
            // The WeChat account already belongs to another user; confirming calls bindWc again,
            // and cancelling closes the dialog with nothing changed.
            IOSDialog iosDialog = new IOSDialog(PersonalActivity.this, false);
            iosDialog.setDialogTitle("微信已绑定：")
                    .setDialogContent("是否解除当前微信已绑定的用户，进行当前用户的绑定？")
                    .setDialogClickListener(new IOSDialog.DialogClickListener() {
                        @Override
                        public void leftClick(View view, IOSDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void rightClick(View view, IOSDialog dialog) {
                            mPresenter.bindWc();
                            dialog.dismiss();
                        }
                    }).show();
        }

        @Override
        public void bindError(RetIsThirdBind bind) {
            ToastUtils.showToast(getApplicationContext(),"微信验证失败");
        }
    };

    //微信登录代码
    WXLogin.WXLoginListener wxLoginListener = new WXLogin.WXLoginListener() {
        @Override
        public void getAccess_tokenSuccess(WXAccessResult wxAccessResult) {  //获取token成功
            Log.e(TAG, "个人信息页面：getAccess_tokenSuccess: ");
               //此处拿到微信保存用户信息
            mACache.put(Constant.WX.WXAccessResult,wxAccessResult);  //token相关信息
            mACache.put(Constant.WX.WXOperId,wxAccessResult.openid);  //第三方登录要Openid

            // Fetching the profile continues the chain in getUserMesgSuccess; initWXBind runs
            // after both success and failure of the token request.
            wxLogin.getUserMesg(wxAccessResult.access_token,wxAccessResult.openid);  //登录信息获取
            mPresenter.initWXBind();
        }

        @Override
        public void getAccess_tokenFail() {//获取失败
            mPresenter.initWXBind();
        }

        @Override
        public void getAuthAccessTokenSuccess(AuthAccessToken authAccessToken) {//（未用到）

        }

        @Override
        public void getAuthAccessTokenFail(AuthAccessToken authAccessToken) {//（未用到）

        }

        @Override
        public void getOauth2RefreshTokenSuccess(Oauth2RefreshToken oauth2RefreshToken) { //（未用到）

        }

        @Override
        public void getOauth2RefreshTokenFail(Oauth2RefreshToken oauth2RefreshToken) {//（未用到）

        }

        @Override
        public void getUserMesgSuccess(WXUserInfo wxUserInfo) {  //获取到用户信息
            Log.e(TAG, "个人信息页面getUserMesgSuccess: ");
            // Reads the stored "user" object, which must exist or the setters below throw
            // NullPointerException.
            User userInfo = SharedPreferencesUtils.getInstance(PersonalActivity.this).getObject("user", User.class);

            userInfo.setWxName(wxUserInfo.nickname);


            userInfo.setAvatarURL(wxUserInfo.headimgurl);
            requestAvatarUrl(wxUserInfo.headimgurl);
            // Broadcasts the new avatar URL on RxBus as a plain String for any subscriber of that
            // type.
            RxBus.getDefault().post(wxUserInfo.headimgurl);

            // The updated user is written to both ACache and SharedPreferences, so either store
            // returns the WeChat name and avatar.
            mACache.put("user", userInfo); //保留ACache的user存储
            SharedPreferencesUtils.getInstance(PersonalActivity.this).setObject("user",userInfo);

            String phoneNo = SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo");
            // Type "1" is sent after a WeChat login to bind this phone number's account to the
            // openid; unBindWc sends "2" for the reverse.
            mPresenter.switchBind(phoneNo,wxUserInfo.openid,"1",userInfo.getUserID());
        }

        @Override
        public void getUserMesgFail(WXUserInfo wxUserInfo) {


        }
    };

    /**
     * Asks for confirmation before unbinding; cancelling re-selects the switch so it still shows
     * bound.
     */
    private void unBindWc() {
        IOSDialog iosDialog = new IOSDialog(PersonalActivity.this, false);
        iosDialog.setDialogTitle("微信绑定")
                .setDialogContent("取消绑定微信吗?")
                .setDialogClickListener(new IOSDialog.DialogClickListener() {
                    @Override
                    public void leftClick(View view, IOSDialog dialog) {
                        mTbBindWC.setSelected(true);
                        dialog.dismiss();
                    }

                    @Override
                    public void rightClick(View view, IOSDialog dialog) {

                        String OperId;
                        // A missing cached openid is sent as "0", so switchBind always receives a
                        // non-null value.
                        if (mACache.getAsString(Constant.WX.WXOperId)!=null){
                            OperId = mACache.getAsString(Constant.WX.WXOperId);
                        }else {
                            OperId = "0";  //未记录openid时
                        }

                        String phoneNo = SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo");
                        // getMyACacheUser must return a user here, or getUserID throws
                        // NullPointerException.
                        mPresenter.switchBind(phoneNo,OperId,"2",getMyACacheUser().getUserID());
                        dialog.dismiss();
                    }
                }).show();
    }


    //获取用户信息成功
    @Override
    public void getUserInfoSuccessed(RetGetMemberInfo retGetMemberInfo) {
        // mInfo is replaced after redrawing, so later edits start from the server's copy.
        UserInfo info = new UserInfo(retGetMemberInfo);
        initUserInfo(info);
        mInfo = info;
    }

    //获取用户信息失败
    @Override
    public void getUserInfoFailed(String error) {
    }

    private void requestAvatarUrl(String avatarUrl) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listeners so the injected helpers stop calling into this destroyed
        // activity.
        wXisThirdBind.setIsThirdBindListener(null);
        wxLogin.setWXLoginListener(null);
    }

    private void registerCode(){
        RxBus.getDefault()
                .toObservable(Code.class)
                .compose(this.<Code>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new Consumer<Code>() {
                    @Override
                    public void accept(Code code) throws Exception {
                        // A null Code or an empty code string is ignored; a valid code starts the
                        // token exchange, whose result arrives in wxLoginListener.
                        if (code!=null&&!AppUtil.isEmpty(code.getCode())){
                            Log.e(TAG, "registerCode accept: Code received");
                            wxLogin.getAccess_token(code.getCode());

                        }
                    }
                });
    }

}
