/*
 * Orders input tips by straight-line distance in metres from a fixed point. Both distances are
 * worked out again with AMapUtils on every comparison.
 */
package com.cydetia.view.ncgjsd.common.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;

import java.util.Comparator;

/**
 * 输入提示按与给定位置的直线距离由近到远排序. Every tip must carry a point.
 */
public class DistanceCompator implements Comparator<Tip> {

    private final LatLng mLatLng;

    public DistanceCompator(LatLng latLng) {
        mLatLng = latLng;
    }

    @Override
    public int compare(Tip o1, Tip o2) {
        // Float.compare sorts in ascending order, nearest first; equal distances return 0, so a
        // stable sort keeps them in input order.
        return Float.compare(distance(o1), distance(o2));
    }

    private float distance(Tip tip) {
        return AMapUtils.calculateLineDistance(mLatLng, new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()));
    }
}
