/*
 * Loads the stations shown on the map near a location from two model queries: nearby pile
 * stations, and devices queried with the user token added. Both streams are bound through
 * getBindTransFormer to the ONDESTORY and onCameraChange events. Both feed the same view callback,
 * successGetPileStation. They differ in error handling: the pile query shows the error to the user
 * and stops refreshing, while the device query only logs it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.exceptions.RxBaseException;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.ixnorio.map.bean.StationInfo;

import java.util.List;

import javax.inject.Inject;

public class SitePresenter extends BasePresenter<SiteContract.Model, SiteContract.View> {
    @Inject
    public SitePresenter(SiteContract.Model model, SiteContract.View view) {
        super(model, view);
    }


    /**
     * Queries pile stations around latlng. A result updates the view and then calls stopRefresh.
     * An error also calls stopRefresh and shows the throwable's message. A failure response calls
     * only failureGetTrips and leaves refresh untouched.
     */
    public void getPileBike(LatLng latlng, String fly, String city, String type) {

        mModel.getNearPileStation(latlng, fly, city, type)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY, ActivityEnum.onCameraChange))
                .subscribe(new RxBaseObservableImp<List<StationInfo>>(getActivity()) {
                    @Override
                    public void onOtherNext(List<StationInfo> stationInfos) {

                        mView.successGetPileStation(stationInfos);
                        mView.stopRefresh();
                    }

                    @Override
                    public void onDingFailure(List<StationInfo> stationInfos) {
                        mView.failureGetTrips();
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        mView.stopRefresh();
                        mView.hintMessage(e.getMessage());


                    }
                });

    }


    /**
     * Queries devices with the user token as an extra argument. Results reuse
     * successGetPileStation but never call stopRefresh, and errors are only logged, so the view
     * gets nothing on error.
     */
    public void getBhtBike(LatLng latlng, String fly, String city,String type) {
        mModel.getBhtQueryDevices(latlng,fly, city,type,UserTokenManager.getToken())
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY, ActivityEnum.onCameraChange))
                .subscribe(new RxBaseObservableImp<List<StationInfo>>(getActivity()) {

                    @Override
                    public void onOtherNext(List<StationInfo> stationInfos) {
                        mView.successGetPileStation(stationInfos);

                    }


                    @Override
                    public void onDingError(Throwable e) {

                        // An RxBaseException carries its text in getRxMessage, so that is logged
                        // in its case, and getMessage is logged for any other throwable.
                        if (e instanceof RxBaseException) {
                            LogUtil.print("onDingError" + ((RxBaseException) e).getRxMessage());

                        } else {
                            LogUtil.print("onDingError" + e.getMessage());
                        }

                    }
                });
    }


}
