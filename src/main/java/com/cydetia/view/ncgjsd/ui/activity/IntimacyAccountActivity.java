/*
 * Screen where the user binds another phone number to their account as an intimacy account, sees
 * the bound pair, or unbinds it. On setup it queries status with intimateBind("3", ""), and the
 * presenter's answer reaches getIntimacyStatusSuccessed, which picks one panel: an error, the
 * invitation form, the open-business prompt, or the bound-pair details. Bind and unbind requests
 * go through a confirmation dialog that records the action in mBindState; their reply comes back
 * through the same callback with a request status, and on success refreshBizInfo leads to
 * getBizInfoSuccess, which queries status again. The screen also shares an invite page to WeChat
 * and QQ and shows share results as toasts.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.ThirdUtil;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerIntimacyAccountComponent;
import com.cydetia.view.ncgjsd.di.module.IntimacyAccountModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;
import com.cydetia.view.ncgjsd.mvp.presenters.IntimacyAccountPresenter;
import com.cydetia.view.ncgjsd.rxjava.base.ShareListener;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.CircleTransform;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.cydetia.view.ncgjsd.views.listenerimp.DingTextWatcher;
import com.cydetia.view.ncgjsd.views.shadow.TopRoundLinerLayoutNormal;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

/**
 * 亲密账户
 */

public class IntimacyAccountActivity extends CommonActivity<IntimacyAccountPresenter> implements IntimacyAccountContract.View, View.OnClickListener, IUiListener, ShareListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etInvitationPhone)
    EditText etInvitationPhone;
    @BindView(R.id.llInvitationPhone)
    LinearLayout llInvitationPhone;
    @BindView(R.id.llIntimacyBind)
    TopRoundLinerLayoutNormal llIntimacyBind;
    @BindView(R.id.llNotPayBusiness)
    LinearLayout llNotPayBusiness;
    @BindView(R.id.rivMainAccount)
    RoundedImageView rivMainAccount;
    @BindView(R.id.txtMainAccountPhone)
    TextView txtMainAccountPhone;
    @BindView(R.id.rivAccount)
    RoundedImageView rivAccount;
    @BindView(R.id.txtAccountPhone)
    TextView txtAccountPhone;
    @BindView(R.id.txtBindTime)
    TextView txtBindTime;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.txtBindPhone)
    TextView txtBindPhone;

    @BindView(R.id.tvUseGuide)
    TextView tvUseGuide;
    @BindView(R.id.tvIntimacyCommit)
    TextView tvIntimacyCommit;
    @BindView(R.id.tvIntimacyOpenBusiness)
    TextView tvIntimacyOpenBusiness;

    @BindView(R.id.tvNotPayUseGuide)
    TextView tvNotPayUseGuide;
    @BindView(R.id.tvReleaseIntimacyBind)
    TextView tvReleaseIntimacyBind;

    /**
     * Last input that reached exactly 11 characters; it is kept after the text is edited shorter,
     * but the commit button is disabled then.
     */
    private String mPhoneNum;
    /**
     * Recreated on each share click in onClick.
     */
    private ThirdUtil mThirdUtil;
    /**
     * Share title, description and invite URL are set once in bindViewOrData and reused for every
     * share target.
     */
    private String shareTitle;
    private String shareDesc;
    private String url;
    /**
     * Set only when the dialog's OK is pressed, so it stays 0 until then;
     * getIntimacyStatusSuccessed reads it only when a reply carries a request status.
     */
    private int mBindState;//1 绑定  2 解绑

    @Override
    public int getLayoutId() {
        return R.layout.activity_intimacy_account;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // The status bar is tinted white before the toolbar becomes the action bar with a white
        // back arrow.
        mImmersionBar.statusBarColor(R.color.white).init();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden from the phone field before the activity finishes.
            AppUtil.hideSystemSofeKeyboard(this, etInvitationPhone);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // The base setup runs first, then a component built with this activity as the contract
        // view injects the presenter used below.
        super.initAppComponent(appComponent);
        DaggerIntimacyAccountComponent.builder()
                .appComponent(appComponent)
                .intimacyAccountModule(new IntimacyAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        shareTitle = getString(R.string.share_invite_friend_title);
        shareDesc = getString(R.string.share_invite_friend_desc);
        // The invite URL carries the stored access token as a query parameter.
        url = "http://h5.example/html/intimacy_account_invite.html?accessToken=" + SharedPreferencesUtils.getInstance(this).get("accessToken");

        // "3": query the current intimacy account status
        mPresenter.intimateBind("3", "");

        // Commit starts disabled, and only the text watcher below enables it.
        tvIntimacyCommit.setSelected(false);
        tvIntimacyCommit.setEnabled(false);
        etInvitationPhone.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Only a length of exactly 11 enables commit; the characters themselves are not
                // checked. Example: typing the 11th digit stores the text in mPhoneNum and enables
                // the button, and deleting one disables it again.
                if (editable.toString().length() == 11) {
                    mPhoneNum = editable.toString();
                    tvIntimacyCommit.setSelected(true);
                    tvIntimacyCommit.setEnabled(true);
                } else {
                    tvIntimacyCommit.setSelected(false);
                    tvIntimacyCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void getIntimacyStatusSuccessed(RetIntimateBind result) {
        // Branches are tried in order: empty status with a mobile card, then an existing binding,
        // then empty status for other users, and finally a non-empty status, read as the result of
        // the action recorded in mBindState.
        String reqStatus = result.getReqStatus();
        if (AppUtil.isEmpty(reqStatus) && UserManager.isMobileCard(mUser)) {

            // Mobile-card users get only the error text; the invitation form and binding panel are
            // hidden.
            llInvitationPhone.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
            llIntimacyBind.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        } else if ("1".equals(result.getIntimateBindStatus())) {//绑定过

            // Bound: every other panel is hidden, and the pair's phones, the remaining days from
            // getExprRemain and an avatar are filled in.
            llInvitationPhone.setVisibility(View.GONE);
            txtError.setVisibility(View.GONE);
            llNotPayBusiness.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            llIntimacyBind.setVisibility(View.VISIBLE);

            String mainPhone = result.getOldIntimatePhone();
            // The old phone is treated as the main account; both numbers pass through
            // phoneNumTransform for display.
            txtMainAccountPhone.setText(AppUtil.phoneNumTransform(mainPhone));
            txtAccountPhone.setText(AppUtil.phoneNumTransform(result.getNewIntimatePhone()));

            long second = (Long.valueOf(result.getExprEndTime()) - Long.valueOf(result.getExprBeginTime())) / 1000;
            long day = second / 60 / 60 / 24;

            txtBindTime.setText(getString(R.string.intimacy_bind_time, result.getExprRemain() + ""));

            String phoneNum = SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo");
            // If the stored phone equals the main phone, the user is the main account: their
            // avatar fills the main slot and the label shows the other phone. Otherwise the avatar
            // fills the second slot and the label shows the main phone. An avatar is loaded,
            // circle-cropped, only when its URL is non-empty.
            if (phoneNum.equals(mainPhone)) {
                if (!AppUtil.isEmpty(mUser.getAvatarURL())) {
                    Picasso.with(this)
                            .load(mUser.getAvatarURL())
                            .transform(new CircleTransform())
                            .into(rivMainAccount);
                }
                txtBindPhone.setText(getString(R.string.intimacy_account_phone, AppUtil.phoneNumTransform(result.getNewIntimatePhone())));
            } else {
                if (!AppUtil.isEmpty(mUser.getAvatarURL())) {
                    Picasso.with(this)
                            .load(mUser.getAvatarURL())
                            .transform(new CircleTransform())
                            .into(rivAccount);
                }
                txtBindPhone.setText(getString(R.string.intimacy_account_phone, AppUtil.phoneNumTransform(mainPhone)));
            }
        } else if (AppUtil.isEmpty(reqStatus))  {

            // Not bound and no request status: a user prompted to open the business sees that
            // prompt, a user who can use the app sees the invitation form, and anyone else leaves
            // visibility unchanged.
            if (UserManager.isHintUserOpenBusiness(mUser)) {
                llInvitationPhone.setVisibility(View.GONE);
                llNotPayBusiness.setVisibility(View.VISIBLE);
                llIntimacyBind.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            } else if (UserManager.canUseApp(mUser)){
                llInvitationPhone.setVisibility(View.VISIBLE);
                llNotPayBusiness.setVisibility(View.GONE);
                llIntimacyBind.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mBindState == 1) {
                // The status string is mapped to a code; any value outside "0" to "7" leaves -1,
                // which matches no case and shows nothing. Example: "3" gives 3 and a toast that
                // the new user is already bound by someone else, while "0" refreshes business
                // info.
                int errCode = -1;
                switch (reqStatus) {
                    case "0"://成功
                        errCode = 0;
                        break;
                    case "1":
                        errCode = 1;
                        break;
                    case "2":
                        errCode = 2;
                        break;
                    case "3":
                        errCode = 3;
                        break;
                    case "4":
                        errCode = 4;
                        break;
                    case "5":
                        errCode = 5;
                        break;
                    case "6":
                        errCode = 6;
                        break;
                    case "7":
                        errCode = 7;
                        break;
                    default:
                        break;
                }
                switch (errCode) {
                    case 0:
                        // Success refreshes business info; getBizInfoSuccess then queries status
                        // again so the screen redraws with the new state.
                        mPresenter.refreshBizInfo();
                        break;
                    case 1:
                        toastMessage("新旧用户解绑过");
                        break;
                    case 2:
                        toastMessage("旧用户已绑定其他用户");
                        break;
                    case 3:
                        toastMessage("新用户已被其他用户绑定");
                        break;
                    case 4:
                        toastMessage("用户未开通租车业务");
                        break;
                    case 5:
                        toastMessage("用户业务类型不支持亲密账户");
                        break;
                    case 6:
                        toastMessage("目标用户数据异常");
                        break;
                    case 7:
                        toastMessage("目标用户非新用户");
                        break;
                }
            } else if (mBindState == 2) {
                // Unbind only tells success from failure: "0" refreshes, and anything else shows
                // the server's message.
                if ("0".equals(reqStatus)) {
                    mPresenter.refreshBizInfo();
                } else {
                    toastMessage(result.getRetmsg());
                }
            }
        }

    }


    @Override
    public void getIntimacyStatusFailed(String msg) {
        // A failed status load shows the message and then returns to the main screen.
        toastMessage(msg);
        IxnoRioApp.backToMain();
    }

    @Override
    public void inviteSuccessed(RetIntimateBind result) {
        toastMessage(result.getRetmsg());
    }

    @Override
    public void inviteFailed(String msg) {
        toastMessage(msg);
    }

    /**
     * QQ share callbacks: completion and cancel show a toast, and an error shows nothing.
     */
    @Override
    public void onComplete(Object o) {
        toastMessage("分享成功");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
        toastMessage("取消分享");
    }

    @Override
    public void backCode(int errCode){
        String errMessage = "分享返回";
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                errMessage = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                errMessage = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                errMessage = "分享被拒绝";
                break;
        }
        toastMessage(errMessage);
    }

    @Override
    public void getBizInfoSuccess() {
        // Re-queries status with "3" so the layout reflects the bind state after business info is
        // refreshed.
        mPresenter.intimateBind("3","");
    }

    @Override
    public void onClick(View v) {
        // A new ThirdUtil is built per click; Session sends to a chat and Timeline to Moments, and
        // the QQ shares pass this activity as the result listener.
        mThirdUtil = new ThirdUtil(this);
        switch (v.getId()) {
            case R.id.img_Share_WC:
                mThirdUtil.shareWeChatWeb(SendMessageToWX.Req.WXSceneSession, shareTitle, shareDesc, url);
                break;
            case R.id.img_Share_WC_friends:
                mThirdUtil.shareWeChatWeb(SendMessageToWX.Req.WXSceneTimeline, shareTitle, shareDesc, url);
                break;
            case R.id.img_Share_QQ:
                mThirdUtil.shareQQ(this, shareTitle, shareDesc, url, "");
                break;
            case R.id.img_Share_QQ_Zone:
                mThirdUtil.shareQQZone(this, shareTitle, shareDesc, url, "");
                break;
        }
    }

    /**
     * Handles this screen's own buttons; the bind and unbind buttons only open a confirmation
     * dialog, and the request itself is sent from the dialog's OK.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvIntimacyOpenBusiness://开通业务
                // Only users prompted to open the business go anywhere: refunding users see refund
                // records, users who still need real-name approval go to approval, and the rest go
                // to payment.
                if (UserManager.isHintUserOpenBusiness(mUser)) {
                    if (UserManager.isRefund(mUser)) {
                        jumpActivity(RefundRecordActivity.class);
                        return;
                    }
                    if (AppUtil.isNeedApproveName() && !UserManager.isApprovePass(mUser)) {
                        jumpActivity(ApproveRealNameActivity.class);
                    } else {
                        jumpActivity(PayBusinessActivity.class);
                    }
                }
                break;
            case R.id.tvUseGuide://使用指引
            // Both guide buttons open the same rules page in WebActivity.
            case R.id.tvNotPayUseGuide://未开通使用指引
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://h5.example/html/agreement/intimacy_account_rule.html");
                jumpActivity(WebActivity.class, bundle);
                break;
            case R.id.tvReleaseIntimacyBind://解除绑定
                showReleaseBindDialog("解除绑定", "解除绑定后将无法用车，且以后你们也不能再次绑定了哦。", "解除绑定", 1);
                break;
            case R.id.tvIntimacyCommit:
                // Commit is enabled only after 11 characters, so mPhoneNum holds that input here.
                showReleaseBindDialog("绑定", "确定绑定手机号 " + mPhoneNum, "绑定", 0);
                break;
        }
    }

    /**
     * type 1 means unbind and any other value means bind; cancel does nothing, so no request is
     * sent and mBindState does not change.
     */
    private void showReleaseBindDialog(String title, String content, String dialogCommitText, final int type) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitleText(title);
        dialog.setDescText(content);
        dialog.setBtnCancelText("再想想");
        dialog.setBtnOkText(dialogCommitText);
        dialog.setBtnClickListener(new CommonDialog.OnBtnClickListener() {
            @Override
            public void onOkClick() {
                if (type == 1) {
                    // Unbind sends "2" with no phone, while bind sends "1" with the entered phone;
                    // mBindState records which one so the reply's status is read with the matching
                    // messages.
                    mPresenter.intimateBind("2", "");
                    mBindState = 2;
                } else {
                    mPresenter.intimateBind("1", mPhoneNum);
                    mBindState = 1;
                }

            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.showDialog();
    }
}
