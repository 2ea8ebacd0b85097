/*
 * Screen where the user types a suggestion and submits it through SuggestPresenter, which reports
 * back through reportSuccess or reportFailed. A text watcher keeps the commit button disabled
 * while the input is empty. Before each submit, a counter and a timestamp stored in
 * SharedPreferences limit how often the user can submit. A history icon opens
 * ReportProblemHistoryActivity. The presenter is injected by the Dagger component in
 * initAppComponent, which must run before any click reaches mPresenter.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerSuggestComponent;
import com.cydetia.view.ncgjsd.di.module.SuggestModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SuggestPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.listenerimp.DingTextWatcher;

import javax.inject.Inject;

public class SuggestActivity extends CommonActivity<SuggestPresenter> implements SuggestContract.View {

    @Inject
    SuggestPresenter mPresenter;

    @BindView(R.id.et_suggestion)
    EditText etSuggestion;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();

        // The status bar is tinted with the theme colour here, before the toolbar takes over as
        // the action bar.
        mImmersionBar.statusBarColor(R.color.themeColor).init();

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);//设置返回箭头为白色
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the keyboard before finishing, so it does not stay open over the screen
                // the user returns to.
                AppUtil.hideSystemSofeKeyboard(this, etSuggestion);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);

        }
        // Only the home case reaches here; returning true marks the event as handled.
        return true;
    }

    @Override
    public void bindViewOrData() {

        etSuggestion.addTextChangedListener(new DingTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // The check uses the raw text, so whitespace-only input enables the button, while
                // the submit handler trims that text down to an empty request.
                if (!AppUtil.isEmpty(s.toString())){
                    tvCommit.setBackgroundResource(R.drawable.main_qr_bg);
                    tvCommit.setEnabled(true);
                }else {
                    tvCommit.setBackgroundResource(R.drawable.login_btn_unlogin);
                    tvCommit.setEnabled(false);
                }

            }
        });
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        DaggerSuggestComponent.builder().appComponent(appComponent)
                .suggestModule(new SuggestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void reportSuccess(String response) {
        toastMessage("意见反馈成功");
        // The screen closes only on success; on failure it stays open with the text kept so the
        // user can retry.
        finish();
    }

    @Override
    public void reportFailed(String response) {
        toastMessage(response);
    }

    @OnClick({R.id.ivProblemHistory, R.id.tv_commit})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ivProblemHistory:
                Bundle bundle = new Bundle();
                // Type 1 tells the history screen which list to show; this screen always sends 1.
                bundle.putInt("type", 1);
                jumpActivity(ReportProblemHistoryActivity.class, bundle);
                break;
            case R.id.tv_commit:
                String request = etSuggestion.getText().toString().trim();
                SharedPreferencesUtils sharedPreferences = SharedPreferencesUtils.getInstance(this);
                long suggestTime = sharedPreferences.getLong("suggestTime");
                int suggestFrequency = sharedPreferences.getInt("suggestFrequency");
                // The first submit stores now as the window start, but the local suggestTime stays
                // 0 for this tap; it does not matter because that tap cannot pass the check below.
                if (suggestTime == 0) {
                    sharedPreferences.putLong("suggestTime", System.currentTimeMillis());
                }
                // Throttling: the first three submits only raise the counter from 0 to 3. Suppose
                // the window starts at minute 0. A fourth submit at minute 3 gives overtime 3 and
                // is refused. At minute 6 it gives 6, so the counter drops to 1 and the window
                // restarts. Integer division truncates, so 299 seconds counts as 4 minutes and is
                // still refused.
                if (suggestFrequency > 2) {
                    long time = System.currentTimeMillis();
                    long overtime = (time - suggestTime) / 1000 / 60;
                    if (overtime < 5) {
                        //提交次数过多时，5分钟内不再提交
                        toastMessage(R.string.report_too_often);
                        return;
                    } else {
                        sharedPreferences.putInt("suggestFrequency",1);
                        sharedPreferences.putLong("suggestTime", System.currentTimeMillis());
                    }
                } else {
                    // The counter goes up before the request is sent, so failed submits also count
                    // toward the limit.
                    sharedPreferences.putInt("suggestFrequency", suggestFrequency + 1);
                }
                mPresenter.userSubmitMail(request);
                break;
        }
    }
}
