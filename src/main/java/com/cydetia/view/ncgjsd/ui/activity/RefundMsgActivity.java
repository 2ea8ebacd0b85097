/*
 * Lets the user pick one of ten listed reasons, or type their own, and then sends that reason
 * through RefundPresenter.refundOrder. The reason items behave as a single-choice group:
 * changeStatus records the chosen index in pre and the matching causes entry in mRefReason, and it
 * sets whether submit is enabled. The tenth item reveals mEtCause, and its typed text replaces
 * mRefReason when submit is pressed. Submit opens a confirmation dialog, and only its OK button
 * calls the presenter. Success returns to the main screen and failure shows the message as a
 * toast.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerRefundCompontent;
import com.cydetia.view.ncgjsd.di.module.RefundModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

/**
 * 退租
 */
public class RefundMsgActivity extends ImgAndImgActivity<RefundPresenter> implements RefundContract.View {
    /**
     * Filled by RefundMsgActivity_ViewBinding before use; the ten item views correspond in order
     * to indices 0–9 of causes.
     */
    TextView mTxtItemOne;
    TextView mTxtItemTwo;
    TextView mTxtItemThree;
    TextView mTxtItemFour;
    TextView mTxtItemFive;
    TextView mTxtItemSix;
    TextView mTxtItemSeven;
    TextView mTxtItemEight;
    TextView mTxtItemNine;
    TextView mTxtItemTen;
    /**
     * Free-text reason box that is visible only while item ten is selected; when pre is 9, its
     * text replaces mRefReason at submit time.
     */
    EditText mEtCause;
    TextView mTxtCancel;
    TextView mTxtSubmit;

    /**
     * Index of the selected reason item, or -1 before any choice; getPreView maps it back to its
     * view so the old selection can be cleared.
     */
    private int pre = -1;
    /**
     * Indexed by the same 0–9 values that onViewClicked passes to changeStatus, so its order must
     * match the item views; the text watcher and changeStatus compare against the last entry to
     * decide whether submit depends on typed text.
     */
    private String[] causes = {"经常遭遇异常", "站点太少", "还车困难 ", "借还车麻烦",
            "APP体验差", "车很难骑", "试试可否退款", "坏车很多", "不常使用", "其他"};
    /**
     * Reason passed to refundOrder; it stays null until an item is chosen, which makes the submit
     * branch show a toast.
     */
    private String mRefReason;

    @Override
    public void initToolBar() {
        super.initToolBar();
        setBarTitleContent("能再花十秒吗\n告诉我们您离开的原因");
    }

    /**
     * Builds the Dagger component with a RefundModule for this view and injects it, which fills
     * mPresenter through RefundMsgActivity_MembersInjector; mPresenter is null until this runs.
     */
    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        DaggerRefundCompontent.builder()
                .appComponent(appComponent)
                .refundModule(new RefundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_msg;
    }

    @Override public void bindViewOrData() {
        super.bindViewOrData();
        mEtCause.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before any item is chosen there is no reason yet, so typing has no effect on the
                // submit button.
                if (AppUtil.isEmpty(RefundMsgActivity.this.mRefReason)) return;
                // Submit tracks the box only while the last option is selected: typing one
                // character enables it and deleting that character disables it again.
                if (RefundMsgActivity.this.mRefReason.equals("其他")) {
                    boolean enabled = !TextUtils.isEmpty(mEtCause.getText().toString());
                    mTxtSubmit.setEnabled(enabled);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override public void sendRefundSuccessed(RetDisableTrade result) {
        IxnoRioApp.backToMain();
    }

    @Override public void sendRefundFailde(String msg) {
        toastMessage(msg);
    }

    /**
     * Single click handler for all twelve bound views; each reason item passes its 0–9 index and
     * its own view to changeStatus.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_Item_One:
                changeStatus(0, mTxtItemOne);
                break;
            case R.id.txt_Item_Two:
                changeStatus(1, mTxtItemTwo);
                break;
            case R.id.txt_Item_Three:
                changeStatus(2, mTxtItemThree);
                break;
            case R.id.txt_Item_Four:
                changeStatus(3, mTxtItemFour);
                break;
            case R.id.txt_Item_Five:
                changeStatus(4, mTxtItemFive);
                break;
            case R.id.txt_Item_Six:
                changeStatus(5, mTxtItemSix);
                break;
            case R.id.txt_Item_Seven:
                changeStatus(6, mTxtItemSeven);
                break;
            case R.id.txt_Item_Eight:
                changeStatus(7, mTxtItemEight);
                break;
            case R.id.txt_Item_Nine:
                changeStatus(8, mTxtItemNine);
                break;
            case R.id.txt_Item_Ten:
                changeStatus(9, mTxtItemTen);
                // This must come after changeStatus, which hides the box on every selection; it is
                // shown again only for item ten.
                mEtCause.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_Cancel:
                // Records an analytics event before the activity closes without sending anything.
                MobclickAgent.onEvent(this, "continueUseBtn");
                finish();
                break;
            case R.id.txt_Submit:
                MobclickAgent.onEvent(this, "disabletrade");
                // For the last option the typed text becomes the reason, so an empty box leads to
                // the toast below instead of the dialog.
                if (pre == 9) {
                    mRefReason = mEtCause.getText().toString();
                }
                if (!AppUtil.isEmpty(mRefReason)) {
                    showRefundDialog();
                } else {
                    toastMessage("请填写退款原因");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard tied to mEtCause so it does not stay open after the screen loses
        // focus.
        AppUtil.hideSystemSofeKeyboard(RefundMsgActivity.this, mEtCause);
    }

    /**
     * Nothing is sent until the user confirms; the result of refundOrder comes back through
     * sendRefundSuccessed or sendRefundFailde.
     */
    private void showRefundDialog() {
        CommonDialog commonDialog = new CommonDialog(RefundMsgActivity.this);
        commonDialog.setTitleText("确认注销租车?");
        commonDialog.setDescText("退款后您将不再享有租车服务，优惠券将全部清空，保证金将于1－5个工作日原路返回");
        commonDialog.setBtnClickListener(new CommonDialog.OnBtnClickListener() {
            @Override public void onOkClick() {
                // Reads mRefReason when OK is pressed, not when the dialog opens, and then closes
                // the dialog.
                mPresenter.refundOrder(mRefReason);
                commonDialog.dismiss();
            }

            @Override public void onCancelClick() {
                commonDialog.dismiss();
            }
        }).showDialog();
    }

    /**
     * Selecting item three after item one clears item one, selects item three, sets pre to 2 and
     * mRefReason to causes[2], and enables submit.
     */
    private void changeStatus(int now, View view) {
        // Clicking the current item again does nothing, so a selected item cannot be toggled off.
        if (now == pre) return;
        if (pre != -1)
            getPreView(pre).setSelected(false);
        view.setSelected(true);
        pre = now;
        mRefReason = causes[now];
        // The box is hidden on every change; onViewClicked shows it again afterwards only for item
        // ten.
        mEtCause.setVisibility(View.GONE);
        if (AppUtil.isEmpty(mRefReason)) {
            mTxtSubmit.setEnabled(false);
            return;
        }
        // For the last option, submit is enabled only when the box already holds text, for example
        // text kept from an earlier time item ten was chosen.
        if (mRefReason.equals("其他")) {
            boolean enabled = AppUtil.isEmpty(mEtCause.getText().toString());
            mTxtSubmit.setEnabled(!enabled);
        } else {
            mTxtSubmit.setEnabled(true);
        }
    }

    /**
     * Inverse of the mapping in onViewClicked, used to deselect the previous item; an index
     * outside 0–9 returns null.
     */
    private View getPreView(int now) {
        View view = null;
        switch (now) {
            case 0:
                view = mTxtItemOne;
                break;
            case 1:
                view = mTxtItemTwo;
                break;
            case 2:
                view = mTxtItemThree;
                break;
            case 3:
                view = mTxtItemFour;
                break;
            case 4:
                view = mTxtItemFive;
                break;
            case 5:
                view = mTxtItemSix;
                break;
            case 6:
                view = mTxtItemSeven;
                break;
            case 7:
                view = mTxtItemEight;
                break;
            case 8:
                view = mTxtItemNine;
                break;
            case 9:
                view = mTxtItemTen;
                break;
        }
        return view;
    }
}
