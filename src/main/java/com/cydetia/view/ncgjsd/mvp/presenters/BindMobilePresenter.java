/*
 * Drives the mobile card screen: each public method starts one request through the injected model,
 * subscribes with an RxLoadingObservable built on the presenter's activity, and routes the three
 * outcomes (success, failure response, thrown error) to matching view callbacks. The token from
 * UserTokenManager is read at call time, so each request carries whatever token is current.
 * requestCradStatus sets the IO and main-thread schedulers itself, while the other three requests
 * pass through the activity's bind transformer for ActivityEnum.ONDESTORY. submitBindMobileReq
 * also writes the returned order id into the activity's cached User before telling the view.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Model and view arrive through the constructor, and the two fields below are filled only
 * afterwards by the members injector, so they are still null while the constructor runs.
 */
public class BindMobilePresenter extends BasePresenter<BindMobileCardConract.Model, BindMobileCardConract.View> {

    @Inject
    BikecaWebAPIContext mBikeCaWebAPIContext;

    @Inject
    CaService mCaService;

    @Inject
    public BindMobilePresenter( BindMobileCardConract.Model model, BindMobileCardConract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the current card information for the "MobileCard" type. The request runs on the IO
     * scheduler and the callbacks on the Android main thread, so the handlers can touch the view
     * directly.
     */
    public void requestCradStatus() {
        mModel.getMobileCardInfo("MobileCard", UserTokenManager.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxLoadingObservable<RetGetCertInfo>(getActivity() , "正在请求绑卡信息"){

                    @Override
                    public void onDingSuccess(RetGetCertInfo retGetCertInfo) {
                        super.onDingSuccess(retGetCertInfo);
                        if( mView != null) {
                            mView.showMobileCardInfo(retGetCertInfo);
                        }
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.showMobileCardInfoFailed();
                    }
                });
    }

    /**
     * Starts the card verification order. A success response with cert status "0" is the only case
     * treated as a created order. Any other status, a failure response or a thrown error all end
     * in generateOrderFilded, carrying either the server's retmsg or the exception message.
     */
    public void submitBindMobileReq() {
        mModel.verifyCard("1","MobileCard","",
                NetConfig.getServiceId(), UserTokenManager.getToken())
                .compose(getActivity().<RetEnableTrade>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetEnableTrade>(getActivity(), R.string.verifyCard){

                    @Override
                    public void onDingSuccess(RetEnableTrade retEnableTrade) {
                        // Calling equals on the literal "0" means a null cert status does not
                        // throw; it simply falls into the else branch.
                        if( "0".equals(retEnableTrade.getCertStatus()) ) {
                            // The cached user is read, given the new order id and written back
                            // before the view is notified, so anything the view does next can
                            // already read the id from the cache.
                            User user = getActivity().getMyACacheUser();
                            user.setOpenOrderId( retEnableTrade.getOrderId() );
                            getActivity().setACacheUser(user);
                            mView.generateOrderSuccess( retEnableTrade );
                        } else {
                            mView.generateOrderFilded( retEnableTrade.getRetmsg() );
                        }
                    }

                    @Override
                    public void onDingFailure(RetEnableTrade retEnableTrade) {
                        mView.generateOrderFilded( retEnableTrade.getRetmsg() );
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        mView.generateOrderFilded( e.getMessage() );
                    }
                });
    }

    /**
     * Removes the binding. In each callback the base handler runs first, and then the view gets
     * either unBindCardSuccess with the whole response or unBindCardFiled with a message.
     */
    public void unBindMobileCard() {
        mModel.unBindMobileCard("1", UserTokenManager.getToken())
                .compose(getActivity().<RetDisableTrade>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetDisableTrade>(getActivity(), "正在解除绑定"){

                    @Override
                    public void onDingSuccess(RetDisableTrade retDisableTrade) {
                        super.onDingSuccess(retDisableTrade);
                        mView.unBindCardSuccess(retDisableTrade);
                    }

                    @Override
                    public void onDingFailure(RetDisableTrade retDisableTrade) {
                        super.onDingFailure(retDisableTrade);
                        mView.unBindCardFiled(retDisableTrade.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.unBindCardFiled(e.getMessage());
                    }
                });
    }

    /**
     * Loads the description text for the bind screen from the common config list, keyed by service
     * id and app id. Unlike the other requests, its subscriber is built without a message
     * argument.
     */
    public void getText(){
        mModel.getBindMobileCardDesc(NetConfig.getServiceId(), NetConfig.getAppId())
                .compose(getActivity().<RetGetCommonConfigList>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetCommonConfigList>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetCommonConfigList commonConfigList) {
                        super.onDingSuccess(commonConfigList);
                        mView.getBindMobileDescSuccessed(commonConfigList);
                    }

                    @Override
                    public void onDingFailure(RetGetCommonConfigList commonConfigList) {
                        super.onDingFailure(commonConfigList);
                        mView.getBindMobileDescFailed(commonConfigList.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getBindMobileDescFailed(e.getMessage());
                    }
                });
    }
}
