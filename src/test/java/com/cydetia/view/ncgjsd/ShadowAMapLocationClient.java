package com.cydetia.view.ncgjsd;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's positioning under Robolectric: AMap's client answers with the device's GPS fix that
 * Robolectric's location manager holds (set by the test), with the city code that AMap's online
 * service adds to it carried in the fix's extras, or a failed location when there is none.
 * Its own engine never calls back on this host.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private Context context;
    private AMapLocationListener listener;

    @Implementation
    protected void __constructor__(Context context) {
        this.context = context;
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void startLocation() {
        Location fix = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        AMapLocation location = new AMapLocation(fix == null ? new Location(LocationManager.GPS_PROVIDER) : fix);
        if (fix == null) location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        else if (fix.getExtras() != null) location.setCityCode(fix.getExtras().getString("cityCode"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
