/*
 * Handles buying a card. createOrder asks the model to create an order for a card id and passes
 * the resulting order id to the view; pay and checkOrder both take an order id. pay fetches a
 * charge and opens the Ping++ payment, and checkOrder queries the card payment status. Each reply
 * is mapped to a view callback or a string-resource hint, and "1013" is the only passing status.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMonthContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.pingplusplus.android.Pingpp;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import javax.inject.Inject;

public class PayMonthPresenter extends BasePresenter<PayMonthContract.Model , PayMonthContract.View> {

    @Inject
    public PayMonthPresenter(PayMonthContract.Model model, PayMonthContract.View view) {
        super(model, view);
    }

    /**
     * The third model argument is always empty here. A failure and an error show the same
     * payFailure hint.
     */
    public void pay(String orderId , String channel){
        mModel.getCharge(channel , orderId , "" ,  token).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetCharge>(getActivity() , R.string.startPay) {
                    @Override
                    public void onDingSuccess(RetGetCharge retGetCharge) {
                        //start pay
                        Pingpp.createPayment(PayMonthPresenter.this.getActivity() , retGetCharge.getChargeData());
                        // The payment is launched before the view hears successStartPay, the
                        // reverse of the order in PayMoneyPresenter.payMoney.
                        mView.successStartPay();
                    }

                    @Override
                    public void onDingFailure(RetGetCharge retGetCharge) {
                        mView.hintMessage(R.string.payFailure);
                    }

                    @Override
                    public void onDingError(Throwable t) {
                        mView.hintMessage(R.string.payFailure);
                    }
                });
    }


    public void createOrder(String cardId){
        mModel.userBuyCard(cardId , token).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetUserBuyCard>(getActivity() , R.string.creatingOrder) {
                    @Override
                    public void onDingSuccess(RetUserBuyCard retUserBuyCard) {
                        // reqStatus "5000" passes the order id on, and "5001", "5002" and "5005"
                        // map to fixed hints. Any other status shows the server message, or the
                        // server-error hint when AppUtil.isEmpty finds the message empty.
                        String reqStatus = retUserBuyCard.getReqStatus();
                        if ("5000".equals(reqStatus)){
                            mView.successCreateOrder(retUserBuyCard.getOrderId());
                        }else if ("5001".equals(reqStatus)){
                            //未查询到卡信息
                            mView.hintMessage(R.string.noSearchTheCardMessage);
                        }else if ("5002".equals(reqStatus)){
                            //服务器出错
                            mView.hintMessage(R.string.serverErrorBuyLater);
                        }else if ("5005".equals(reqStatus)){
                            //城市不支持
                            mView.hintMessage(R.string.cityNotSupportBuy);
                        }else {
                            //其他错误
                            String retmsg = retUserBuyCard.getRetmsg();
                            if (AppUtil.isEmpty(retmsg)){
                                mView.hintMessage(R.string.serverErrorBuyLater);
                            }else {
                                mView.hintMessage(retmsg);
                            }
                        }
                    }

                    @Override
                    public void onDingFailure(RetUserBuyCard retUserBuyCard) {
                        // A failed response shows the raw retmsg, without the empty-message
                        // fallback used in the success branch.
                        mView.hintMessage(retUserBuyCard.getRetmsg());
                    }
                });
    }



    public void checkOrder(String orderId , String cardId){
        // The fixed "8" is sent as the third model argument on every check.
        mModel.checkCardPayStatus(orderId , cardId , "8" , token ).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCheckBuyOrderStatus>(getActivity() , R.string.checkPayStatus) {
                    @Override
                    public void onDingSuccess(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        String orderStatus = retCheckBuyOrderStatus.getOrderStatus();
                        if ("1013".equals(orderStatus)){
                            mView.checkOrderPass();
                        }else {
                            // This is the hint for statuses the switch does not list. For example,
                            // "1099" shows serverBusy, while "1014" shows orderCancel.
                            int messageRes = R.string.serverBusy;
                            switch (orderStatus){
                                case "1010" :
                                    messageRes = R.string.orderNotExist ;
                                    break;
                                case "1012" :
                                    //订单已经提交
                                    messageRes = R.string.orderHasCommit ;
                                    break;
                                case "1011" :
                                    //订单已经创建
                                    messageRes = R.string.orderAlreadyCreate ;
                                    break;
                                case "1014" :
                                    //已经取消了
                                    messageRes = R.string.orderCancel ;
                                    break;
                                case "1015" :
                                    //购买失败
                                    messageRes = R.string.createShowFailure ;
                                    break;
                            }
                            // The hint is shown before checkOrderNotPass on every non-passing
                            // status.
                            mView.hintMessage(messageRes);
                            mView.checkOrderNotPass();
                        }
                    }

                    @Override
                    public void onDingFailure(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                        // A failure calls checkOrderNotPass without a hint, while an error runs
                        // the base handler first.
                        mView.checkOrderNotPass();
                    }

                    @Override
                    public void onDingError(Throwable t) {
                        super.onDingError(t);
                        mView.checkOrderNotPass();
                    }
                });
    }
}
