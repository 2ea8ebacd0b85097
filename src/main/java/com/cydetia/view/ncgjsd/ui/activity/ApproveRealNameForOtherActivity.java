/*
 * Identity verification screen for users without a mainland ID card, with one tab per user group:
 * choosing a tab clears both input fields and relabels the card-number hint and the two upload
 * captions for that group's document. Submitting only opens PayBusinessActivity. Views are
 * attached by ApproveRealNameForOtherActivity_ViewBinding, and the presenter and toast are
 * injected by ApproveRealNameForOtherActivity_MembersInjector.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.mvp.presenters.ApproveRealNameForOtherPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndTextActivity;
import com.cydetia.view.ncgjsd.views.DingEditText;

public class ApproveRealNameForOtherActivity extends ImgAndTextActivity<ApproveRealNameForOtherPresenter> implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.et_Pass_Card_Name)
    DingEditText mEtPassCardName;
    @BindView(R.id.et_Pass_Card_Num)
    DingEditText mEtPassCardNum;
    @BindView(R.id.txt_Pass_Way)
    TextView mTxtPassWay;
    @BindView(R.id.txt_first_sheet)
    TextView mTxtFirstSheet;
    @BindView(R.id.txt_second_sheet)
    TextView mTxtSecondSheet;
    @BindView(R.id.txt_submit)
    TextView mTxtSubmit;

    /**
     * Tab labels, added in this order. onTabSelected matches these exact strings in its switch, so
     * renaming one here means renaming its case too.
     */
    private String mStr[] = {"海外用户", "港澳用户", "台湾用户"};

    /**
     * Starts as the first tab's label, so tapping the first tab at start returns early without
     * clearing or relabelling anything.
     */
    private String mCurrtentStr = "海外用户";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
    }

    @Override
    public void initToolBar() {
        setBarRightContentVisibility(View.GONE);
        setBarTitleContent("身份认证");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void bindViewOrData() {
        // The bound 3 is the length of mStr; it must change if a label is added or removed.
        for (int i = 0; i < 3; i++) {
            mTablayout.addTab(mTablayout.newTab().setText(mStr[i]));
        }
        mTablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTablayout.setTabTextColors(ContextCompat.getColor(this, R.color.black3A3A3C),
                ContextCompat.getColor(this, R.color.gray898282));
        // TabLayout takes this height in pixels, not dp.
        mTablayout.setSelectedTabIndicatorHeight(4);
        mTablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.blue3831D4));
        // Registered only after the tabs exist, so the automatic selection of the first added tab
        // does not reach onTabSelected.
        mTablayout.addOnTabSelectedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_real_name_for_other;
    }

    /**
     * Nothing typed in the form is read or checked here; the click only navigates.
     */
    @OnClick(R.id.txt_submit)
    public void onViewClicked() {
        jumpActivity(PayBusinessActivity.class);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String text = tab.getText().toString();
        // Re-selecting the current group (case-insensitive match) keeps whatever the user already
        // typed.
        if (mCurrtentStr.equalsIgnoreCase(text)) {
            return;
        }
        mCurrtentStr = text;
        // Both fields are cleared before relabelling, so a number typed for one document type
        // never carries over to another.
        mEtPassCardName.setText("");
        mEtPassCardNum.setText("");
        // A label matching no case leaves the captions as they were, after the fields have been
        // cleared. For example, going from the first tab to the second changes the hint to the
        // pass number and both photo captions.
        switch (text) {
            case "海外用户":
                mEtPassCardNum.setHint("护照证");
                mTxtPassWay.setText("护照上传");
                mTxtFirstSheet.setText("基本身份信息页");
                mTxtSecondSheet.setText("入境盖章页");
                break;
            case "港澳用户":
                mEtPassCardNum.setHint("通行证号码");
                mTxtPassWay.setText("来往内地通行证上传");
                mTxtFirstSheet.setText("证件正面照");
                mTxtSecondSheet.setText("基本身份信息页");
                break;
            case "台湾用户":
                mTxtPassWay.setText("来往大陆通行证上传");
                mEtPassCardNum.setHint("通行证号码");
                mTxtFirstSheet.setText("证件正面照");
                mTxtSecondSheet.setText("基本身份信息页");
                break;
        }
    }

    private void changeApproveWay(int position) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
