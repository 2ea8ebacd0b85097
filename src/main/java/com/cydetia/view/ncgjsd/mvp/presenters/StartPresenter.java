/*
 * Presenter for the start screen. It chooses between the splash and the guide page, fetches start
 * ads without a loading hint, checks an order, and looks up service info for a location. The
 * lookup passes the injected BizlocWebAPIContext and LocationService to inherited three-argument
 * overloads. The overridden onSuccessServiceInfo and onFailureServiceInfo take that outcome to
 * push tags and the view. Those two fields are set by member injection after the constructor, so
 * the lookups need a fully injected instance.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.base.RxNoLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {


    @Inject
    public StartPresenter(StartContract.Model model, StartContract.View view) {
        super(model, view);
    }


    /**
     * Field-injected by StartPresenter_MembersInjector after construction, so these fields are
     * still null inside the constructor.
     */
    @Inject
    BizlocWebAPIContext bizlocWebAPIContext;
    @Inject
    LocationService locationService;

    public void getServiceInfo(LatLng latLng) {
        // Forwards to the inherited overload, adding the two injected dependencies.
        getServiceInfo(bizlocWebAPIContext, locationService, latLng);
    }


    public void getMoveServiceInfo(LatLng latLng) {
        getMoveServiceInfo(bizlocWebAPIContext, locationService, latLng);
    }

    // Registers the service key as a push tag, then passes the service info on to the view.
    @Override
    public void onSuccessServiceInfo(String key, String servicePhone, String servicePhone5566) {
        // The key goes in as the only tag in a fresh set, and 1 is the sequence number that
        // JPush's setTags takes with the application context. The servicePhone value is what
        // reaches the view.
        Set<String> set = new HashSet<>();
        set.add(key);
        JPushInterface.setTags(getActivity().getApplication(),1, set );
        mView.getServiceInfo(servicePhone);
    }

    @Override
    public void onFailureServiceInfo() {
        mView.failureServiceInfo();
    }


    /**
     * Only picks one of two view calls; the caller decides which page applies.
     */
    public void showSplashOrGuidePage(boolean isShowSplashPage) {
        if (isShowSplashPage) {
            mView.showSplash();

        } else {
            mView.showGuidePage();

        }
    }


    /**
     * Ad loading uses RxNoLoadingObservable, so no hint string is given. A failure response and a
     * thrown error both end in mView.onError, and here the error path overrides onError(Throwable)
     * itself instead of onDingError.
     */
    public void getAd() {
        mModel.getAPPAds().compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxNoLoadingObservable<RetGetAPPAds>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetAPPAds answer) {
                mView.onNext(answer);
            }


            @Override
            public void onDingFailure(RetGetAPPAds dingtask) {

                mView.onError();
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }
        });


    }

    public void checkMscOrder(String mOrderNo) {
        // Sends the user token, the app version read from the activity, and the order number. Only
        // a failure response reaches the view, as a hint with its retmsg.
        mModel.checkMscOrder(UserTokenManager.getToken(), AppUtil.getVersion(getActivity()), mOrderNo).
                compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCheckMscOrder>(getActivity(), R.string.loadingHint) {


                               @Override
                               public void onDingSuccess(RetCheckMscOrder retCheckMscOrder) {


                               }

                               @Override
                               public void onDingFailure(RetCheckMscOrder retCheckMscOrder) {
                                   mView.hintMessage(retCheckMscOrder.getRetmsg());
                               }
                           }
                );

                    }
}
