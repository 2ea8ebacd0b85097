/*
 * Backs the electric-bike return screen. It asks the server to end the trip, looks up a bike,
 * loads a city's riding-scope boundaries and return stations, posts a trip path, and checks for a
 * nearby Bluetooth pile. Server responses are turned into view data here. Scope boundaries become
 * lists of LatLng, one polyline each. Station vertexes become a StationInfo placed at the
 * polygon's center point. Each network call is composed with the activity's ONDESTORY bind
 * transformer. restoreRequest and getBikeInfo show a loading dialog, the other calls do not.
 * Token-bearing calls read the token from UserTokenManager.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.bluetooth.BluetoothDevice;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.GeoCoordinate;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.baseui.PileScanCallback;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReturnElectricBikePresenter extends BasePresenter<ReturnElectricBikeContract.Model,ReturnElectricBikeContract.View> {

    @Inject
    public ReturnElectricBikePresenter(ReturnElectricBikeContract.Model model, ReturnElectricBikeContract.View view) {
        super(model, view);
    }

    /**
     * 点击申请还车
     * @param bikeNo 车辆编号
     * @param startLat 用户定位  纬度
     * @param startLng 用户定位  经度
     * @param endLat   还车位置  纬度
     * @param endLng   还车位置  经度
     * @param startTime  开始计费时间
     * @param endTime    结束计费时间
     * @param delegate   委托方
     */
    public void restoreRequest(String bikeNo,String startLat, String startLng,String  endLat, String endLng, String startTime, String endTime, String delegate){

        // Sends the return request with all the caller's strings unchanged. A success response can
        // still be a rejection: see the status check below. A failure response shows retmsg
        // through hintMessage and then calls restoreRequestFailure. A thrown error runs the base
        // handling and then restoreRequestFailure, so it also gets no hint from this method.
        mModel.restoreRequest(UserTokenManager.getToken(),bikeNo,startLat,startLng,endLat,endLng,startTime,endTime,delegate)
                .compose(getActivity().<RetThirdPartyTrip>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetThirdPartyTrip>(getActivity(),R.string.loadingHint) {
                    @Override
                    public void onDingSuccess(RetThirdPartyTrip retThirdPartyTrip) {
                        // A response that arrives as a success but has reqStatus "40004" is
                        // treated as a refusal. It shows retmsg as a toast and calls
                        // restoreRequestFault, which is a different view callback from
                        // restoreRequestFailure. Any other status goes to restoreRequestSuccess.
                        if("40004".equals(retThirdPartyTrip.getReqStatus())){
                            // The qualified this makes the call use the presenter's activity, not
                            // a member of the anonymous observer.
                            ReturnElectricBikePresenter.this.getActivity().toastMessage(retThirdPartyTrip.getRetmsg());
                            mView.restoreRequestFault();
                        }else {
                            mView.restoreRequestSuccess(retThirdPartyTrip);
                        }
                    }

                    @Override
                    public void onDingFailure(RetThirdPartyTrip retThirdPartyTrip) {
                        mView.hintMessage(retThirdPartyTrip.getRetmsg());
                        mView.restoreRequestFailure();
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.restoreRequestFailure();
                    }
                });


    }

    /**
     * 通过bikeNo 获取 bikeInfo
     * @param bikeNo
     */
    public void getBikeInfo(String bikeNo){
        // Looks up a bike by number with no token. A success passes the whole response to the
        // view. A failure shows only retmsg. Errors are left to the base observer.
        mModel.getBikeinfo(bikeNo)
                .compose(getActivity().<RetGetBike>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetBike>(getActivity(),R.string.loadingHint) {
                    @Override
                    public void onDingSuccess(RetGetBike retGetBike) {
                        mView.getBikeInfoSuccess(retGetBike);
                    }

                    @Override
                    public void onDingFailure(RetGetBike retGetBike) {
                        mView.hintMessage(retGetBike.getRetmsg());
                    }
                });
    }


    public void getElectricScope(String cityCode){
        // Loads the scope boundaries without a loading dialog. A success draws each scope through
        // dealWithScopesData. Both a failure response and a thrown error end in
        // getElectricScopeFailure, and the failure response also shows retmsg.
        mModel.getElectricScope(cityCode)
                .compose(getActivity().<RetGetScopesNew>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetGetScopesNew>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetScopesNew retGetScopesNew) {
                        dealWithScopesData(retGetScopesNew.getData());
                    }

                    @Override
                    public void onDingFailure(RetGetScopesNew retGetScopesNew) {
                        mView.hintMessage(retGetScopesNew.getRetmsg());
                        mView.getElectricScopeFailure();
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getElectricScopeFailure();
                    }
                });
    }

    /**
     * Calls addPolyLine once per scope, in server order. Boundary points with an empty latitude or
     * longitude are skipped, but the scope is still drawn with the remaining points, even if none
     * remain. Example: three points where the second has lat "" give a list of two LatLngs.
     * Double.valueOf throws NumberFormatException if a non-empty value is not numeric.
     */
    private void dealWithScopesData(List<RetGetScopesNew.RetGetScopesDetailNew> scopesDetail){
        for (int i = 0; i < scopesDetail.size(); i++) {
            List<RetGetScopesNew.RetGetScopesDetailNew.RetBoundaryNew> retBoundaries = scopesDetail.get(i).getBoundary();
            List<LatLng> latLngs = new ArrayList<>();
            for (int j = 0; j < retBoundaries.size(); j++) {
                if(AppUtil.isEmpty(retBoundaries.get(j).getLat())||AppUtil.isEmpty(retBoundaries.get(j).getLng())){
                    continue;
                }
                Double latitude = Double.valueOf(retBoundaries.get(j).getLat());
                Double longitude = Double.valueOf(retBoundaries.get(j).getLng());
                latLngs.add(new LatLng(latitude,longitude));
            }
            //画线 入参 latlngs
            mView.addPolyLine(latLngs);
        }
    }

    public void getStations(String cityCode){
        // Loads the return stations without a loading dialog. A success converts them in
        // dealStation. A failure response shows retmsg, and errors are left to the base observer.
        mModel.getStations(cityCode)
                .compose(getActivity().<RetGetStations>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetGetStations>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetStations retGetStations) {
                        //处理 stations  需要进行获取中心点处理
                        dealStation(retGetStations);
                    }

                    @Override
                    public void onDingFailure(RetGetStations retGetStations) {
                        mView.hintMessage(retGetStations.getRetmsg());
                    }
                });
    }

    /**
     * For each station it converts every vertex to a GeoCoordinate and takes the center from
     * AppUtil.getCenterPointFromListOfCoordinates. It then builds a StationInfo with the station
     * name, that center and a fixed bike type. Unlike the scope code, vertexes are not checked for
     * empty values before parsing. The full list goes to the view in a single call after the loop,
     * and it is an empty list when there are no stations.
     */
    private void dealStation(RetGetStations retGetStations){
        List<RetGetStations.RetStation> stations = retGetStations.getData();
        List<StationInfo> stationInfos = new ArrayList<>();
        for (RetGetStations.RetStation station:stations){
            List<GeoCoordinate> geoCoordinates = new ArrayList<>();
            List<RetGetStations.RetStation.RetVertexes> retVertexes = station.getVertexes();
            // Runs once per station, before its vertexes are converted, so the view receives one
            // raw vertex list for each station.
            mView.getReturnBikeScopeSuccess(retVertexes);
            for (RetGetStations.RetStation.RetVertexes vertexes:retVertexes){
                GeoCoordinate geoCoordinate = new GeoCoordinate(Double.valueOf(vertexes.getLat()),Double.valueOf(vertexes.getLng()));
                geoCoordinates.add(geoCoordinate);
            }
            GeoCoordinate geoCoordinate = AppUtil.getCenterPointFromListOfCoordinates(geoCoordinates);
            StationInfo stationInfo =new StationInfo();
            stationInfo.setAddressname(station.getName());
            stationInfo.setLatitude(geoCoordinate.getLatitude());
            stationInfo.setLongitude(geoCoordinate.getLongitude());
            // Every station built here gets the same bikeType string, whatever the server sent.
            stationInfo.setBikeType("5");
            stationInfos.add(stationInfo);
        }
        mView.successGetPileStation(stationInfos);
    }

    /**
     * Sends the start and end points as given, with the token from UserTokenManager and no loading
     * dialog. A success passes the response to postTripPathSuccess. A failure shows retmsg, and
     * errors are left to the base observer.
     */
    public void PostTripPath(String startPoint,String endPoint){
        mModel.PostTripPath(UserTokenManager.getToken(),startPoint,endPoint)
                .compose(getActivity().<RetTripPath>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetTripPath>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetTripPath retTripPath) {
                        mView.postTripPathSuccess(retTripPath);
                    }

                    @Override
                    public void onDingFailure(RetTripPath retTripPath) {
                        mView.hintMessage(retTripPath.getRetmsg());
                    }

                });
    }

    /**
     * 获取蓝牙桩信息
     * @param mService
     */
    public void checkPile(BthLockService mService) {
        // Scan results are passed to the view: a found device passes only its model string to
        // haveBthPile, with the device and rssi not forwarded. A failed search calls
        // haveNotBthPile.
        PileScanCallback callback = new PileScanCallback() {
            @Override
            public void onScanCallback(BluetoothDevice device, int rssi, String model) {
                //扫描回调
                mView.haveBthPile(model);
            }

            @Override
            public void OnSearchFail() {//搜索失败
                mView.haveNotBthPile();
            }
        };
        // Starts the pile check on the given service with this callback and the flag false. The
        // result arrives only through the callback, not as a return value.
        mService.isPile(callback,false);
    }

}
