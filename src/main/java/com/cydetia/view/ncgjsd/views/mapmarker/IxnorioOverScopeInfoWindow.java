package com.cydetia.view.ncgjsd.views.mapmarker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Info window of the location marker once the bike is outside the ride area: the marker's title,
 * such as "已超可骑行区域", in white on a rounded red bubble.
 */
public class IxnorioOverScopeInfoWindow implements AMap.InfoWindowAdapter {

    private Context mContext;

    public IxnorioOverScopeInfoWindow(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return IxnorioInfoWindow.createBubble(mContext, marker.getTitle(), Color.parseColor("#FF5B5B"));
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
