/*
 * Builds one map overlay from a walking path result. The constructor only stores the map and the
 * path and converts both endpoints. addToMap creates the polyline and two markers and keeps
 * references to them, and removeFromMap uses those references to take them off the map. Nothing is
 * shown until addToMap is called.
 */
package com.ixnorio.map.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one walking route on the map: a line from the start through every step of the path to the
 * target, with a marker at each end. removeFromMap takes all of it off again.
 */
public class WalkRouteOverlay {

    private Context mContext;
    private AMap mAMap;
    private WalkPath mWalkPath;
    private LatLng mStartPoint;
    private LatLng mEndPoint;

    private Polyline mPolyline;
    /**
     * Markers added by addToMap, the start marker first and then the end marker; the list is
     * emptied on removal.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = aMap;
        mWalkPath = walkPath;
        mStartPoint = toLatLng(start);
        mEndPoint = toLatLng(end);
    }

    public void addToMap() {
        float density = mContext.getResources().getDisplayMetrics().density;
        PolylineOptions options = new PolylineOptions()
                .width(6 * density)
                .color(Color.parseColor("#6F70DA"));
        // The line begins at the requested start point, follows each step's points in order, and
        // ends at the target. It therefore reaches the exact endpoints even where the path's first
        // and last points differ from them.
        options.add(mStartPoint);
        for (WalkStep step : mWalkPath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                options.add(toLatLng(point));
            }
        }
        options.add(mEndPoint);
        // The reference is kept so that removeFromMap can take the line off later.
        mPolyline = mAMap.addPolyline(options);

        // A green default marker marks the start, and a red one marks the end.
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStartPoint)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEndPoint)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    public void removeFromMap() {
        // The reference is null if addToMap never ran or after an earlier removal, so a second
        // call does nothing.
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /**
     * Converts the search library's point type to the map's LatLng by copying latitude and
     * longitude.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
