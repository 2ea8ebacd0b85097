/*
 * Runs a wallet top-up screen. After injection it asks the presenter for the list of amounts,
 * shows them in a two-column grid and tracks the chosen amount id. On submit it requests an order
 * id, then starts payment with the chosen channel. Pingpp returns the result through
 * onActivityResult: success triggers an order status check with ids read from the cached User, and
 * a confirmed order clears those ids and returns to the main screen. The flags isPaying,
 * isGetPayResult and isPaySuccess decide whether onResume asks the user to confirm a payment whose
 * outcome is unknown.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerRechargeWalletComponent;
import com.cydetia.view.ncgjsd.di.module.RechargeWalletModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RechargeWalletPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.RechargeMoneyAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.cydetia.view.ncgjsd.views.dialog.Listener.BtnClcikListener;
import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;

import java.util.List;

public class RechargeActivity extends ImgAndImgActivity<RechargeWalletPresenter> implements RechargeContract.View {

  RecyclerView mRvRechargeList;
  TextView mTxtAliPay;
  TextView mTxtWCPay;
  TextView mTxtCitizenCardPay;
  TextView mTxtSubmit;
  TextView mTxtReadAgreement;
  private CommonDialog mDialog;
  /**
   * Must agree with initToolBar, which starts with the alipay option selected; onViewClicked keeps
   * the field and the selection in step.
   */
  private String mPayWay = "alipay";//wx
  private String mOrderId;

  /**
   * Stays null until the amount list loads, and submit refuses to create an order while it is
   * null.
   */
  private String mRechargeMoneyId = null;
  /**
   * Set by startPay() and cleared by endPay() or by any OK payment result; isGetPayResult is only
   * ever set to true, and only in onActivityResult.
   */
  private boolean isPaying = false;
  private boolean isGetPayResult = false;
  private boolean isPaySuccess = false;

  @Override
  public void initToolBar() {
    setBarTitleContent("充值金额");
    mTxtAliPay.setSelected(true);
    mTxtWCPay.setSelected(false);
  }

  @Override
  public void initAppComponent(AppComponent appComponent) {
    super.initAppComponent(appComponent);
    // mPresenter stays null until this injection runs; the module gets this activity as the
    // presenter's view.
    DaggerRechargeWalletComponent.builder().appComponent(appComponent).rechargeWalletModule(new RechargeWalletModule(this)).build().inject(this);
  }

  @Override
  public void bindViewOrData() {
    super.bindViewOrData();
    this.mPresenter.getRechargeWalletList();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_recharge;
  }

  /**
   * Picks the action by the clicked view's id; ids with no case here do nothing.
   */
  public void onViewClicked(View view) {
    Bundle mBundle = null;
    switch (view.getId()) {
      case R.id.txt_Ali_Pay:
        mPayWay = "alipay";
        mTxtWCPay.setSelected(false);
        mTxtAliPay.setSelected(true);
        break;
      case R.id.txt_WC_Pay:
        mPayWay = "wx";
        mTxtWCPay.setSelected(true);
        mTxtAliPay.setSelected(false);
        break;
      case R.id.txt_Submit:
        if (mRechargeMoneyId != null) {
          mPresenter.createRechargeWalletOrderId(mRechargeMoneyId);
        } else {
          hintMessage("默认初始化失败");
        }
        break;
      case R.id.txt_read_agreement:
        mBundle = new Bundle();
        mBundle.putString("url", "http://h5.example/html/agreement/agreement_recharge.html");
        jumpActivity(WebActivity.class, mBundle);
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Android delivers onActivityResult before onResume, and every OK result clears isPaying. So
    // this prompt appears only when payment started but no OK result came back, such as a non-OK
    // result code.
    if (isPaying && (!(isPaySuccess && isGetPayResult)))
      askUserIsPay();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    /**
     * 处理支付结果
     */
    if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
      if (resultCode == Activity.RESULT_OK) {
        // Reached only for an OK result code; the pay_result extra selects the branch below, and
        // other result codes skip straight to the superclass call.
        String result = data.getExtras().getString("pay_result");
        /**
         * 结果结果来自 Pingpp，商户可以根据支付结果展示不同的页面
         */
        isGetPayResult = true;
        isPaying = false;
        switch (result) {
          case "success":
            //支付成功
            MobclickAgent.onEvent(this, "wallet_payed");
            isPaySuccess = true;
            // The status check uses the wallet order and wallet ids cached on the User, not this
            // activity's mOrderId.
            User myACacheUser = getMyACacheUser();
            String walletOrderId = myACacheUser.getWalletOrderId();
            String walletId = myACacheUser.getWalletId();
            mPresenter.checkOrderId(walletOrderId, walletId);
            break;
          case "fail":
            //支付失败
            isPaySuccess = false;
            toastMessage(R.string.payFailure);
            break;
          case "cancel":
            //支付取消
            isPaySuccess = false;
            // Cancel prompts right away, because isPaying was just cleared and onResume will
            // therefore not prompt.
            askUserIsPay();
            break;
          case "invalid":
            //支付客户端未安装或版本不支持
            isPaySuccess = false;
            toastMessage(R.string.checkHasPayClient);
            break;
          default:
            isPaySuccess = false;
            toastMessage(R.string.unknowError);
            break;
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  //----------------------------------------回调---------------------------------------------------

  @Override
  public void getRechargeMoneyListSuccessed(RetQueryWalletConfigList response) {
    List<RetQueryWalletConfigList.GetWalletConfigList> mList = response.getData();
    //得到默认ID
    mRechargeMoneyId = mList.get(0).getId();
    RechargeMoneyAdapter mAdapter = new RechargeMoneyAdapter(mList);
    mAdapter.setListener(new RechargeMoneyAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(RetQueryWalletConfigList.GetWalletConfigList mBean) {
        mRechargeMoneyId = mBean.getId();
      }
    });
    final GridLayoutManager mManager = new GridLayoutManager(this, 2);
    mRvRechargeList.setLayoutManager(mManager);
    mRvRechargeList.setAdapter(mAdapter);
  }

  @Override
  public void getRechargeMoneyListFailed(String message) {
    toastMessage(message);
  }

  @Override
  public void getRechargeWalletOrderIDSuccessed(RetUserBuyCard response) {
    mOrderId = response.getOrderId();
    // The new order id goes to the presenter with whatever channel mPayWay holds at this moment,
    // either alipay or wx.
    mPresenter.rechargeWallet(mOrderId, mPayWay);
  }

  @Override
  public void getRechargeWalletOrderIdFailed(String message) {
    toastMessage(message);
  }

  @Override
  public void rechangeSuccessed(RetCheckBuyOrderStatus response) {
    User myACacheUser = getMyACacheUser();
    // Empty strings clear the cached order and wallet ids, and the user is written back to the
    // cache before leaving for the main screen.
    myACacheUser.setWalletOrderId("");
    myACacheUser.setWalletId("");
    setACacheUser(myACacheUser);
    IxnoRioApp.backToMain();
  }

  @Override
  public void rechangeFailed(String message) {
    toastMessage(message);
  }

  @Override
  public void startPay() {
    isPaying = true;
  }

  @Override
  public void endPay() {
    isPaying = false;
  }

  /**
   * 询问用户是否付款
   */
  public void askUserIsPay() {
    User myACacheUser = getMyACacheUser();
    final String orderId = myACacheUser.getWalletOrderId();
    final String walletId = myACacheUser.getWalletId();
    // The dialog cannot be dismissed by cancel, and its OK button rechecks the order using the ids
    // read when the dialog was built.
    mDialog = new CommonDialog(this).setTitleText("")
            .setDescText(getString(R.string.uncheckPay))
            .setSingle(false).setCanCelable(false).setBtnClickListener(new BtnClcikListener() {
              @Override
              public void onOkClick() {
                super.onOkClick();
                mPresenter.checkOrderId(orderId, walletId);
              }
            }).showDialog();
  }
}
