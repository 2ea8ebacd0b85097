package com.cydetia.view.map.util;

import android.graphics.Color;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;

import java.util.List;

public class AMapUtil {

    /**
     * Whether point lies inside the polygon whose vertices are given in order. The first call for
     * a map (drawn false) also draws the polygon's outline on it; later calls pass true and only
     * test the point.
     */
    public static boolean MAPolygonContainsPoint(MapView mapView, LatLng point, List<LatLng> polygon, boolean drawn) {
        if (!drawn) {
            mapView.getMap().addPolygon(new PolygonOptions().addAll(polygon).strokeWidth(4)
                    .strokeColor(Color.argb(128, 48, 35, 174)).fillColor(Color.argb(24, 48, 35, 174)));
        }
        // 射线法：从该点向东作射线，与多边形的边相交奇数次即在多边形内
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
