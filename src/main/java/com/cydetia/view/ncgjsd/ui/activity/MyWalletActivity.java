/*
 * Shows the signed-in user's wallet. The presenter fetches the balance and the intimate-bind
 * status, and their callbacks fill in the amount texts and the business row.
 * getIntimacyStatusSuccessed is the only place that sets mBizStatus and isIntimacyAccount, so a
 * tap on the business row depends on that callback having run first. Until it runs, switchCodeJump
 * falls to its default hint. A recharge started for result reloads the balance when it returns
 * with code 123.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerMyWalletComponent;
import com.cydetia.view.ncgjsd.di.module.MyWalletModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MyWalletContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MyWalletPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.shadow.IconTextRowWithShadow;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;

/**
 * 钱包中心
 */
public class MyWalletActivity extends CommonActivity<MyWalletPresenter> implements MyWalletContract.View {

    /**
     * Values stored in mBizStatus by getIntimacyStatusSuccessed; switchCodeJump switches on them
     * to choose the screen that a tap on the business row opens.
     */
    private static final int CODE_UNUSEAPP = 1;
    private static final int CODE_USE_BIND_IC_CARD = 2;
    private static final int CODE_USE_BIND_MOBILE_CARD = 3;
    private static final int CODE_PAY_BUSSINESS = 4;

    @BindView(R.id.txt_Mine_Remaining_Sum)
    TextView mTxtMineRemainingSum;
    @BindView(R.id.txt_Recharge)
    TextView mTxtRecharge;
    @BindView(R.id.txt_Recharge_Money)
    TextView mTxtRechargeMoney;
    @BindView(R.id.txt_Free_Money)
    TextView mTxtFreeMoney;
    @BindView(R.id.itr_Buy_Mouth)
    IconTextRowWithShadow mItrBuyMouth;
    @BindView(R.id.itr_Discount_Coupon)
    IconTextRowWithShadow mItrDiscountCoupon;
    @BindView(R.id.irt_Business)
    IconTextRowWithShadow mIrtBusiness;
    @BindView(R.id.txt_Pay_Bussiness)
    TextView mTxtPayBussiness;
    @BindView(R.id.rl_Pay_Bussiness)
    RelativeLayout mRlPayBussiness;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Starts at -1, which matches none of the codes, so a tap on the business row before the bind
     * status arrives only shows the error hint.
     */
    private int mBizStatus = -1;
    /**
     * Request code for the recharge screen, which onActivityResult checks before reloading the
     * balance.
     */
    private static final int CODE_CHANGE_MONEY = 12;


    @Override
    public void initToolBar() {
        super.initToolBar();
        mImmersionBar.statusBarColor(R.color.white).init();
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the back-arrow setup below.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up arrow closes this screen instead of navigating to a parent screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void initData() {
        // Asks for the intimate-bind status with the arguments "3" and an empty string; the reply
        // arrives in getIntimacyStatusSuccessed.
        mPresenter.intimateBind("3", "");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);

        DaggerMyWalletComponent.builder().myWalletModule(new MyWalletModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // The reply arrives in getWalletInfoSuccessed or getWalletInfoFailed.
        mPresenter.getUserWalletInfo();
        // The pay row is hidden when the user can already use the app and shown otherwise.
        // getIntimacyStatusSuccessed may hide it again for a user awaiting a refund.
        if (UserManager.canUseApp(mUser)) {
            mRlPayBussiness.setVisibility(View.GONE);
        } else {
            mRlPayBussiness.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWalletInfoSuccessed(RetQueryUserWallet walletInfo) {
        String money = walletInfo.getMoney();
        String giveMoney = walletInfo.getGiveMoney();
        // The total is the recharged money plus the given money, both parsed from strings. For
        // example, money "10.5" and giveMoney "2" give 12.5, which becomes the string "12.5" for
        // formatting. The two parts are formatted from their own original strings.
        double totalMoney = Double.valueOf(money) + Double.valueOf(giveMoney);
        mTxtMineRemainingSum.setText(AppUtil.parseBizMoney("" + totalMoney));
        mTxtFreeMoney.setText(getString(R.string.my_wallet_give_money, AppUtil.parseBizMoney(giveMoney)));
        mTxtRechargeMoney.setText(getString(R.string.my_wallet_recharge_money, AppUtil.parseBizMoney(money)));

    }

    @Override
    public void getWalletInfoFailed(String msg) {
        hintMessage(msg);
        // On failure all three amounts are overwritten with zero, replacing whatever an earlier
        // load displayed.
        mTxtMineRemainingSum.setText(AppUtil.parseBizMoney("0"));
        mTxtFreeMoney.setText(getString(R.string.my_wallet_give_money, AppUtil.parseBizMoney("0")));
        mTxtRechargeMoney.setText(getString(R.string.my_wallet_recharge_money, AppUtil.parseBizMoney("0")));
    }

    @Override
    public void hintMessage(int id) {

    }

    @Override
    public void hintMessage(String title) {
        // Messages that AppUtil.isEmpty rejects are not toasted.
        if (!AppUtil.isEmpty(title)) {
            toastMessage(title);
        }
    }

    @Override
    public void inviteFailed(String msg) {

    }

    /**
     * 是否是亲密账户的体验者
     */
    private boolean isIntimacyAccount = false;

    @Override
    public void getIntimacyStatusSuccessed(RetIntimateBind bindInfo) {
        // The stored phone number is compared with the bind's new intimate phone. The user counts
        // as an intimate-account experiencer only when they match and the bind status is "1". The
        // flag is only ever set to true here and never back to false.
        String currentPhone = SharedPreferencesUtils.getInstance(this)
                .get("phoneNo");
        if (currentPhone.equals(bindInfo.getNewIntimatePhone())
                && "1".equals(bindInfo.getIntimateBindStatus())) {
            isIntimacyAccount = true;
        }
        // The branches are checked in order: a user who cannot use the app, then a bound mobile
        // card, then an IC card, and otherwise a paid deposit. The first match sets the row texts
        // and mBizStatus.
        if (!UserManager.canUseApp(mUser)) {
            mBizStatus = CODE_UNUSEAPP;
            mIrtBusiness.setText("押金");
            mIrtBusiness.setSubText("未支付");
            // With business status "1006" and a non-empty refund field, the row points to refund
            // progress and the pay row is hidden, even though bindViewOrData showed it.
            if ("1006".equalsIgnoreCase(mUser.getBizStatus())
                    && !AppUtil.isEmpty(mUser.getRefund())) {
                mIrtBusiness.setSubText("查看退款进度");
                mRlPayBussiness.setVisibility(View.GONE);
            }
        } else if (UserManager.isBindMobileCard(mUser)) {
            mIrtBusiness.setText("移动叮嗒卡");
            mIrtBusiness.setSubText("已绑定");
            mBizStatus = CODE_USE_BIND_MOBILE_CARD;
        } else if (UserManager.isBindIcCard(mUser)) {
            mIrtBusiness.setText("租车IC卡");
            mIrtBusiness.setSubText("已绑定");
            mBizStatus = CODE_USE_BIND_IC_CARD;
        } else {
            mIrtBusiness.setText("押金");
            // An intimate-account experiencer sees "bound" instead of "paid" on the deposit row.
            if (isIntimacyAccount) {
                mIrtBusiness.setSubText("已绑定");
            } else {
                mIrtBusiness.setSubText("已支付");
            }
            mBizStatus = CODE_PAY_BUSSINESS;
        }
    }


    @OnClick({R.id.txt_Recharge, R.id.itr_Buy_Mouth, R.id.itr_Discount_Coupon, R.id.irt_Business,
            R.id.txt_Pay_Bussiness, R.id.tvMyWalletDetail, R.id.itr_red_package})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_Recharge:
                MobclickAgent.onEvent(this, "wallet_toPay");
                // Started for result so that onActivityResult can reload the balance after a
                // recharge.
                jumpActivityForResult(RechargeActivity.class, CODE_CHANGE_MONEY);
                break;
            case R.id.itr_Buy_Mouth:
                // When real-name approval is required and this user has not passed it, the
                // approval screen opens instead of the monthly purchase.
                if(AppUtil.isNeedApproveName()&&!UserManager.isApprovePass(mUser)){
                    jumpActivity(ApproveRealNameActivity.class);
                }else{
                    jumpActivity(BuyMonthActivity.class);
                }
                break;
            case R.id.itr_Discount_Coupon:
                MobclickAgent.onEvent(this, "Mycoupon");
                jumpActivity(CouponCenterActivity.class);
                break;
            case R.id.irt_Business:
                MobclickAgent.onEvent(this, "openType");
                // Intimate-account experiencers only get a toast and never reach switchCodeJump.
                if (isIntimacyAccount) {
                    toastMessage("您为亲密账户体验者，可查看亲密账户信息");
                }else {
                    switchCodeJump();
                }
                break;
            case R.id.txt_Pay_Bussiness:
                jumpActivity(PayBusinessActivity.class);
                break;
            case R.id.tvMyWalletDetail:
                jumpActivity(WalletDetailActivity.class);
                break;
            case R.id.itr_red_package:
                jumpActivity(RedPackageActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123: result returned by the recharge screen after a change
        if (requestCode == CODE_CHANGE_MONEY && resultCode == 123) {
            mPresenter.getUserWalletInfo();
        }
    }

    private void switchCodeJump() {
        switch (mBizStatus) {
            case CODE_UNUSEAPP://未支付
                // The refund record needs the refund field to be exactly "1" plus status "1006".
                // This is stricter than the non-empty check that set the row text, so a user shown
                // refund progress with any other refund value goes down the payment path instead.
                if("1".equalsIgnoreCase(mUser.getRefund())&& "1006".equalsIgnoreCase(mUser.getBizStatus())){
                    jumpActivity(RefundRecordActivity.class);

                }else{
                    // If real-name approval is not required, or has been passed, the deposit
                    // payment screen opens; otherwise the approval screen comes first.
                    if(AppUtil.isNeedApproveName()){
                        if(UserManager.isApprovePass(mUser)){
                            jumpActivity(PayBusinessActivity.class);
                        }else{
                            jumpActivity(ApproveRealNameActivity.class);
                        }
                    }else{
                        jumpActivity(PayBusinessActivity.class);
                    }
                }
                break;
            case CODE_USE_BIND_IC_CARD://租车IC卡
                jumpActivity(BindCardActivity.class);
                break;
            case CODE_USE_BIND_MOBILE_CARD://移动叮嗒卡
                jumpActivity(BindMobileCardActivity.class);
                break;
            case CODE_PAY_BUSSINESS:
                jumpActivity(MembershipServiceActivity.class);
                break;
            // Reached while mBizStatus is still -1, because the bind status has not arrived yet.
            default:
                hintMessage("用户信息异常");
        }
    }

}
