/*
 * Puts rental-station markers on an AMap map, picks their icons from rented and total counts,
 * animates them, and hands navigation off to external map apps. addAddMarker(list, ...) walks the
 * station list. It gives the station whose address name matches the target an enlarged, titled
 * marker with an info window, and sends every other station through the single-record overload.
 * Both paths choose icons through getBitmapDescriptor, which in turn uses getPercent or
 * getMopedPercent, and append each marker to the static mMarkerList, which this class only ever
 * adds to. Red-packet stations get the looping startFlipAnimation, others the one-shot
 * startGrowAnimation.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.cydetia.view.map.config.MapConstant;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.mapmarker.IxnorioInfoWindow;
import com.ixnorio.map.bean.StationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:地图的工具
 */

public class MapUtils {
    //高德地图包名
    public static final String GAODE_PKG = "com.autonavi.minimap";
    //百度地图包名
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";
    //所有Marker
    public static List<Marker> mMarkerList = new ArrayList<>();
    private Bitmap lastMarkerBitMap;

    /**
     * 打开高德地图
     *
     * @param latitude  地理纬度
     * @param longitude 地理经度
     */
    public static void openGaoDe(Context context, double latitude,
                                 double longitude) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("androidamap://navi?sourceApplication=com.cydetia.view.ncgjsd"
                        + "&lat=" + latitude + "&lon="
                        + longitude + "&dev=0&style=2"));
        // Pinning the intent to GAODE_PKG means only that app can handle it; when it is not
        // installed startActivity throws ActivityNotFoundException, so callers should check
        // checkMapAppsIsExist first. Coordinates are concatenated with Java's default double
        // formatting.
        intent.setPackage(GAODE_PKG);
        context.startActivity(intent);
    }

    /**
     * 打开百度地图
     *
     * @param markerOptions 地理经纬度信息对象
     */
    public static void openBaidu(Context context, MarkerOptions markerOptions) {
        Intent intent = new Intent();
        // The marker position is passed through GPSUtil.gcj02_To_Bd09 and its two results are
        // written as bd[0],bd[1] into the geocoder location; no package is set, so whichever
        // installed app claims the baidumap scheme receives the intent.
        double[] bd = GPSUtil.gcj02_To_Bd09(markerOptions.getPosition().latitude
                , markerOptions.getPosition().longitude);
        intent.setData(Uri.parse("baidumap://map/geocoder?location=" +
                bd[0] +
                "," +
                bd[1]));
        context.startActivity(intent);
    }

    /**
     * 根据包名检测对应的APP是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        PackageInfo packageInfo = null;

        // getPackageInfo throws when the package is absent; the catch turns that, and any other
        // failure, into a false result.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Chooses a station bubble icon from the share of rented items: the total is raised to rent
     * plus restore when it is zero or smaller than that sum, then rent over total is truncated to
     * a whole percentage. Bands: 0 gives zero, 1 to 30 tentothirty, 31 to 90 thirtytonintey,
     * anything else hundred.
     */
    public static BitmapDescriptor getPercent(String average, String rent, String restore) {
        try {
            Double averageNumber = Double.parseDouble(average);
            Double rentNumber = Double.parseDouble(rent);
            Double restoreNumber = Double.parseDouble(restore);
            //如果平均数为0或平均数小于已租数加归还数时，将平均数置为：已租数加归还数
            if (averageNumber == 0 || averageNumber < (rentNumber + restoreNumber)) {
                averageNumber = rentNumber + restoreNumber;
            }
            // Worked numbers: total 4, rent 1, restore 0 gives 25, so tentothirty; total 1, rent
            // 1, restore 1 raises the total to 2 and gives 50; all three zero gives 0/0, which is
            // NaN and casts to 0, so the zero icon.
            int i = (int) ((rentNumber / averageNumber) * 100);
            if (i == 0) {//为0时
                return BitmapDescriptorFactory.fromResource(R.mipmap.zero);
            } else if (i > 0 && i <= 30) {//0-30%
                return BitmapDescriptorFactory.fromResource(R.mipmap.tentothirty);
            } else if (i > 30 && i <= 90) {//30-90%
                return BitmapDescriptorFactory.fromResource(R.mipmap.thirtytonintey);
            } else {//90%以上
                return BitmapDescriptorFactory.fromResource(R.mipmap.hundred);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Null or unparseable strings throw in parseDouble and get the hundred icon; a
            // negative percentage, from a negative rent count, also falls through to the final
            // else.
            return BitmapDescriptorFactory.fromResource(R.mipmap.hundred);
        }
    }

    /**
     * 根据已租数所占比例选择电量图标
     *
     * @param average
     * @param rent
     * @param restore
     * @return
     */
    public static BitmapDescriptor getMopedPercent(String average, String rent, String restore) {
        try {
            Double averageNumber = Double.parseDouble(average);
            Double rentNumber = Double.parseDouble(rent);
            Double restoreNumber = Double.parseDouble(restore);
            //如果平均数为0或平均数小于已租数加归还数时，将平均数置为：已租数加归还数
            if (averageNumber == 0 || averageNumber < (rentNumber + restoreNumber)) {
                averageNumber = rentNumber + restoreNumber;
            }
            // Same normalisation as getPercent with finer battery bands; for example total 4, rent
            // 1, restore 0 gives 25, which lands in the 15 to 30 band and returns elect_30.
            int i = (int) ((rentNumber / averageNumber) * 100);
            if (i == 0) {//为0时
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_0);
            } else if (i > 0 && i <= 15) {//0-15%
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_10);
            } else if (i > 15 && i <= 30) {//15-30%
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_30);
            } else if (i > 30 && i <= 50) {//30-50%
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_50);
            } else if (i > 50 && i <= 70) {//50-70%
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_70);
            } else if (i > 70 && i <= 80) {//70%-80%
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_80);
            } else if (i > 80 && i <= 90) {//80%-90%
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_90);
            } else {//90%以上
                return BitmapDescriptorFactory.fromResource(R.mipmap.elect_100);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures show the full elect_100 icon rather than an empty one.
            return BitmapDescriptorFactory.fromResource(R.mipmap.elect_100);
        }
    }


    /**
     * 添加覆盖物
     *
     * @param list 坐标系和地址名字对象
     */
    public static void addAddMarker(List<StationInfo> list, int flag, AMap aMap, final StationInfo target, Context context) {
        for (StationInfo record : list) {
            // A null target or a null record ends the whole loop with break, so records after a
            // null entry get no marker at all.
            if (target == null || record == null) {
                break;
            }
            // The matching record is drawn at target's coordinates with target's icon enlarged 1.3
            // times by changeBitmapSize; target's address name must be non-null or equals throws.
            if (target.getAddressname().equals(record.getAddressname())) {
                BitmapDescriptor bitmapDescriptor = getBitmapDescriptor(target, flag);
                if (bitmapDescriptor != null) {
                    BitmapDescriptor b = BitmapDescriptorFactory.fromBitmap(changeBitmapSize(bitmapDescriptor.getBitmap()));
                    if (b != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(new LatLng(target.getLatitude(), target.getLongitude()));
                        markerOptions.draggable(false);
                        markerOptions.icon(b);
                        final Marker marker = aMap.addMarker(markerOptions);
                        // Only the exact string "true" selects the red-packet title and flip
                        // animation; any other value, including null, gets the nearest-station
                        // title and the grow animation.
                        if ("true".equals(record.getRedpacPileFlag())) {
                            marker.setTitle("租车赢红包");
                            startFlipAnimation(marker, record);
                        } else {
                            marker.setTitle("距离最近");
                            startGrowAnimation(aMap, marker);
                        }
                        IxnorioInfoWindow ixnorioInfoWindow = new IxnorioInfoWindow(context);
                        // The info window adapter applies to the whole map, so it is replaced each
                        // time a match is found; showInfoWindow then opens it for this marker.
                        aMap.setInfoWindowAdapter(ixnorioInfoWindow);
                        marker.showInfoWindow();
                        // Storing target on the marker lets click handlers get the StationInfo
                        // back from a Marker.
                        marker.setObject(target);
                        mMarkerList.add(marker);
                    }

                }
            } else {
                // Every non-matching record goes through the single-record overload, which uses
                // its own icon at normal size and no title or info window.
                addAddMarker(record, flag, aMap);
            }
        }
    }

    /**
     * Scales both sides by 1.3 with filtering, e.g. a 40 x 50 bitmap becomes 52 x 65; the input
     * must be non-null.
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 放大为原来的1.3倍
        Matrix matrix = new Matrix();
        matrix.postScale(1.3F, 1.3F);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int size1 = newBitmap.getWidth();
        int size2 = newBitmap.getHeight();
        return newBitmap;
    }

    public static void addAddMarker(StationInfo record, int flag, AMap aMap) {
        BitmapDescriptor bitmapDescriptor = getBitmapDescriptor(record, flag);
        if (bitmapDescriptor != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(record.getLatitude(), record.getLongitude()));
            markerOptions.draggable(false);
            markerOptions.icon(bitmapDescriptor);
            final Marker marker = aMap.addMarker(markerOptions);
            if ("true".equals(record.getRedpacPileFlag())) {
                startFlipAnimation(marker, record);
            } else {
                startGrowAnimation(aMap, marker);
            }

            // The marker carries the record itself as its object and joins mMarkerList like the
            // enlarged one.
            marker.setObject(record);
            mMarkerList.add(marker);
        }
    }

    /**
     * Maps the flag to an icon: 1 is the station bubble, or the maintenance bubble when the status
     * equals MapConstant.BreakState; 2 is the battery icon from getMopedPercent; 3 is nopile; 5 is
     * electric; every other value, such as 4 or 0, falls to charging_station_s.
     */
    public static BitmapDescriptor getBitmapDescriptor(StationInfo record, int flag) {
        BitmapDescriptor bitmapDescriptor;
        if (flag == 1) {
            if (MapConstant.BreakState.equals(record.getStatus())) {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.bubble_maintain);
            } else {
                bitmapDescriptor = getPercent
                        (record.getTotalcount(), record.getRentcount(), record.getRestorecount());
            }
        } else if (flag == 2) {
            bitmapDescriptor = getMopedPercent
                    (record.getTotalcount(), record.getRentcount(), record.getRestorecount());
        } else if (flag == 3) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.nopile);
        } else if (flag == 5) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.electric);
        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.charging_station_s);
        }
        return bitmapDescriptor;
    }

    //用指定图标添加一个Marker
    public static Marker addMarker(LatLng latLng, AMap aMap, int resId) {
        BitmapDescriptor mLocationDescriptor = BitmapDescriptorFactory
                .fromResource(resId);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(false);
        markerOptions.icon(mLocationDescriptor);
        // Unlike addAddMarker, the returned marker is not added to mMarkerList, so the caller
        // keeps track of it.
        return aMap.addMarker(markerOptions);
    }

    /**
     * 路线搜索
     *
     * @param latLng 当前位置
     * @param record 当前选中站点对象
     */
    public static void searchRoute(LatLng latLng, StationInfo record, RouteSearch routeSearch) {
        LatLonPoint start = new LatLonPoint(latLng.latitude, latLng.longitude);
        LatLonPoint end = new LatLonPoint(record.getLatLng().latitude, record.getLatLng().longitude);
        RouteSearch.WalkRouteQuery routeQuery = new RouteSearch.WalkRouteQuery
                (new RouteSearch.FromAndTo(start, end));
        // The walk route is calculated asynchronously; the result arrives through whatever search
        // listener is registered on routeSearch, not through a return value.
        routeSearch.calculateWalkRouteAsyn(routeQuery);
    }

    //获取屏幕左上角到右下角对应的经纬度范围
    public static LatLngBounds getLatLngBounds(Context context, AMap aMap) {
        // Returns null when there is no map or no projection yet, so callers must check the
        // result.
        if (aMap == null) {
            return null;
        }
        Projection projection = aMap.getProjection();
        if (projection == null) {
            return null;
        }
        // Uses the full display size rather than the map view size, so the bounds match the
        // visible map only when the map fills the screen. The first corner is the screen's
        // bottom-left and the second its top-right.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        LatLng southwest = projection.fromScreenLocation(new
                Point(0, height));
        LatLng northeast = projection.fromScreenLocation(new
                Point(width, 0));
        return new LatLngBounds(southwest, northeast);
    }


    //放大动画
    public static void startGrowAnimation(AMap aMap, Marker marker) {
        if (marker != null) {
            try {
                // Scales from nothing to full size on both axes over 150 ms with linear timing;
                // any exception is printed and the marker is left unanimated.
                Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(150);
                marker.setAnimation(animation);
                marker.startAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 循环翻转动画:缩小电量图标后换成红包图标并放大,停留2秒后
     * 缩小红包图标换回电量图标并放大,停留1秒后重新开始
     *
     * @param oldMarker 最初显示的标志图
     */
    public static void startFlipAnimation(Marker oldMarker, StationInfo record) {
        if (oldMarker != null) {
            // Each cycle first resets the icon to the enlarged station bubble from getPercent,
            // whatever flag the marker was created with, and reads the record's counts again, so
            // the bubble follows changes to record.
            oldMarker.setIcon(BitmapDescriptorFactory.fromBitmap(changeBitmapSize(getPercent(record.getTotalcount(), record.getRentcount(), record.getRestorecount()).getBitmap())));
            // Scaling X from 1 to 0 while Y stays 1 narrows the marker to a vertical line, which
            // makes the icon swap look like a flip.
            final Animation animation1 = new ScaleAnimation(1f, 0f, 1f, 1f);
            animation1.setDuration(500);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {
                    // At zero width the icon is swapped to the enlarged red-packet image, then
                    // animation2 widens it back out over 500 ms.
                    BitmapDescriptor b = BitmapDescriptorFactory.fromBitmap(changeBitmapSize(BitmapDescriptorFactory.fromResource(R.mipmap.ic_red_package_pile).getBitmap()));
                    oldMarker.setIcon(b);
                    if (oldMarker != null) {

                        final Animation animation2 = new ScaleAnimation(0f, 1f, 1f, 1f);
                        animation2.setDuration(500);
                        animation2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart() {
                            }

                            @Override
                            public void onAnimationEnd() {
                                //延时发送,暂停2秒
                                Handler handler2 = new Handler(Looper.getMainLooper());
                                // The 2000 ms hold is posted to the main looper so the next
                                // animation starts on the UI thread.
                                handler2.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Animation animation3 = new ScaleAnimation(1f, 0f, 1f, 1f);
                                        animation3.setDuration(500);
                                        animation3.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart() {

                                            }

                                            @Override
                                            public void onAnimationEnd() {
                                                // The hidden marker gets the station bubble back,
                                                // recomputed from the record's current counts,
                                                // before animation4 widens it.
                                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(changeBitmapSize(getPercent(record.getTotalcount(), record.getRentcount(), record.getRestorecount()).getBitmap()));
                                                oldMarker.setIcon(bitmapDescriptor);
                                                final Animation animation4 = new ScaleAnimation(0f, 1f, 1f, 1f);
                                                animation4.setDuration(500);
                                                animation4.setAnimationListener(new Animation.AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart() {

                                                    }

                                                    @Override
                                                    public void onAnimationEnd() {
                                                        Handler handler3 = new Handler(Looper.getMainLooper());
                                                        // After a 1000 ms pause the method calls itself, so
                                                        // one cycle takes about 5000 ms (four 500 ms scales
                                                        // plus the 2000 and 1000 ms pauses) and the chain
                                                        // has no exit condition.
                                                        handler3.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                startFlipAnimation(oldMarker, record);
                                                            }
                                                        }, 1000);
                                                    }
                                                });
                                                // Every step attaches its animation with
                                                // setAnimation before startAnimation, since
                                                // startAnimation runs the animation currently set on
                                                // the marker.
                                                oldMarker.setAnimation(animation4);
                                                oldMarker.startAnimation();

                                            }
                                        });
                                        oldMarker.setAnimation(animation3);
                                        oldMarker.startAnimation();
                                    }
                                }, 2000);
                            }
                        });
                        oldMarker.setAnimation(animation2);
                        oldMarker.startAnimation();
                    }
                }
            });
            oldMarker.setAnimation(animation1);
            oldMarker.startAnimation();
        }

    }
}
