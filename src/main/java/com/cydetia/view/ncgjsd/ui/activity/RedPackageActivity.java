/*
 * Shows the user's red-packet balance with buttons to view details, open two help pages, move the
 * whole balance into the account balance, or go to withdrawal. Each onResume asks the presenter
 * for the current red packet. checkUserRedpacSuccess stores the money string and its parsed value,
 * styles the withdraw and transfer buttons, and fills three amount labels. A confirmed transfer
 * calls the presenter, whose success callback shows the server message and queries again. The
 * withdraw click reads mRedpacAmount, so it depends on the last successful query.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerRedPackageComponent;
import com.cydetia.view.ncgjsd.di.module.RedPackageModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RedPackagePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

public class RedPackageActivity extends CommonActivity<RedPackagePresenter> implements RedPackageContract.View {
    TextView tvRedPackageDetail;
    TextView tvRedPackageOftenProblem;
    TextView tvRedPackageRule;
    TextView tvRedPackageTransformMoney;
    TextView tvRedPackageRemain;
    TextView tvRedPackageObtain;
    TextView tvRedPackageWithdrawing;
    TextView tvRedPackageWithdraw;
    Toolbar mToolbar;

    /**
     * Raw money string from the last query, reused for display and passed on to the withdrawal
     * screen.
     */
    private String mRedpacMoney;
    /**
     * Parsed value of mRedpacMoney; null until a query returns a non-empty string.
     */
    private Double mRedpacAmount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_red_package;
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // Withdraw styling before any data has loaded.
        withdrawInvalid();
    }

    /**
     * Looks inactive but stays enabled, so a tap still reaches onViewClick and shows the
     * minimum-amount toast.
     */
    private void withdrawInvalid() {
        tvRedPackageWithdraw.setSelected(false);
        tvRedPackageWithdraw.setEnabled(true);
        tvRedPackageWithdraw.setTextColor(getResources().getColor(R.color.login_tips_color));
    }


    @Override
    public void initToolBar() {
        super.initToolBar();
        mImmersionBar.statusBarColor(R.color.white).init();
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Querying here instead of once means coming back from withdrawal or details shows fresh
        // amounts.
        mPresenter.checkUserRedpac();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerRedPackageComponent
                .builder()
                .appComponent(appComponent)
                .redPackageModule(new RedPackageModule(this))
                .build()
                .inject(this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvRedPackageDetail:
                Bundle bundle = new Bundle();
                // DetailActivity is told which kind of detail list to show through the
                // "detailType" extra.
                bundle.putString("detailType", "redPackageType");
                jumpActivity(DetailActivity.class, bundle);
                break;

            case R.id.tvRedPackageOftenProblem:
                bundle = new Bundle();
                bundle.putString("url", "http://app.example/h5/html/agreement/serviceReulation.html");
                jumpActivity(WebActivity.class, bundle);
                break;

            case R.id.tvRedPackageRule:
                bundle = new Bundle();
                bundle.putString("url", "http://app.example/h5/html/agreement/useGuide.html");
                jumpActivity(WebActivity.class, bundle);
                break;

            case R.id.tvRedPackageTransformMoney:
                showShiftToBanlanceDialog();
                break;

            case R.id.tvRedPackageWithdraw:
                // Null means no usable amount yet. For example, 999.5 shows the toast, while 1000
                // opens WithdrawActivity with the formatted money.
                if (mRedpacAmount != null && mRedpacAmount >= 1000) {
                    bundle = new Bundle();
                    bundle.putString("money", AppUtil.parseBizMoney(mRedpacMoney));
                    jumpActivity(WithdrawActivity.class, bundle);
                } else {
                    toastMessage("红包超过10元才可提现");
                }
                break;
        }
    }



    private void showShiftToBanlanceDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setBtnOkText("确认转入");
        dialog.setTitleText("确认全部转入余额");
        dialog.setDescText("确认转入余额，红包金额将会全部转入余额，可" +
                "用于叮嗒消费不参与提现");
        dialog.setBtnClickListener(new CommonDialog.OnBtnClickListener() {
            @Override
            public void onOkClick() {
                // Only OK starts the transfer; cancel just closes the dialog.
                mPresenter.shiftToBanlance();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.showDialog();
    }

    @Override
    public void checkUserRedpacSuccess(RetUserRedpac userRedpac) {
        mRedpacMoney = userRedpac.getRedpacMoney();
        // Reset first so an earlier value cannot allow withdrawal when the new money string is
        // empty.
        mRedpacAmount = null;

        // For an empty string both buttons keep whatever styling they had before.
        if (!AppUtil.isEmpty(mRedpacMoney)) {
            // A non-numeric string makes Double.valueOf throw NumberFormatException.
            mRedpacAmount = Double.valueOf(mRedpacMoney);
            if (mRedpacAmount >= 1000) {
                tvRedPackageWithdraw.setSelected(true);
                tvRedPackageWithdraw.setEnabled(true);
                tvRedPackageWithdraw.setTextColor(getResources().getColor(R.color.white));
            } else {
                withdrawInvalid();
            }

            // Transfer is enabled for any positive amount; zero or a negative amount disables it.
            if (mRedpacAmount > 0) {
                tvRedPackageTransformMoney.setSelected(true);
                tvRedPackageTransformMoney.setEnabled(true);
                tvRedPackageTransformMoney.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvRedPackageTransformMoney.setSelected(false);
                tvRedPackageTransformMoney.setEnabled(false);
                tvRedPackageTransformMoney.setTextColor(getResources().getColor(R.color.login_tips_color));
            }
        }


        // All three labels are updated even when the money string is empty.
        tvRedPackageRemain.setText(getString(R.string.unit_yuan, AppUtil.parseBizMoney(mRedpacMoney)));
        tvRedPackageObtain.setText(getString(R.string.unit_yuan, AppUtil.parseBizMoney(userRedpac.getObtainedCash())));
        tvRedPackageWithdrawing.setText(getString(R.string.unit_yuan, AppUtil.parseBizMoney(userRedpac.getWithdrawRedpac())));
    }

    @Override
    public void shiftToBanlancecSuccess(RetShiftToBanlance retShiftToBanlance) {
        toastMessage(retShiftToBanlance.getRetmsg());
        // Queries again so the labels and buttons reflect the moved balance.
        mPresenter.checkUserRedpac();
    }
}
