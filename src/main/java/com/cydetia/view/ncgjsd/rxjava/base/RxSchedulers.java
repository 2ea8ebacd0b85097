/*
 * RxJava transformers that turn web API response objects into app beans and set the threads they
 * run on. Each transformer flatMaps one response: a success code gives one emitted list or bean,
 * and anything else gives an error signal. Exceptions thrown inside the mapping functions also
 * reach subscribers as onError. Most transformers end by composing io_main; getRefundProgressData
 * and retAccessKeyToOss leave scheduling to the caller. retAccessKeyToOss also writes the received
 * credentials into the OOSUtil held by the caller's Lazy before building an OSS client with
 * initOSS.
 */
package com.cydetia.view.ncgjsd.rxjava.base;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.bean.PileDataBean;
import com.cydetia.view.ncgjsd.bean.RefundProgress;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.rxjava.exceptions.NullJavaBeanException;
import com.cydetia.view.ncgjsd.rxjava.exceptions.RxBaseException;
import com.cydetia.view.ncgjsd.rxjava.exceptions.RxHttpFailureException;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bizom.v1.RetAccessKey;
import com.meldaza.webapi.mopedca.v1.RetQueryMopedDevices;
import com.meldaza.webapi.utils.StringUtils;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxSchedulers {

    /**
     * subscribeOn affects the subscription to the source wherever it sits in the chain, so
     * upstream work such as the request runs on the io pool. observeOn moves every emission, error
     * and completion onto the Android main thread, so operators added after this compose also run
     * on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
            }
        };
    }
    /**
     * Parses a comma-separated list of "status_time" pairs into RefundProgress items. It adds no
     * scheduler, so the caller picks the threads.
     */
    public static ObservableTransformer<RetQueryProgress, List<RefundProgress>> getRefundProgressData() {
        return new ObservableTransformer<RetQueryProgress, List<RefundProgress>>() {
            @Override
            public ObservableSource<List<RefundProgress>> apply(final Observable<RetQueryProgress> upstream) {
                return upstream.flatMap(new Function<RetQueryProgress, ObservableSource<List<RefundProgress>>>() {
                    @Override
                    public ObservableSource<List<RefundProgress>> apply(RetQueryProgress retQueryProgress) throws Exception {
                        // The success code "0" is compared without regard to case; any other code,
                        // including null, takes the error branch.
                        if ("0".equalsIgnoreCase(retQueryProgress.getRetcode())) {
                            List<RefundProgress> refundList = new ArrayList<>();
                            String statusAndTime = retQueryProgress.getRefundStatusAndTime();
                            // For example, "A_x,B_y" splits into "A_x" and "B_y", which become
                            // RefundProgress("A","x") and RefundProgress("B","y") in that order.
                            String[] RefundStatusArray = statusAndTime.split(",");
                            for (String status : RefundStatusArray) {
                                String[] s = status.split("_");
                                // An entry with no underscore makes s[1] throw
                                // ArrayIndexOutOfBoundsException, which reaches subscribers as
                                // onError. Text after a second underscore is dropped.
                                RefundProgress refundProgress = new RefundProgress(s[0],s[1]);
                                refundList.add(refundProgress);
                            }
                                return Observable.just(refundList);
                        } else {
                            // Failure carries no server message, only the fixed arguments of
                            // RxBaseException.
                            return Observable.error(new RxBaseException("", "1"));
                        }
                    }
                });
            }
        };
    }

    /**
     * Converts each device of a successful query into a StationInfo through AppUtil.setStationInfo
     * and tags it with bike type "1". A failed query becomes an RxHttpFailureException carrying
     * the server's retmsg.
     */
    public static ObservableTransformer<RetQueryDevices, List<StationInfo>> getPileStationInfo() {
        return new ObservableTransformer<RetQueryDevices, List<StationInfo>>() {
            @Override
            public ObservableSource<List<StationInfo>> apply(final Observable<RetQueryDevices> upstream) {
                return upstream.flatMap(new Function<RetQueryDevices, ObservableSource<List<StationInfo>>>() {
                    @Override
                    public ObservableSource<List<StationInfo>> apply(RetQueryDevices retQueryPointBean) throws Exception {
                        if ("0".equals(retQueryPointBean.getRetcode())) {
                            List<StationInfo> stationList = new ArrayList<>();
                            for (RetQueryDevices.RetQueryDevicesDetail detail : retQueryPointBean.getData()) {
                                StationInfo stationInfo = AppUtil.setStationInfo(detail);
                                // Each of the three station transformers sets its own type ("1",
                                // "3", "4"), so lists built by different queries can still be told
                                // apart once merged.
                                stationInfo.setBikeType("1");
                                if (stationInfo != null) {
                                    stationList.add(stationInfo);
                                }
                            }
                            return Observable.just(stationList);
                        } else {
                            return Observable.error(new RxHttpFailureException(retQueryPointBean.getRetmsg()));
                        }
                    }
                }).compose(RxSchedulers.<List<StationInfo>>io_main());
            }
        };
    }

    /**
     * Same conversion as getPileStationInfo, with type "3". It keeps only stations close to
     * latLng, which is captured once when the transformer is created and reused for every
     * response.
     */
    public static ObservableTransformer<RetBHTQueryDevices, List<StationInfo>> getBhtStationInfo(final LatLng latLng) {
        return new ObservableTransformer<RetBHTQueryDevices, List<StationInfo>>() {
            @Override
            public ObservableSource<List<StationInfo>> apply(final Observable<RetBHTQueryDevices> upstream) {
                return upstream.flatMap(new Function<RetBHTQueryDevices, ObservableSource<List<StationInfo>>>() {
                    @Override
                    public ObservableSource<List<StationInfo>> apply(RetBHTQueryDevices retBHTQueryPointBean) throws Exception {
                        if ("0".equals(retBHTQueryPointBean.getRetcode())) {
                            List<StationInfo> stationList = new ArrayList<>();
                            // The distance check uses a strict less-than on the straight-line
                            // metres from calculateLineDistance, so a station exactly 800.0 m away
                            // is excluded.
                            for (RetBHTQueryDevices.RetBHTQueryDevicesDetail detail : retBHTQueryPointBean.getData()) {

                                StationInfo stationInfo = AppUtil.setStationInfo(detail);
                                stationInfo.setBikeType("3");
                                // only stations within 800 m of the given position
                                if (stationInfo != null && AMapUtils.calculateLineDistance(latLng, stationInfo.getLatLng()) < 800.0F) {
                                    stationList.add(stationInfo);
                                }
                            }
                            return Observable.just(stationList);
                        } else {
                            return Observable.error(new RxHttpFailureException(retBHTQueryPointBean.getRetmsg()));
                        }
                    }
                }).compose(RxSchedulers.<List<StationInfo>>io_main());
            }
        };
    }

    /**
     * Same pattern as getPileStationInfo, but it reads getRetQueryDevicesDetail() and tags each
     * station with type "4".
     */
    public static ObservableTransformer<RetQueryMopedDevices, List<StationInfo>> getMopedStationInfo() {
        return new ObservableTransformer<RetQueryMopedDevices, List<StationInfo>>() {
            @Override
            public ObservableSource<List<StationInfo>> apply(final Observable<RetQueryMopedDevices> upstream) {
                return upstream.flatMap(new Function<RetQueryMopedDevices, ObservableSource<List<StationInfo>>>() {
                    @Override
                    public ObservableSource<List<StationInfo>> apply(RetQueryMopedDevices retQueryMopedDevices) throws Exception {
                        if ("0".equals(retQueryMopedDevices.getRetcode())) {
                            List<StationInfo> stationList = new ArrayList<>();
                            for (RetQueryMopedDevices.RetQueryDevicesDetail detail : retQueryMopedDevices.getRetQueryDevicesDetail()) {
                                StationInfo stationInfo = AppUtil.setStationInfo(detail);
                                stationInfo.setBikeType("4");
                                if (stationInfo != null) {
                                    stationList.add(stationInfo);
                                }
                            }
                            return Observable.just(stationList);
                        } else {
                            return Observable.error(new RxHttpFailureException(retQueryMopedDevices.getRetmsg()));
                        }
                    }
                }).compose(RxSchedulers.<List<StationInfo>>io_main());
            }
        };
    }
    /**
     * Builds a summary of one device's slots from its posinfos string: total slots, slots counted
     * as usable, slots counted for repair, and the remainder. It also returns the per-slot list
     * after sorting.
     */
    public static ObservableTransformer<RetGetDeviceStatus, PileAllDataBean> choicePileRetCompose() {
        return new ObservableTransformer<RetGetDeviceStatus, PileAllDataBean>() {
            @Override
            public ObservableSource<PileAllDataBean> apply(final Observable<RetGetDeviceStatus> upstream) {
                return upstream.flatMap(new Function<RetGetDeviceStatus, ObservableSource<PileAllDataBean>>() {
                    @Override
                    public ObservableSource<PileAllDataBean> apply(RetGetDeviceStatus retGetDeviceStatus) throws Exception {
                        // A null response becomes NullJavaBeanException; a non-null response is
                        // parsed without any retcode check.
                        if (retGetDeviceStatus != null) {
                            PileAllDataBean allDataBean = new PileAllDataBean();
                            String posInfos = retGetDeviceStatus.getPosinfos();
                            // Each comma-separated entry is a three-character slot number followed
                            // by a status field. For example, "00112345678,00200000000" gives two
                            // slots.
                            String[] posInfoArray = posInfos.split(",");
                            int allNum = posInfoArray.length;
                            PileDataBean[] pileDataBeans = new PileDataBean[allNum];
                            int hasCarNum = 0;
                            int reservNum = 0;

                            for (int num = 0; num < allNum; num++) {
                                if ((num < allNum)) {
                                    // Integer.valueOf("001") gives 1. An entry shorter than three
                                    // characters, or with non-digits in them, throws, and
                                    // subscribers get onError.
                                    int pileID = Integer.valueOf(posInfoArray[num].substring(0, 3));
                                    int statues = 0;
                                    // An entry of exactly three characters leaves this empty, so
                                    // statues stays 0 and the slot is counted in neither tally.
                                    String pileUseAndStatues = posInfoArray[num].substring(3);
                                    if (!TextUtils.isEmpty(pileUseAndStatues)) {
                                        // Any status field other than the two marker strings gives
                                        // state 2 and counts toward canRetNum. In the example,
                                        // "12345678" gives slot 1 state 2.
                                        if (!"00000000".equals(pileUseAndStatues) && !"FFFFFFFF".equals(pileUseAndStatues)) { // 可用
                                            statues = 2;
                                            hasCarNum++;
                                        } else if ("00000000".equals(pileUseAndStatues) || "FFFFFFFF".equals(pileUseAndStatues)) { // 维修
                                            statues = 1;
                                            reservNum++;
                                        }
                                    }
                                    pileDataBeans[num] = new PileDataBean(pileID, statues);
                                    // Sorting waits until the last slot is filled, because a null
                                    // element in the array would make Arrays.sort throw. The order
                                    // comes from PileDataBean's own comparison.
                                    if (num == allNum - 1) {
                                        Arrays.sort(pileDataBeans);
                                    }
                                } else {
                                    pileDataBeans[num] = new PileDataBean(num + 1, 0);
                                }
                            }
                            allDataBean.setAllPileNum(allNum);
                            allDataBean.setCanRetNum(hasCarNum);
                            allDataBean.setWaitRepairNum(reservNum);
                            allDataBean.setDeviceName(retGetDeviceStatus.getDeviceId());
                            // The remainder is the number of state-0 slots. For the example: 2
                            // total, 1 usable, 1 for repair, so 2 - 1 - 1 = 0.
                            allDataBean.setCanBackNum(allNum - hasCarNum - reservNum);
                            // Arrays.asList gives a fixed-size list backed by the sorted array, so
                            // the caller cannot add or remove items.
                            allDataBean.setList(Arrays.asList(pileDataBeans));
                            return Observable.just(allDataBean);
                        } else {
                            return Observable.error(new NullJavaBeanException());
                        }
                    }
                }).compose(RxSchedulers.<PileAllDataBean>io_main());
            }
        };
    }

    /**
     * Turns an access-key response into a configured OSS client. On success it first stores the
     * key ID, secret, bucket and endpoint in OOSUtil so that code sharing that instance uses the
     * same values.
     */
    public static ObservableTransformer<RetAccessKey,OSS> retAccessKeyToOss(final Lazy<OOSUtil> oosUtilLazy){
        return new ObservableTransformer<RetAccessKey, OSS>() {
            @Override
            public ObservableSource<OSS> apply(Observable<RetAccessKey> upstream) {
                return upstream.flatMap(new Function<RetAccessKey, ObservableSource<OSS>>() {
                    @Override
                    public ObservableSource<OSS> apply(RetAccessKey retAccessKey) throws Exception {
                        String retCode = retAccessKey.getRetcode();
                        String accessKeyID = retAccessKey.getAccessKeyID();
                        String accessKeySecret = retAccessKey.getAccessKeySecret();
                        String bucketName = retAccessKey.getBucketName();
                        String endpoint  = retAccessKey.getEndPoint();
                        // All four credential fields must be non-empty alongside a successful
                        // code. If any one is missing, no OOSUtil fields are written and
                        // NullJavaBeanException is emitted.
                        if (WebAPIConstant.isSucessful(retCode) && !StringUtils.isEmpty(accessKeyID) && !StringUtils.isEmpty(accessKeySecret) && !StringUtils.isEmpty(bucketName) && !StringUtils.isEmpty(endpoint)) {
                            // Dagger's Lazy creates the OOSUtil on the first get() and returns
                            // that same instance on later calls through this Lazy.
                            OOSUtil oosUtil = oosUtilLazy.get();
                            oosUtil.setAccessKeyID(accessKeyID);
                            oosUtil.setAccessKeySecret(accessKeySecret);
                            oosUtil.setBucketName(bucketName);
                            oosUtil.setEndPoint(endpoint);
                            Log.e("OssLog","ObservableTransformer<RetAccessKey, OSS>");
                            return Observable.just(initOSS(retAccessKey.getAccessKeyID(), retAccessKey.getAccessKeySecret(), retAccessKey.getEndPoint()));
                        } else {
                            return Observable.error(new NullJavaBeanException());
                        }
                    }
                });
            }
        };
    }

    /**
     * Builds the client with a plain-text AK/SK credential provider. retAccessKeyToOss passes the
     * access key secret as the second argument.
     */
    private static OSS initOSS(String accessKeyID, String securityToken, String endPoint) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyID, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 is 15000 ms, used for both the connection timeout and the socket timeout.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // NetConfig.getApp() supplies the Android context the client needs.
        return new OSSClient(NetConfig.getApp(), endPoint, credentialProvider, conf);
    }


    /**
     * Builds bare StationInfo objects with only name, address and position set. Unlike the other
     * station transformers, it checks no retcode and sets no bike type.
     */
    public static ObservableTransformer<RetQueryDevices, List<StationInfo>> netPointQueryCompose() {

        return new ObservableTransformer<RetQueryDevices, List<StationInfo>>() {
            @Override
            public ObservableSource<List<StationInfo>> apply(Observable<RetQueryDevices> upstream) {
                return upstream.flatMap(new Function<RetQueryDevices, ObservableSource<List<StationInfo>>>() {
                    @Override
                    public ObservableSource<List<StationInfo>> apply(RetQueryDevices retQueryDevices) throws Exception {
                        List<StationInfo> stationInfoList = new ArrayList<>();
                        for (RetQueryDevices.RetQueryDevicesDetail detail : retQueryDevices.getData()) {
                            StationInfo stationInfo = new StationInfo();
                            String coordinate = detail.getCoordinate();
                            // The coordinate string is read as "longitude,latitude". For example,
                            // "116.4,39.9" gives longitude 116.4 and latitude 39.9; a missing
                            // comma makes coordinates[1] throw, which reaches subscribers as
                            // onError.
                            String[] coordinates = coordinate.split(",");
                            stationInfo.setLongitude(Double.valueOf(coordinates[0]));
                            stationInfo.setLatitude(Double.valueOf(coordinates[1]));
                            stationInfo.setName(detail.getDeviceName());
                            stationInfo.setAddress(detail.getAddress());
                            stationInfoList.add(stationInfo);
                        }
                        return Observable.just(stationInfoList);
                    }
                }).compose(RxSchedulers.<List<StationInfo>>io_main());
            }
        };
    }
}
