/*
 * Shows how far a refund has progressed as a four-step timeline, and lets the user cancel it.
 * bindViewOrData hides the content area and asks the presenter for progress. The presenter answers
 * through getProgressSuccessed or getProgressFailed. changeProgress parses the comma-separated
 * status and time pairs from a successful reply, takes the highest status code, and recolors the
 * step dots, labels, connector lines and time texts to match. Tapping the cancel text logs an
 * analytics event and calls the presenter's cancel, whose result comes back through
 * cancelSuccessed or cancelFailed. mPresenter is filled by the injection in initAppComponent and
 * is used by bindViewOrData and onViewClicked.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerRefundRecordComponent;
import com.cydetia.view.ncgjsd.di.module.RefundRecordModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundRecordPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 退款进度页面
 */

public class RefundRecordActivity extends ImgAndImgActivity<RefundRecordPresenter> implements RefundRecordContract.View {
    /**
     * Holds the whole timeline; it stays hidden until a reply with a non-empty status string
     * arrives.
     */
    @BindView(R.id.LL_Content)
    LinearLayout mLLContent;
    /**
     * Time text for step one; every case from 1 to 5 sets it from the status-1 entry.
     */
    @BindView(R.id.txt_Refund_Time_One)
    TextView mTxtRefundTimeOne;
    /**
     * Connector line shown under step two; it turns blue from status 3 upward except for status 5,
     * and is gray otherwise.
     */
    @BindView(R.id.v_Bottom_Two)
    View mVBottomTwo;
    @BindView(R.id.img_Refund_Two)
    ImageView mImgRefundTwo;
    @BindView(R.id.txt_Refund_Item_Two)
    TextView mTxtRefundItemTwo;
    @BindView(R.id.txt_Refund_Time_Two)
    TextView mTxtRefundTimeTwo;
    /**
     * Connector line shown under step three; only status 4 turns it blue.
     */
    @BindView(R.id.v_Bottom_Three)
    View mVBottomThree;
    @BindView(R.id.img_Refund_Three)
    ImageView mImgRefundThree;
    @BindView(R.id.txt_Refund_Item_Three)
    TextView mTxtRefundItemThree;
    @BindView(R.id.txt_Refund_Time_Three)
    TextView mTxtRefundTimeThree;
    @BindView(R.id.ll_Refund_Three)
    LinearLayout mLlRefundThree;
    @BindView(R.id.img_Refund_Four)
    ImageView mImgRefundFour;
    /**
     * Label of the last step; statuses 4 and 5 replace its text as well as its color.
     */
    @BindView(R.id.txt_Refund_Item_Four)
    TextView mTxtRefundItemFour;
    /**
     * Time text for the last step; statuses 1 to 5 all hide it, so it never shows a time.
     */
    @BindView(R.id.txt_Refund_Time_Four)
    TextView mTxtRefundTimeFour;
    @BindView(R.id.ll_Refund_Four)
    LinearLayout mLlRefundFour;
    @BindView(R.id.ll_Refund_One)
    LinearLayout mLlRefundOne;
    @BindView(R.id.ll_Refund_Two)
    LinearLayout mLlRefundTwo;
    @BindView(R.id.txt_Item_One)
    TextView mTxtItemOne;
    /**
     * Connector line shown under step one; it is blue for statuses 2 to 5 and gray for status 1.
     */
    @BindView(R.id.v_One)
    View mVOne;
    @BindView(R.id.img_Refund_One)
    ImageView mImgRefundOne;
    /**
     * Tapping this text triggers onViewClicked through the click listener set by
     * RefundRecordActivity_ViewBinding.
     */
    @BindView(R.id.txt_Cancel)
    TextView mTxtCancel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_record;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setBarTitleContent("退款进度");
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // Builds the component from the app-wide component and a module holding this view, then
        // injects into this activity, which sets mPresenter and the Toast field through
        // RefundRecordActivity_MembersInjector.
        DaggerRefundRecordComponent
                .builder()
                .appComponent(appComponent)
                .refundRecordModule(new RefundRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        // Hidden first so an unfilled timeline does not show while the request runs;
        // getProgressSuccessed makes it visible again.
        mLLContent.setVisibility(View.GONE);
        mPresenter.getProgress();
    }

    /**
     * Example: the string 1_10:00,2_10:05 splits into two entries, so the content becomes visible
     * and changeProgress draws step two as the latest reached step.
     */
    @Override
    public void getProgressSuccessed(RetQueryProgress progress) {
        String statusAndTime = progress.getRefundStatusAndTime();
        // 格式：状态_时间,状态_时间,...
        if (statusAndTime.isEmpty()) {
            // An empty status string means there is nothing to draw, so changeProgress is skipped
            // entirely.
            mLLContent.setVisibility(View.GONE);
            return;
        }
        String[] statusTimeArr = statusAndTime.split(",");
        if (statusTimeArr.length > 0) {
            mLLContent.setVisibility(View.VISIBLE);
        } else {
            mLLContent.setVisibility(View.GONE);
        }
        changeProgress(statusTimeArr);
    }

    /**
     * Each entry is split on the underscore into a numeric status and its time, and statustime
     * maps each status to its time. Example: 2_b,1_a gives status [2, 1], which sorts to [1, 2],
     * so case 2 runs and times a and b fill the first two time texts. The order of entries in the
     * reply does not matter.
     */
    private void changeProgress(String[] statusTimeArr) {
        // All four dots are disabled before any case runs, and no case enables them again; each
        // case sets only the dot image resources.
        mImgRefundOne.setEnabled(false);
        mImgRefundTwo.setEnabled(false);
        mImgRefundThree.setEnabled(false);
        mImgRefundFour.setEnabled(false);
        int[] status = new int[statusTimeArr.length];
        Map<Integer, String> statustime = new HashMap<>();
        for (int i = 0; i < statusTimeArr.length; i++) {
            // Only the parts before and after the first underscore are used, as the status and as
            // the time.
            String[] singleStatusTimeArr = statusTimeArr[i].split("_");
            // A status that is not a decimal integer makes parseInt throw NumberFormatException.
            status[i] = Integer.parseInt(singleStatusTimeArr[0]);
            // A repeated status overwrites the earlier entry, so the last time given for that
            // status is the one shown.
            statustime.put(status[i], singleStatusTimeArr[1]);
        }
        // After an ascending sort, the last entry is the highest code received, and only that value
        // picks the case below. Codes outside 1 to 5 change nothing.
        Arrays.sort(status);
        switch (status[status.length - 1]) {
            // Only step one is reached: its time is shown and the other three time texts are
            // hidden. Labels two to four and all three connectors are gray, and only dot one is
            // purple.
            case 1:
                mTxtRefundTimeOne.setText(statustime.get(1));
                mTxtRefundTimeTwo.setVisibility(View.GONE);
                mTxtRefundTimeThree.setVisibility(View.GONE);
                mTxtRefundTimeFour.setVisibility(View.GONE);

                mTxtItemOne.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.vcode_time_color));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.vcode_time_color));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.vcode_time_color));

                mImgRefundOne.setImageResource(R.drawable.purple_radius);
                mImgRefundTwo.setImageResource(R.drawable.dark_gray_radius);
                mImgRefundThree.setImageResource(R.drawable.dark_gray_radius);
                mImgRefundFour.setImageResource(R.drawable.dark_gray_radius);

                mVOne.setBackgroundColor(getResources().getColor(R.color.vcode_time_color));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.vcode_time_color));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.vcode_time_color));
                break;
            // Steps one and two are reached. If status 1 was not in the reply, get returns null
            // and that null is what step one's time text receives.
            case 2:
                mTxtRefundTimeOne.setText(statustime.get(1));
                mTxtRefundTimeTwo.setText(statustime.get(2));
                mTxtRefundTimeThree.setVisibility(View.GONE);
                mTxtRefundTimeFour.setVisibility(View.GONE);

                mTxtItemOne.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.vcode_time_color));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.vcode_time_color));

                mImgRefundOne.setImageResource(R.drawable.purple_radius);
                mImgRefundTwo.setImageResource(R.drawable.purple_radius);
                mImgRefundThree.setImageResource(R.drawable.dark_gray_radius);
                mImgRefundFour.setImageResource(R.drawable.dark_gray_radius);

                mVOne.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.vcode_time_color));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.vcode_time_color));
                break;
            // Three steps are reached: the first three times, labels and dots are active, and the
            // line under step two turns blue.
            case 3:
                mTxtRefundTimeOne.setText(statustime.get(1));
                mTxtRefundTimeTwo.setText(statustime.get(2));
                mTxtRefundTimeThree.setText(statustime.get(3));
                mTxtRefundTimeFour.setVisibility(View.GONE);

                mTxtItemOne.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.vcode_time_color));

                mImgRefundOne.setImageResource(R.drawable.purple_radius);
                mImgRefundTwo.setImageResource(R.drawable.purple_radius);
                mImgRefundThree.setImageResource(R.drawable.purple_radius);
                mImgRefundFour.setImageResource(R.drawable.dark_gray_radius);

                mVOne.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.vcode_time_color));
                break;
            // Every step is reached. All dots, labels and connectors take the active colors, and
            // the last label reads 退款成功 (refund succeeded), while its time text stays hidden.
            case 4:
                mTxtRefundTimeOne.setText(statustime.get(1));
                mTxtRefundTimeTwo.setText(statustime.get(2));
                mTxtRefundTimeThree.setText(statustime.get(3));
                mTxtRefundTimeFour.setVisibility(View.GONE);

                mTxtItemOne.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemFour.setText("退款成功");

                mImgRefundOne.setImageResource(R.drawable.purple_radius);
                mImgRefundTwo.setImageResource(R.drawable.purple_radius);
                mImgRefundThree.setImageResource(R.drawable.purple_radius);
                mImgRefundFour.setImageResource(R.drawable.purple_radius);

                mVOne.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                break;
            // Sorts above status 4 but draws the same three completed steps as status 3. The last
            // label stays gray and reads 系统审核中... (system reviewing).
            case 5:
                mTxtRefundTimeOne.setText(statustime.get(1));
                mTxtRefundTimeTwo.setText(statustime.get(2));
                mTxtRefundTimeThree.setText(statustime.get(3));
                mTxtRefundTimeFour.setVisibility(View.GONE);

                mTxtItemOne.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemTwo.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemThree.setTextColor(getResources().getColor(R.color.black3A3A3C));
                mTxtRefundItemFour.setTextColor(getResources().getColor(R.color.vcode_time_color));
                mTxtRefundItemFour.setText("系统审核中...");

                mImgRefundOne.setImageResource(R.drawable.purple_radius);
                mImgRefundTwo.setImageResource(R.drawable.purple_radius);
                mImgRefundThree.setImageResource(R.drawable.purple_radius);
                mImgRefundFour.setImageResource(R.drawable.dark_gray_radius);

                mVOne.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                mVBottomTwo.setBackgroundColor(getResources().getColor(R.color.blue6F70DA));
                mVBottomThree.setBackgroundColor(getResources().getColor(R.color.vcode_time_color));
                break;
            default:
                break;
        }
    }

    /**
     * With no progress to show, the page shows the message and closes instead of leaving a blank
     * timeline.
     */
    @Override
    public void getProgressFailed(String message) {
        toastMessage(message);
        finish();
    }

    /**
     * Called by the presenter after a cancel request succeeds.
     */
    @Override
    public void cancelSuccessed(String message) {
        toastMessage(message);
        // A successful cancel leaves through IxnoRioApp.backToMain instead of only finishing this
        // page.
        IxnoRioApp.backToMain();
    }

    /**
     * The page stays open after a failed cancel, so the cancel text can be tapped again.
     */
    @Override
    public void cancelFailed(String message) {
        toastMessage(message);
    }

    /**
     * Each tap sends a new cancel request; there is no check here for a request already in
     * progress.
     */
    @OnClick(R.id.txt_Cancel)
    public void onViewClicked() {
        // Records an analytics event named cancelRefundBtn through MobclickAgent before the
        // request is sent.
        MobclickAgent.onEvent(this, "cancelRefundBtn");
        mPresenter.cancel();
    }
}
