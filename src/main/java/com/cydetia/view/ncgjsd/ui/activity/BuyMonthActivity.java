/*
 * Runs the monthly-card purchase screen. On setup it asks the presenter for the card list and the
 * days remaining, and the results come back through the BuyMonthContract.View callbacks. Those
 * callbacks fill the card and rule lists and set the submit text. They also set cardId and
 * openBusiness, which decide what submit does in onViewClicked: open PayBusinessActivity, or ask
 * the presenter to buy the card. A successful order then passes its id on to PayMoneyActivity. The
 * share icon opens a bottom dialog, and share results come back through IUiListener and
 * ShareListener as toasts.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ThirdUtil;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerBuyMonthComponent;
import com.cydetia.view.ncgjsd.di.module.BuyMonthModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BuyMonthPresenter;
import com.cydetia.view.ncgjsd.rxjava.base.ShareListener;
import com.cydetia.view.ncgjsd.ui.adapter.BuyMonthCardAdapter;
import com.cydetia.view.ncgjsd.ui.adapter.ECardAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.divide.DividerDecoration;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 月卡购买
 */
public class BuyMonthActivity extends CommonActivity<BuyMonthPresenter> implements BuyMonthContract.View, IUiListener, ShareListener {


    /**
     * The non-private view fields are assigned from the layout by BuyMonthActivity_ViewBinding, so
     * they must stay non-private, and they are null after unbind.
     */
    RelativeLayout mRlBack;
    TextView mTxtBuyHistory;
    ImageView mImgShare;
    TextView mTxtSurplusDays;
    TextView mTxtSubmit;
    TextView tvMouthUseTips;
    RecyclerView mRvRechargeList;
    private BuyMonthCardAdapter mAdapter;
    private ThirdUtil mThirdUtil;
    /**
     * cardId is null until the list loads. It is then set to the first card and later to whichever
     * card is tapped. shareTitle, shareDesc and url are passed unchanged to every share target.
     */
    private String cardId, shareTitle, shareDesc, url; //卡的id
    /**
     * When true, submit opens PayBusinessActivity instead of buying the selected card.
     */
    private boolean openBusiness = false;
    RecyclerView recyclerViewUseRule;

    @Override
    public void bindViewOrData() {
        mThirdUtil = new ThirdUtil(this);

        shareTitle = "用月卡，骑行更优惠";
        shareDesc = "想告诉你一个如何优惠骑行的秘密，快快点击看看";
        url = "http://bikeshare.example/h5/html/month_card.html";

        // Both requests pass the same "1" argument, and their answers arrive in getListSuccessed
        // and getSurplueDaysSuccessed.
        mPresenter.getMonthCardList("1");

        mPresenter.getSurplusDays("1");

        // A user accepted by UserManager.canUseApp buys directly. A user with refund "1" and biz
        // status "1006" gets a disabled submit button and a refund-in-progress message. Everyone
        // else is asked to join membership, and submit then leads to PayBusinessActivity.
        if (UserManager.canUseApp(mUser)) openBusiness = false;
        else if ("1".equalsIgnoreCase(mUser.getRefund()) && "1006".equalsIgnoreCase(mUser.getBizStatus())) {
            mTxtSubmit.setText("您在退款中，暂不可购买月卡");
            mTxtSubmit.setEnabled(false);
            openBusiness = false;
        } else {
            openBusiness = true;
            mTxtSubmit.setText("请加入会员，享受月卡优惠价");
        }

        // The monthly-use tip is shown only when the service type string contains "YJ".
        if (NetConfig.getServiceType().contains("YJ"))
            tvMouthUseTips.setVisibility(View.VISIBLE);
        else tvMouthUseTips.setVisibility(View.GONE);

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_month;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        super.initAppComponent(appComponent);
        // Building the component and calling inject fills mPresenter through
        // BuyMonthActivity_MembersInjector. This must happen before bindViewOrData, which calls
        // mPresenter.
        DaggerBuyMonthComponent.builder()
                .appComponent(appComponent)
                .buyMonthModule(new BuyMonthModule(this))
                .build()
                .inject(this);
    }

    /**
     * Selects the first card by default, so submit has a cardId even if the user never taps a row.
     * It then lays out the card list with 12dp transparent gaps and fills the separate rule list.
     */
    @Override
    public void getListSuccessed(List<RetGetCardDetailList.GetCardDetailList> mCardDetailList) {
        //默认选中第一个
        cardId = mCardDetailList.get(0).getId();

        mRvRechargeList.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider1 = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp12)
                .setColor(getResources().getColor(R.color.Transparent))
                .build();
        mRvRechargeList.addItemDecoration(divider1);
        mAdapter = new BuyMonthCardAdapter(this);
        mAdapter.setDataList(mCardDetailList);
        // A tap moves cardId to the tapped position and repaints each child row's background. For
        // example, with three cards and a tap on position 1, row 1 gets strip_click and rows 0 and
        // 2 get strip_unclick. Rows are reached through getChildAt, which indexes the
        // RecyclerView's current child views.
        mAdapter.setOnItemClickListener((view, postion) -> {
            List<RetGetCardDetailList.GetCardDetailList> mCardDetailList1 = mAdapter.getDataList();
            this.cardId = mCardDetailList1.get(postion).getId();

            for (int i = 0; i < mCardDetailList1.size(); i++) {
                RelativeLayout childAt = (RelativeLayout) mRvRechargeList.getChildAt(i);
                if (i == postion) {
                    childAt.setBackgroundResource(R.mipmap.strip_click);
                } else {
                    childAt.setBackgroundResource(R.mipmap.strip_unclick);
                }
            }
        });

        mRvRechargeList.setAdapter(mAdapter);

        // The rule list shows the fixed texts returned by setCommonMonthRuleData, and it does not
        // change with the selected card.
        ECardAdapter adapter = new ECardAdapter(this, 1);
        adapter.setDataList(setCommonMonthRuleData());
        recyclerViewUseRule.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewUseRule.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getListFailed(String message) {
        toastMessage(message);
    }

    @Override
    public void hintMessage(String message) {

    }

    @Override
    public void hintMessage(int code) {

    }

    /**
     * A card status of "5003" shows the days remaining and a continue-buying label, and any other
     * status gets the read-and-agree label. The membership check below runs afterwards, so for a
     * user that canUseApp rejects, its text replaces either label.
     */
    @Override
    public void getSurplueDaysSuccessed(RetQueryCardDaysRemaining mRetQueryCardDaysRemaining) {
        if ("5003".equalsIgnoreCase(mRetQueryCardDaysRemaining.getUserCardStatus())) {//正常
            mTxtSurplusDays.setText(getString(R.string.activity_buy_month_surplus_days, mRetQueryCardDaysRemaining.getDaysRemaining()));
            mTxtSubmit.setText("继续购买");
        } else {
            mTxtSubmit.setText("我已阅读并同意，立即购买");
        }
        if (UserManager.canUseApp(mUser)) openBusiness = false;
        else if ("1".equalsIgnoreCase(mUser.getRefund()) && "1006".equalsIgnoreCase(mUser.getBizStatus())) {
            mTxtSubmit.setText("您在退款中，暂不可购买月卡");
            mTxtSubmit.setEnabled(false);
            openBusiness = false;
        } else {
            openBusiness = true;
            mTxtSubmit.setText("请加入会员，享受月卡优惠价");
        }

    }

    @Override
    public void getSurplueDaysFailed(String message) {
        toastMessage(message);
    }


    @Override
    public void getMonthCardOrderIdSuccessed(RetUserBuyCard mRetUserBuyCard) {
        // Only a request status of "5000" moves on to payment, and any other status is ignored
        // here. The bundle gives PayMoneyActivity the order id and the payment labels. The user
        // object records the selected card through setMonthId and the order id through setCardId.
        if ("5000".equals(mRetUserBuyCard.getReqStatus())) {
            Bundle mBundle = new Bundle();
            mBundle.putString("orderid_tag", "3");
            mBundle.putString("orderId", mRetUserBuyCard.getOrderId());
            mBundle.putString("wallet_channel_way", "2");
            mBundle.putString("payTitle", "月卡支付");
            mBundle.putString("pay_item_one", "月卡支付");
            mUser.setMonthId(cardId);
            mUser.setCardId(mRetUserBuyCard.getOrderId());
            jumpActivity(PayMoneyActivity.class, mBundle);
        }
    }

    @Override
    public void getMonthCardOrderIdFailed(String message) {
        toastMessage(message);
    }

    /**
     * One handler serves all four clickable views bound by BuyMonthActivity_ViewBinding and
     * dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_Back:
                finish();
                break;

            case R.id.txt_Buy_History:
                Bundle mBundle = new Bundle();
                mBundle.putString("url", "http://bikeshare.example/h5/html/month_record.html");
                jumpActivity(WebActivity.class, mBundle);
                break;

            case R.id.img_share:
                shareWeb();
                break;

            case R.id.txt_Submit:
                // When openBusiness is set, submit opens PayBusinessActivity and no purchase is
                // made. Otherwise it buys the selected card. An empty cardId, meaning
                // getListSuccessed has not run, shows a list-failure toast.
                if (openBusiness) jumpActivity(PayBusinessActivity.class);
                else {
                    if (!AppUtil.isEmpty(cardId)) mPresenter.buyCard(cardId);
                    else toastMessage("查询月卡列表失败！");
                }
                break;

        }
    }

    /**
     * Shows a cancelable bottom dialog built from layout_share. Each of its four icons shares the
     * same title, description and link: one to QQ, one to QQ Zone, and two through shareWeChatWeb
     * with 0 or 1.
     */
    protected void shareWeb() {
        NiceDialog dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.layout_share);//自定义布局
        dialog.setCancelable(true);//用户是否可以取消
        dialog.setShowBottom(true);//是否置于底部
        dialog.setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.getView(R.id.img_Share_QQ).setOnClickListener(v -> {
                    mThirdUtil.shareQQ(BuyMonthActivity.this, shareTitle, shareDesc, url, "");
                });
                holder.getView(R.id.img_Share_QQ_Zone).setOnClickListener(v -> {
                    mThirdUtil.shareQQZone(BuyMonthActivity.this, shareTitle, shareDesc, url, "");
                });
                holder.getView(R.id.img_Share_WC).setOnClickListener(v -> {
                    mThirdUtil.shareWeChatWeb(0, shareTitle, shareDesc, url);
                });
                holder.getView(R.id.img_Share_WC_friends).setOnClickListener(v -> {
                    mThirdUtil.shareWeChatWeb(1, shareTitle, shareDesc, url);
                });
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * The IUiListener callbacks turn each share outcome into a toast.
     */
    @Override
    public void onComplete(Object p0) {
        toastMessage("分享成功");
    }

    @Override
    public void onError(UiError p0) {
        toastMessage("分享出错误了");
    }

    @Override
    public void onCancel() {
        toastMessage("分享取消");
    }

    /**
     * ShareListener reports a result code. Codes 0, -2 and -4 get their own texts, and every other
     * code falls to the generic message.
     */
    @Override
    public void backCode(int i) {
        String shareResult = "";
        switch (i) {
            case 0://分享成功
                shareResult = "分享成功";
                break;
            case -2://用户取消分享
                shareResult = "分享取消";
                break;
            case -4://用户拒绝授权分享
                shareResult = "分享被拒绝";
                break;
            default:
                shareResult = "分享返回";
                break;
        }
        toastMessage(shareResult);
    }

    /**
     * Builds a new list on each call holding the two fixed rule paragraphs shown in
     * recyclerViewUseRule.
     */
    private List<String> setCommonMonthRuleData() {
        List<String> mList = new ArrayList<>();
        mList.add("单车月卡仅限南昌大学前湖南、北校区内共享单车使用（不含环游车），每张月卡有效期为30天，购买成功后立即生效，有效期至最后1天的同一时间（如：某日10:01:59 am 购买，则最后1天10:01:59 am失效）。当前若已有月卡，续费后有效期在原基础上顺延。请先购买再使用。");
        mList.add("包月有效期内每天不限骑行次数，每次骑行前30分钟内（含）需还车一次；每次超过30分钟（含）收取1元超时费，计费时间不足30分钟按30分钟计算，以此类推。");
        return mList;
    }
}
