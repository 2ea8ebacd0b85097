/*
 * Lets the user withdraw a red-packet balance. The user enters an amount, an account, the account
 * again and a name, and the submit button is enabled only while all four fields pass one shared
 * check. The check needs a positive amount that is a multiple of 10, a non-empty account and name,
 * and a re-entered account that matches the account. Each field's text watcher refreshes the
 * cached strings mMoneyString, mAccountString and mNameString from the other fields and re-runs
 * that check. Clicking the button passes the cached strings to the injected presenter, and
 * RetRedpacWdSuccess toasts and closes the screen. bindViewOrData must run after view binding,
 * because it reads the inner EditTexts and the "money" intent extra.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerWithdrawComponent;
import com.cydetia.view.ncgjsd.di.module.WithdrawModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;
import com.cydetia.view.ncgjsd.mvp.presenters.WithdrawPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.ThreeWidgetView;
import com.cydetia.view.ncgjsd.views.listenerimp.DingTextWatcher;
import com.meldaza.webapi.bizcoup.v1.RetRedpacWithdraw;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

/**
 * 用户红包提现
 */
public class WithdrawActivity extends CommonActivity<WithdrawPresenter> implements WithdrawContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCurrentRedPackageBalance)
    TextView tvCurrentRedPackageBalance;
    @BindView(R.id.withdrawMoney)
    ThreeWidgetView withdrawMoney;
    @BindView(R.id.withdrawAccount)
    ThreeWidgetView withdrawAccount;
    @BindView(R.id.withdrawName)
    ThreeWidgetView withdrawName;
    @BindView(R.id.reInputWithdrawAccount)
    ThreeWidgetView reInputWithdrawAccount;
    @BindView(R.id.tvRedPackageWithdrawNow)
    TextView tvRedPackageWithdrawNow;// 提现按钮

    /**
     * Inner EditTexts of the four ThreeWidgetView rows, assigned in bindViewOrData; they stay null
     * until that runs, so no listener may touch them earlier.
     */
    private EditText mEtWithdrawMoney;
    private EditText mEtWithdrawAccount;
    private EditText mEtWithdrawName;
    private EditText mReWithdrawAccount;

    /**
     * Trimmed field values cached by the watchers; the click handler submits exactly these, so
     * every watcher refreshes them before enabling the button.
     */
    private String mMoneyString;
    private String mNameString;
    private String mAccountString;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Sets the status bar to white through the immersion helper held by the base class.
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
        // Only the toolbar's home arrow is handled here; every other item falls through to the
        // default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        // Hides the keyboard attached to the account field so it does not stay open as the screen
        // closes.
        AppUtil.hideSystemSofeKeyboard(this, mEtWithdrawAccount);
        return true;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the screen's component with a module wrapping this activity as the contract view,
        // then injects the presenter and toast fields.
        DaggerWithdrawComponent.builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();

        // Each ThreeWidgetView row exposes its centre EditText; these must be fetched before
        // filters and listeners are attached below.
        mEtWithdrawMoney = withdrawMoney.getEtWidgetCenter();
        mEtWithdrawAccount = withdrawAccount.getEtWidgetCenter();
        mEtWithdrawName = withdrawName.getEtWidgetCenter();
        mReWithdrawAccount = reInputWithdrawAccount.getEtWidgetCenter();

        // The amount is capped at 10 characters and the account at 30; the name and re-entered
        // account have no length filter.
        mEtWithdrawMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mEtWithdrawAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        // The button starts disabled, and the re-entry row hides its left icon and its mismatch
        // error until the user types.
        withdrawInvalid();
        reInputWithdrawAccount.getIvWidgetLeft().setVisibility(View.INVISIBLE);
        reInputWithdrawAccount.getTvErrorText().setVisibility(View.GONE);

        mEtWithdrawMoney.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                mMoneyString = s.toString().trim();

                if (AppUtil.isEmpty(mMoneyString)) {
                    withdrawInvalid();
                } else {
                    mAccountString = mEtWithdrawAccount.getText().toString().trim();
                    mNameString = mEtWithdrawName.getText().toString().trim();
                    // The amount is read as whole yuan: "30" gives 30 and passes the %10 test,
                    // while "35" leaves 5 and disables the button.
                    long moneyYuan = Long.parseLong(mMoneyString);
                    // The account is compared with the raw, untrimmed re-entered text, so a
                    // trailing space in the re-entry field counts as a mismatch.
                    if (AppUtil.isEmpty(mAccountString) || AppUtil.isEmpty(mNameString) || moneyYuan <= 0 || moneyYuan % 10 != 0
                            || !mAccountString.equals(mReWithdrawAccount.getText().toString())) {
                        withdrawInvalid();
                        return;
                    }
                    withdrawValid();
                }
            }
        });

        // 金额
        mEtWithdrawMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On leaving the amount field, a hint about multiples of 10 is shown when the
                // amount is empty or not a multiple of 10; it does not change the button state.
                if (!hasFocus) {
                    if (AppUtil.isEmpty(mMoneyString)) {
                        ToastUtils.showToast(WithdrawActivity.this, "输入金额仅支持10的倍数");
                    } else {
                        long moneyYuan = Long.parseLong(mMoneyString);
                        if (moneyYuan % 10 != 0) {
                            ToastUtils.showToast(WithdrawActivity.this, "输入金额仅支持10的倍数");
                        }
                    }
                }
            }
        });

        // 账号
        mEtWithdrawAccount.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mAccountString = s.toString().trim();

                // The full check runs only when both the account and the cached amount are
                // non-empty; otherwise the button is disabled at once.
                if (!AppUtil.isEmpty(mAccountString) && !AppUtil.isEmpty(mMoneyString)) {
                    mMoneyString = mEtWithdrawMoney.getText().toString().trim();
                    mNameString = mEtWithdrawName.getText().toString().trim();
                    long moneyYuan = Long.parseLong(mMoneyString);
                    if (AppUtil.isEmpty(mMoneyString) || moneyYuan <= 0 || moneyYuan % 10 != 0 || AppUtil.isEmpty(mNameString)
                            || !mAccountString.equals(mReWithdrawAccount.getText().toString())) {
                        withdrawInvalid();
                        return;
                    }
                    withdrawValid();
                } else {
                    withdrawInvalid();
                }
            }
        });

        // 姓名
        mEtWithdrawName.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mNameString = s.toString().trim();

                if (!AppUtil.isEmpty(mNameString) && !AppUtil.isEmpty(mMoneyString)) {
                    mMoneyString = mEtWithdrawMoney.getText().toString().trim();
                    mAccountString = mEtWithdrawAccount.getText().toString().trim();
                    long moneyYuan = Long.parseLong(mMoneyString);
                    if (AppUtil.isEmpty(mMoneyString) || moneyYuan <= 0 || moneyYuan % 10 != 0 || AppUtil.isEmpty(mAccountString)
                            || !mAccountString.equals(mReWithdrawAccount.getText().toString())) {
                        withdrawInvalid();
                        return;
                    }
                    withdrawValid();
                } else {
                    withdrawInvalid();
                }
            }
        });

        mReWithdrawAccount.addTextChangedListener(new DingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // 需要得到上次输入的账号和此次输入的进行对比

                if (AppUtil.isEmpty(mAccountString)) {
                    withdrawInvalid();
                    reInputWithdrawAccount.getTvErrorText().setVisibility(View.VISIBLE);
                    return;
                }

                if (mAccountString.equals(s.toString())) {
                    // 认为正确
                    reInputWithdrawAccount.getTvErrorText().setVisibility(View.GONE);

                    mNameString = mEtWithdrawName.getText().toString().trim();
                    mMoneyString = mEtWithdrawMoney.getText().toString().trim();
                    mAccountString = mEtWithdrawAccount.getText().toString().trim();
                    // Starts at 1 so that parsing is skipped for an empty amount; the empty check
                    // on the same condition still disables the button in that case.
                    long moneyYuan = 1;
                    if (!AppUtil.isEmpty(mMoneyString)) {
                        moneyYuan = Long.parseLong(mMoneyString);
                    }
                    if (AppUtil.isEmpty(mMoneyString) || moneyYuan <= 0 || moneyYuan % 10 != 0 || AppUtil.isEmpty(mAccountString) || AppUtil.isEmpty(mNameString)) {
                        withdrawInvalid();
                        return;
                    }
                    withdrawValid();
                } else {
                    withdrawInvalid();
                    reInputWithdrawAccount.getTvErrorText().setVisibility(View.VISIBLE);
                }
            }
        });

        // 得到intent传递过来的钱包余额
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras holding the current balance under the key
        // "money".
        String money = extras.getString("money");
        // The balance is shown through the unit_yuan format resource.
        tvCurrentRedPackageBalance.setText(getString(R.string.unit_yuan, AppUtil.getString(money)));
    }

    // 无效
    private void withdrawInvalid() {
        // Enabled and selected are always toggled together, so clickability and the selected-state
        // appearance stay in step.
        tvRedPackageWithdrawNow.setEnabled(false);
        tvRedPackageWithdrawNow.setSelected(false);
    }

    // 有效
    private void withdrawValid() {
        tvRedPackageWithdrawNow.setEnabled(true);
        tvRedPackageWithdrawNow.setSelected(true);
    }

    @Override
    public void redpacWithdrawSuccess(RetRedpacWithdraw response) {
    }

    @Override
    public void RetRedpacWdSuccess(RetRedpacWdraw response) {
        // Submission succeeded: a confirmation toast is shown and the screen closes.
        toastMessage("提交成功");
        finish();
    }



    @OnClick(R.id.tvRedPackageWithdrawNow)
    public void onViewClick(View id) {
        switch (id.getId()) {
            case R.id.tvRedPackageWithdrawNow://提现
                // Appending "00" multiplies the yuan amount by 100 as text, so "50" is sent as
                // "5000"; the payout channel is fixed to "ALIPAY".
                mPresenter.redpacWd(mMoneyString+"00",mAccountString,mNameString,"ALIPAY");
                break;
        }
    }
}
