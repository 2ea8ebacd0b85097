/*
 * Shows an error message taken from the intent extras and offers a scan button that opens a
 * scanner and closes this screen. initData puts the "hintMessage" extra, or the "action" extra
 * when it is absent, into tvErrorTips. It also keeps "hLockType", which onViewClicked later uses
 * to choose between the bike QR scanner and the electric bike capture screen.
 * ErrorPrompt_ViewBinding wires the scan button to onViewClicked.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;

public class ErrorPrompt extends CommonActivity {

    TextView tvErrorTips;
    Toolbar toolBar;

    private String mHLockType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_error_prompt;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // Colors the status bar with the theme color through the inherited mImmersionBar.
        mImmersionBar.statusBarColor(R.color.themeColor).init();
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Hides the toolbar title, leaving only the back arrow.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getString with a default falls back to the "action" extra when "hintMessage" is missing
        // or null.
        String hintMessage = bundle.getString("hintMessage", bundle.getString("action"));
        mHLockType = bundle.getString("hLockType");
        tvErrorTips.setText(hintMessage);
    }

    public void onViewClicked() {
        // No lock type opens the QR scanner; any non-empty value opens
        // CaptureElectricBikeActivity.
        if (AppUtil.isEmpty(mHLockType)) {
            jumpActivity(BikeQRScanActivity.class);
        } else {
            jumpActivity(CaptureElectricBikeActivity.class);
        }
        // Finishing here means that going back from the scanner skips this error screen.
        finish();
    }
}
