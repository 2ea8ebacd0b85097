/*
 * Runs the SMS verification-code screen. It keeps a send-code countdown whose remaining
 * milliseconds are stored in BaseApplication, so the countdown outlives this presenter. It also
 * sends codes, logs in by code and logs in by binding a WeChat account to a phone number. Both
 * login paths write tokens, the phone number and a User record into SharedPreferences and mACache,
 * then call initBizInfo. initBizInfo reads that User back from SharedPreferences and, if it has a
 * user ID, fetches business info and saves the merged User to both stores again. The User must
 * therefore be saved before initBizInfo runs, or it returns without a request.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.content.Context;
import android.os.CountDownTimer;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.bean.wx.WXUserInfoLogin;
import com.cydetia.view.ncgjsd.common.config.Constant;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostBizinfo;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import javax.inject.Inject;

public class VerificationCodePresenter extends BasePresenter<VerificationCodeContract.VCodeModel,VerificationCodeContract.View> {
    /**
     * At most one timer exists at a time, because VCodeCountdown cancels and replaces any earlier
     * one.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set only by updateUserInfo: the User from mACache, or a new one if the cache has none.
     */
    private User localUser;
    private Context mContext;
    /**
     * The members injector fills these two fields and the two below from the same two providers.
     * login passes this pair to initBizInfo; updateUserInfo passes the other pair.
     */
    @Inject
    BikecaWebAPIContext mBikeCaWebAPIContext;
    @Inject
    CaService mCaService;
    @Inject
    BikecaWebAPIContext bikecaWebAPIContext;
    @Inject
    CaService caService;

    @Inject
    public VerificationCodePresenter(VerificationCodeContract.VCodeModel model, VerificationCodeContract.View view) {
        super(model,view);

    }

    /**
     * Starts or resumes the countdown without sending a code. A stored time of 0 means no
     * countdown is running, so a fresh 60000 ms (60 s) run begins. Otherwise it resumes from the
     * stored remainder; for example, 23000 ms saved by the last tick resumes at 23 s.
     */
    public void getCodeCountdown(String phone, Context mContext) {
        long vCodeTime = BaseApplication.getvCodeTime();
        this.mContext = mContext;
        if(vCodeTime==0) {
            BaseApplication.setvCodeTime(60000);
            VCodeCountdown(60000L);
        }else {

            VCodeCountdown(BaseApplication.getvCodeTime());

        }
    }

    /**
     * Makes the same start-or-resume choice as getCodeCountdown, but sends a code (type "1") only
     * when a fresh countdown starts. Reopening the screen while a countdown runs therefore never
     * sends a second code.
     */
    public void getVCodeCountdown(String phone, Context mContext) {
        long vCodeTime = BaseApplication.getvCodeTime();
        this.mContext = mContext;
        if(vCodeTime==0) {
            // The time is stored before the timer starts, so a repeated call that comes before any
            // tick already sees a non-zero value and does not send again.
            BaseApplication.setvCodeTime(60000);
            VCodeCountdown(60000L);
            getVerCode(phone,"1");
        }else {

            VCodeCountdown(BaseApplication.getvCodeTime());

        }
    }
    //设置倒计时
    private void VCodeCountdown(long keepTime) {
        // Cancelling the previous timer stops two timers from both writing the stored time and
        // updating the view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Ticks every 1000 ms. Each tick shows the remaining milliseconds and saves them so a
        // later call can resume. onFinish stores 0, which both countdown methods read as "no
        // countdown", and brings back the get-code text.
        mCountDownTimer = new CountDownTimer(keepTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mView.showTime(millisUntilFinished);
                BaseApplication.setvCodeTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                BaseApplication.setvCodeTime(0);
                mView.showGetCodeText();
            }
        };
        mCountDownTimer.start();
    }

    //发送短信验证码
    public void getVerCode(String phone, String type) {
        // For a number that fails Validator.isMobile, no request is made and no view callback
        // fires. A countdown already started by getVCodeCountdown keeps running.
        if (Validator.isMobile(phone)) {
            // The model's observable is composed with the activity's bind transformer for
            // ActivityEnum.ONDESTORY before it is subscribed.
            mModel.getVerifyCode(phone,type)
                    .compose(getActivity().<RetGetVcode>getBindTransFormer(ActivityEnum.ONDESTORY))
                    .subscribe(new RxBaseObservableImp<RetGetVcode>(getActivity()) {

                        @Override
                        public void onDingSuccess(RetGetVcode retGetVcode) {
                            mView.hintMessage(R.string.sendCodeSuccess);
                            mView.sendSuccess();
                        }

                        @Override
                        public void onDingFailure(RetGetVcode retGetVcode) {
                            // Retcode "20001" goes to vCodeOverTime. Any other failure code brings
                            // back the get-code text; both cases show the server message first.
                            String retcode = retGetVcode.getRetcode();
                            mView.hintMessage(retGetVcode.getRetmsg());
                            if ("20001".equals(retcode)) {
                                mView.vCodeOverTime();
                            } else {
                                mView.showGetCodeText();
                            }
                            // The timer stops and the stored remaining time is reset to 0, so the
                            // next getVCodeCountdown starts a fresh countdown and sends a code.
                            mCountDownTimer.cancel();
                            BaseApplication.setvCodeTime(0);

                        }

                        @Override
                        public void onDingError(Throwable mError) {
                            // On a transport error only a message is shown. The timer keeps
                            // running and the stored time is not reset, unlike on the failure
                            // path.
                            mView.hintMessage(R.string.sendCodeFailure);
                        }
                    });
        }
    }



    //验证码登录
    public void login(String number, String code) {
        // RxLoadingObservable is used here, and each of the success, failure and error handlers
        // ends by calling mView.disLoading.
        mModel
                .login(number, code)
                .compose(getActivity().<RetVCodeLogin>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetVCodeLogin>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetVCodeLogin retVCodeLogin) {
                        // Tokens and the phone number go to SharedPreferences. The server's user
                        // ID and avatar are merged into the stored User, or a new one if none is
                        // stored, and the User is written to mACache and SharedPreferences.
                        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(getActivity());
                         String accessToken = retVCodeLogin.getAccessToken();
                           String phoneNO = retVCodeLogin.getPhoneNO();
                               String userToken = retVCodeLogin.getUserToken();

                        instance.putString("accessToken", accessToken);
                        instance.putString("phoneNo", phoneNO);
                        SharedPreferencesUtils.getInstance(getActivity()).putString("phoneNo", phoneNO);
                        instance.putString("userToken", userToken);
                        User asObject = instance.getObject("user",User.class);
                        if (asObject == null) {
                            asObject = new User();
                        }
                        asObject.setUserID(retVCodeLogin.getUserId());
                        asObject.setAvatarURL(retVCodeLogin.getAvatarURL());
                        mACache.put("user", asObject);
                        instance.setObject("user",asObject);

                        // This must come after setObject, because initBizInfo reads "user" from
                        // SharedPreferences and returns early when it has no user ID.
                        initBizInfo(mBikeCaWebAPIContext, mCaService);
                        mView.loginSuccess(retVCodeLogin.getUserId());
                        mView.disLoading();


                    }

                    @Override
                    public void onDingFailure(RetVCodeLogin retVCodeLogin) {
                        mView.hintMessage(retVCodeLogin.getRetmsg());
                        mView.disLoading();
                    }

                    @Override
                    public void onDingError(Throwable mError) {
                        mView.disLoading();
                    }
                });
    }
    //wx绑定登录
    public void thirdBindLogin(String phone, String code,String openId,String NCaccessToken,String unionid,String headimg) {

        mModel.thirdBindLogin(phone,code,openId,NCaccessToken,unionid, headimg)
                .subscribe(new RxBaseObservableImp<RetThirdBindLogin>(getActivity()){
                    @Override
                    public void onDingSuccess(RetThirdBindLogin retThirdBindLogin) {
                        super.onDingSuccess(retThirdBindLogin);
                        // On the success path, only retcode "0" does anything beyond the base
                        // handler.
                        if("0".equals(retThirdBindLogin.getRetcode())){
                            mView.wxLoginSuccess();
                            // The WeChat login record comes from the cache or is newly made. It
                            // receives the returned tokens, phone, user ID and exchange key, and
                            // is saved to SharedPreferences and mACache before updateUserInfo
                            // reads it again.
                            WXUserInfoLogin asObject = (WXUserInfoLogin) mACache.getAsObject(Constant.WX.WXUserInfoLogin);
                            if (asObject == null) {
                                asObject = new WXUserInfoLogin();
                            }
                            asObject.setAccessToken(retThirdBindLogin.getAccessToken());
                            asObject.setPhoneNO(retThirdBindLogin.getPhoneNO());
                            asObject.setUserId(retThirdBindLogin.getUserId());
                            asObject.setUserToken(retThirdBindLogin.getUserToken());
                            asObject.setExchangeKey(retThirdBindLogin.getExchangeKey());
                            SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(getActivity());
                            instance.setObject(Constant.WX.WXUserInfoLogin, asObject);
                            mACache.put(Constant.WX.WXUserInfoLogin, asObject);
                            updateUserInfo(retThirdBindLogin.getPhoneNO(), retThirdBindLogin.getUserToken(),
                                    retThirdBindLogin.getAccessToken(), retThirdBindLogin.getUserId(),retThirdBindLogin.getAvatarURL());
                        }
                    }
                    @Override
                    public void onDingFailure(RetThirdBindLogin retThirdBindLogin){
                        super.onDingFailure(retThirdBindLogin);
                        mView.wxLoginFail(retThirdBindLogin.getRetmsg());
                    }
                });
    }
    /**
     * Reads the cached WeChat record that the caller just stored and adds the avatar URL. It then
     * writes tokens and phone like login does, merges phone, ID and avatar into the cached or new
     * User, saves it to both stores and calls initBizInfo last.
     */
    private void updateUserInfo(String phoneNO, String userToken, String accessToken, String userId, String avataurl) {
        WXUserInfoLogin asObject = (WXUserInfoLogin) mACache.getAsObject(Constant.WX.WXUserInfoLogin);
        if (asObject == null) {
            asObject = new WXUserInfoLogin();
        }
        asObject.setUserToken(userToken);
        asObject.setUserId(userId);
        asObject.setPhoneNO(phoneNO);
        asObject.setAvatarURL(avataurl);
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(getActivity());
        instance.setObject(Constant.WX.WXUserInfoLogin, asObject);
        instance.putString("accessToken", accessToken);
        instance.putString("phoneNo", phoneNO);
        instance.putString("userToken", userToken);
        localUser = (User) mACache.getAsObject("user");
        if (localUser == null) {
            localUser = new User();
        }
        localUser.setUserPhone(phoneNO);
        SharedPreferencesUtils.getInstance(getActivity()).putString("phoneNo", phoneNO);
        localUser.setUserID(userId);
        localUser.setAvatarURL(avataurl);
        mACache.put("user", localUser);
        instance.setObject("user",localUser);

        initBizInfo(bikecaWebAPIContext, caService);
    }
    /**
     * The analytics event "userLoginForBizInfo" is sent on every call, including calls that return
     * early.
     */
    @Override
    public void initBizInfo(BikecaWebAPIContext bikecaWebAPIContext, CaService caService){
        MobclickAgent.onEvent(getActivity(),"userLoginForBizInfo");
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(getActivity());
        final User user= instance.getObject("user", User.class);
        // A missing User or an empty user ID returns with no request, and none of the onBiz
        // callbacks run.
        if(user==null) {
            return ;
        }
        if (AppUtil.isEmpty(user.getUserID())) {
            return;

        }
        // The request body is built from the API context for the bizinfo path. It carries the
        // token from UserTokenManager plus the app and service IDs from NetConfig, and is sent
        // encoded through the io_main schedulers.
        PostBizinfo bizinfo = (PostBizinfo) bikecaWebAPIContext.createRequestBody("/api/bikeca/business/bizinfo");
        bizinfo.setAccessToken(UserTokenManager.getToken());
        bizinfo.setAppId(NetConfig.getAppId());
        bizinfo.setServiceId(NetConfig.getServiceId());
        caService.getBizInfo(bizinfo.encode()).compose(RxSchedulers.<RetBizinfo>io_main())
                .subscribe(new RxBaseObservableImp<RetBizinfo>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetBizinfo retBizinfo) {
                        // A response with a null bizExtra is dropped entirely: no fields are
                        // copied, nothing is saved and onBizSuccess is not called. A non-null but
                        // empty bizExtra still copies the other fields and keeps the stored
                        // bizExtra.
                        if (retBizinfo.getBizExtra() == null) {
                            return;
                        }
                        user.setBizMoney(retBizinfo.getBizMoney());
                        user.setBizStatus(retBizinfo.getBizStatus());
                        user.setCertStatus(retBizinfo.getCertStatus());
                        user.setOpenTime(retBizinfo.getOpenTime());
                        user.setCloseTime(retBizinfo.getCloseTime());
                        String bizExtra = retBizinfo.getBizExtra();
                        if(!AppUtil.isEmpty(bizExtra)){
                            user.setBizExtra(bizExtra);
                        }

                        // This is the User read when initBizInfo was called. It is saved to both
                        // stores before onBizSuccess, so listeners see the updated record.
                        mACache.put("user", user);
                        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(getActivity());
                        instance.setObject("user",user);
                        onBizSuccess(retBizinfo);
                    }

                    @Override
                    public void onDingFailure(RetBizinfo retBizinfo) {
                        onBizFailure(retBizinfo);
                    }

                    @Override
                    public void onDingError(Throwable throwable) {
                        onBizError(throwable);
                    }
                });

    }
}
