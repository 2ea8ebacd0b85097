/*
 * Checks the electric bike return screen against the fake backend's Store. A trip on bike 70000001
 * is opened on the server side, a GPS fix is placed, and the rider logs in and slides the main
 * screen's electric button; the tests then drive ReturnElectricBikeActivity. Inside the area the
 * return costs nothing, and outside it either a dispatch fee is accepted in a dialog or a ground
 * pile found over Bluetooth takes the bike back. BluetoothRideTest's until and pass, and
 * AccountTest's settleUntil and toast, step the app until a condition holds. setUp switches the
 * default Bluetooth adapter on before each test.
 */
package com.cydetia.view.ncgjsd;

import static com.cydetia.view.ncgjsd.BluetoothRideTest.pass;
import static com.cydetia.view.ncgjsd.BluetoothRideTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.Marker;
import com.cydetia.view.ncgjsd.common.utils.MapUtils;
import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReturnElectricBikeActivity;
import com.ixnorio.map.bean.StationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Job R4: returning an electric bike inside its return area, and outside it. */
@RunWith(RobolectricTestRunner.class)
public class ReturnElectricBikeTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The rider is on electric bike 70000001 at this place, and slides to return it. */
    private Store.Trip returningAt(double latitude, double longitude) {
        // The fix goes into Robolectric's location manager, where ShadowAMapLocationClient reads
        // it back as the last known GPS location; the extras from AppDriver.hangzhou() give it the
        // city code it copies onto the AMap fix.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setExtras(AppDriver.hangzhou());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(
                android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        Store store = app.backend.getStore();
        // The trip is opened in the Store before login, so the main screen finds a ride in
        // progress when it loads. The returned Trip is the object the tests later read restoreTime
        // and dispatchFee from.
        Store.Trip trip = store.startTrip(store.member(RideTest.PHONE), store.bike("70000001"), "71", "", "武林广场还车点");
        RideTest.logIn(app);
        RideTest.slide(app, R.id.sbMainElectricSlideButton);
        AccountTest.settleUntil(app, ReturnElectricBikeActivity.class);
        return trip;
    }

    @Test
    public void insideTheReturnAreaTheBikeIsReturned() {
        // At 30.2741, 120.1551 the screen is expected to show its arrived view.
        Store.Trip trip = returningAt(30.2741, 120.1551);
        until(app, () -> app.top().findViewById(R.id.tvReturnBikeArrive).getVisibility() == View.VISIBLE);
        // a fix from another city reloads the ride area, which still holds the bike
        AMapLocation again = new AMapLocation(LocationManager.GPS_PROVIDER);
        again.setLatitude(30.2741);
        again.setLongitude(120.1551);
        again.setCityCode("0572");
        ((ReturnElectricBikeActivity) app.top()).onLocationChanged(again);
        String scopes = "/api/thirdparty/business/businessScopesNew";
        // The scopes request has been served at least twice once its last index passes its first,
        // which shows the new city code made the screen reload the area.
        until(app, () -> app.backend.served.lastIndexOf(scopes) > app.backend.served.indexOf(scopes));
        // Five more seconds let the reloaded area take effect before the arrived view is checked
        // again.
        pass(app, 5);
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.tvReturnBikeArrive).getVisibility());
        RideTest.slide(app, R.id.sbReturnElectricSlideButton);
        // restoreTime becomes positive when the Store records the return.
        until(app, () -> trip.restoreTime > 0);
        AccountTest.settleUntil(app, MainActivity.class);
        assertEquals("还车成功", AccountTest.toast());
        assertEquals("武林广场还车点", trip.restoreStationName);
        assertEquals(0, trip.dispatchFee);
        // the server's restoreBike push: the main screen leaves the ride
        until(app, () -> app.top().findViewById(R.id.cvMainBottomElectricBikeTime).getVisibility() != View.VISIBLE);
    }

    @Test
    public void outsideItNoPileIsFoundAndTheDispatchFeeIsAccepted() {
        // 30.2800, 120.1500 lies outside the area, so the not-arrived layout shows. With no pile
        // found, the over-scope dialog is up after ten seconds.
        Store.Trip trip = returningAt(30.2800, 120.1500);
        until(app, () -> app.top().findViewById(R.id.llReturnBikeNotArrive).getVisibility() == View.VISIBLE);
        RideTest.slide(app, R.id.sbReturnElectricSlideButton);
        pass(app, 10);
        assertEquals(app.top().getString(R.string.over_return_scope_content), ((TextView) app.dialog().findViewById(R.id.tvOverScopeTip)).getText().toString());
        assertTrue(AppDriver.texts(app.dialog()).contains("收取10元调度费"));
        app.click(app.dialog(), R.id.tvPayFee);
        until(app, () -> trip.restoreTime > 0);
        // The dialog names 10元 and the Store holds 1000, so the fee is kept in hundredths of the
        // dialog's unit.
        assertEquals("the fee the dialog names", 1000, trip.dispatchFee);
    }

    @Test
    public void outsideItAPileNearbyTakesTheBikeBack() {
        Store.Trip trip = returningAt(30.2800, 120.1500);
        until(app, () -> app.top().findViewById(R.id.llReturnBikeNotArrive).getVisibility() == View.VISIBLE);
        // The screen is kept so that, after it closes, the test can check it no longer holds a
        // service connection.
        Activity screen = app.top();
        RideTest.slide(app, R.id.sbReturnElectricSlideButton);
        // A lock advertising BthLockService's ground pile UUID with device number 0102 is seen
        // while the screen scans, and the bike is returned there without a fee.
        new BluetoothRideTest.Lock("D1:00:00:00:00:02", BthLockService.GROUND_PILE_UUID, "0102").advertise();
        until(app, () -> trip.restoreTime > 0);
        assertEquals(0, trip.dispatchFee);
        assertTrue(app.backend.served.contains("/api/thirdparty/business/tripPath"));
        AccountTest.settleUntil(app, MainActivity.class);
        assertFalse("the closed screen lets go of BthLockService",
                shadowOf(screen.getApplication()).getBoundServiceConnections().contains(screen));
    }

    /** The return station's marker on the screen's map, as a tap hands it over. */
    private static Marker returnStation() {
        // Keeps the last marker whose StationInfo has bike type "5". It returns null until the
        // screen has placed one, which is why callers wait for a non-null result.
        Marker found = null;
        for (Marker marker : MapUtils.mMarkerList) {
            if ("5".equals(((StationInfo) marker.getObject()).getBikeType())) found = marker;
        }
        return found;
    }

    @Test
    public void aReturnStationTappedWithoutARouteOrBeforeTheFixKeepsTheScreen() {
        // From 30.2760, 120.1551, tapping the return station starts a route search that cannot
        // succeed here.
        returningAt(30.2760, 120.1551);
        Activity screen = app.top();
        until(app, () -> returnStation() != null);
        ((ReturnElectricBikeActivity) screen).onMarkerClick(returnStation());
        // AMap's route service isn't reached from here: the search's error code is shown
        until(app, () -> AccountTest.toast().matches("\\d+"));
        assertSame(screen, app.top());

        screen.finish();
        AccountTest.settleUntil(app, MainActivity.class);
        // Clearing the last GPS fix makes the AMap shadow report a failed location, so the second
        // return screen has no fix when its marker is tapped.
        shadowOf((LocationManager) screen.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        RideTest.slide(app, R.id.sbMainElectricSlideButton);
        Activity unlocated = AccountTest.settleUntil(app, ReturnElectricBikeActivity.class);
        until(app, () -> returnStation() != null);
        ((ReturnElectricBikeActivity) unlocated).onMarkerClick(returnStation());
        app.settle();
        assertSame("a tap before the screen's first fix", unlocated, app.top());
    }
}
