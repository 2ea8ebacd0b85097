package com.cydetia.view.ncgjsd.views.mapmarker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Info window of a station marker: the marker's title, such as "距离最近", in white on a rounded
 * purple bubble.
 */
public class IxnorioInfoWindow implements AMap.InfoWindowAdapter {

    private Context mContext;

    public IxnorioInfoWindow(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return createBubble(mContext, marker.getTitle(), Color.parseColor("#6F70DA"));
    }

    /**
     * Only getInfoWindow supplies a view; the whole window is replaced, so no contents are needed.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    static View createBubble(Context context, String text, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(12 * density);
        textView.setBackground(background);
        return textView;
    }
}
