/*
 * Orders stations by straight-line distance in metres from a fixed point, nearest first. Each
 * comparison works out both distances afresh with AMapUtils.
 */
package com.cydetia.view.ncgjsd.common.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixnorio.map.bean.StationInfo;

import java.util.Comparator;

/**
 * 站点按与给定位置的直线距离由近到远排序
 */
public class DistanceStationInfoCompator implements Comparator<StationInfo> {

    private final LatLng mLatLng;

    public DistanceStationInfoCompator(LatLng latLng) {
        mLatLng = latLng;
    }

    @Override
    public int compare(StationInfo o1, StationInfo o2) {
        // Each station's own LatLng is used directly, so it must not be null.
        return Float.compare(AMapUtils.calculateLineDistance(mLatLng, o1.getLatLng()),
                AMapUtils.calculateLineDistance(mLatLng, o2.getLatLng()));
    }
}
