/*
 * Shows the membership service screen: once views are bound, it fills the opening time and
 * business amount from the cached user and asks the presenter for the account's intimate-bind
 * status. The presenter answers through getIntimacyStatusSuccessed or getIntimacyStatusFailed. A
 * "1" status inflates a stub layout that shows both linked phone numbers and puts the user's
 * avatar on one side. Tapping the retreat text records an analytics event and opens
 * RefundMsgActivity. The presenter that bindViewOrData calls is set by the Dagger component built
 * in initAppComponent.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerMembershipServiceComponent;
import com.cydetia.view.ncgjsd.di.module.MembershipServiceModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MembershipServicePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.CircleTransform;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

public class MembershipServiceActivity extends ImgAndImgActivity<MembershipServicePresenter> implements MembershipServiceContract.View {

    /**
     * Inflated only from the success callback when the bind status is "1". Until then the four
     * view fields below stay null.
     */
    @BindView(R.id.vs_intimacy_account)
    ViewStub mVsIntimacyAccount;

    /**
     * These four views live inside the stub's layout and are looked up right after it is inflated.
     */
    private RoundedImageView mRivMainAccount;
    private RoundedImageView mRivAccount;
    private TextView mTxtAccountPhone;
    private TextView mTxtMainAccountPhone;


    @Override
    public void initToolBar() {
        super.initToolBar();
        setBarTitleContent("会员服务");
        setBarRightContentVisibility(View.GONE);
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // The module receives this activity as the contract view. Injection sets mPresenter and
        // mToast through MembershipServiceActivity_MembersInjector.
        DaggerMembershipServiceComponent.builder()
                .appComponent(appComponent)
                .membershipServiceModule(new MembershipServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_membership_service;
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // The result arrives asynchronously at getIntimacyStatusSuccessed or
        // getIntimacyStatusFailed.
        mPresenter.intimateBind("3","");
        tvOpenBusinessTime.setText(AppUtil.dateFormat(mUser.getOpenTime(),"yyyy-MM-dd HH:mm:ss"));
        // The amount is shown as-is with the yuan unit appended, for example "30 元".
        tvBizMoney.setText(mUser.getBizMoney() + " 元");
    }
    @BindView(R.id.txt_Retreat)
    TextView mTxtRetreat;
    @OnClick(R.id.txt_Retreat)
    public void onViewClicked() {
        // Logs the Umeng event "backDeposit" before navigating, so each tap is counted even if the
        // next screen fails to open.
        MobclickAgent.onEvent(this,"backDeposit");
        jumpActivity(RefundMsgActivity.class);
    }
    /**
     * Set to true when the status is anything but "1", and to false once the bind views are shown.
     */
    private boolean canJump = false;
    @Override
    public void getIntimacyStatusSuccessed(RetIntimateBind data) {
        // The literal is the receiver, so a null status falls into the else branch instead of
        // throwing.
        if ("1".equalsIgnoreCase(data.getIntimateBindStatus())) {
            canJump = false;
            View inflate = mVsIntimacyAccount.inflate();
            mRivMainAccount = inflate.findViewById(R.id.riv_Main_Account);
            mRivAccount = inflate.findViewById(R.id.riv_Account);
            mTxtMainAccountPhone = inflate.findViewById(R.id.txt_Main_Account_Phone);
            mTxtAccountPhone = inflate.findViewById(R.id.txt_Account_Phone);
            String oldIntimatePhone = data.getOldIntimatePhone();
            mTxtAccountPhone.setText(AppUtil.formatPhone(data.getNewIntimatePhone()));
            mTxtMainAccountPhone.setText(AppUtil.formatPhone(oldIntimatePhone));
            // When the stored "phoneNo" matches the old (main) phone, the user is the main account
            // and the avatar goes into the main slot. Otherwise it goes into the linked-account
            // slot.
            if (SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo").equals(oldIntimatePhone)) {
                // Picasso loads only non-empty URLs, cropped to a circle. If the URL is empty, the
                // view keeps its layout default.
                if (!AppUtil.isEmpty(mUser.getAvatarURL())) {
                    Picasso.with(this).load(mUser.getAvatarURL()).transform(new CircleTransform()).into(mRivMainAccount);
                }
            } else {
                if (!AppUtil.isEmpty(mUser.getAvatarURL())) {
                    Picasso.with(this).load(mUser.getAvatarURL()).transform(new CircleTransform()).into(mRivAccount);
                }
            }
        }else{
            canJump = true;
        }
    }

    @Override
    public void getIntimacyStatusFailed(String message) {
        // The presenter's failure text is toasted unchanged and the bind views stay hidden.
        toastMessage(message);
    }

    @Override
    public void hintMessage(int stringRes) {

    }

    @Override
    public void hintMessage(String message) {
        // Empty or null messages are dropped so no blank toast appears.
        if (!AppUtil.isEmpty(message)){
            toastMessage(message);
        }
    }

    @BindView(R.id.tvOpenBusinessTime)
    TextView tvOpenBusinessTime;
    @BindView(R.id.tvBizMoney)
    TextView tvBizMoney;
}
