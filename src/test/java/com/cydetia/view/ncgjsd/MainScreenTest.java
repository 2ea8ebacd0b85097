/*
 * Drives the main screen under Robolectric against the app's backend. It covers the own-position
 * marker and nearby station markers, a station's detail panel, the logged-out banner, and the
 * drawer entries with and without an account. The helpers build on each other: mainScreen starts
 * the app, loggedIn continues through the phone and SMS-code screens, and mapSettled waits for the
 * service-info requests and then reports a camera stop by hand. Waits settle the app a bounded
 * number of times instead of sleeping.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cydetia.view.ncgjsd.common.utils.MapUtils;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.MyWalletActivity;
import com.cydetia.view.ncgjsd.ui.activity.SettingActivity;
import com.cydetia.view.ncgjsd.ui.activity.VerificationCodeActivity;
import com.cydetia.view.ncgjsd.ui.baseui.MainBaseActivity;
import com.ixnorio.map.bean.StationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Store;

/** Jobs M1 (the map, stations, login banner) and M2 (the drawer) of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The phone used for login; the backend keeps the last code it sent to this number.
     */
    private static final String PHONE = "13800000000";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The app's marker list is static and outlives the driver's process reset.
        MapUtils.mMarkerList.clear();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Settles at most 15 times and stops early once the condition holds; it never fails by itself,
     * so callers assert afterwards.
     */
    private void until(BooleanSupplier done) {
        for (int i = 0; i < 15 && !done.getAsBoolean(); i++) app.settle();
    }

    private Activity mainScreen() {
        return AccountTest.start(app);
    }

    /** Logs in from the main screen's banner with the SMS code the stand-in sent. */
    private Activity loggedIn() {
        mainScreen();
        app.click(R.id.tvMainGoLoginOrPay);
        assertTrue(String.valueOf(app.top()), app.top() instanceof InputPhoneActivity);
        app.type(R.id.etPhoneFragment_phone, PHONE);
        app.click(R.id.tvLogin);
        // The code is read from the backend, so the wait covers both the screen change and the
        // sending of the code.
        until(() -> app.top() instanceof VerificationCodeActivity && app.backend.lastVcode(PHONE) != null);
        app.type(R.id.vcetVCode, app.backend.lastVcode(PHONE));
        // Also waits for the member-info request, so the drawer data has been asked for before the
        // caller looks.
        until(() -> app.top() instanceof MainActivity && app.backend.served.contains("/api/uum/member/getMemberInfo"));
        assertTrue(String.valueOf(app.top()), app.top() instanceof MainActivity);
        return app.top();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Skips markers whose attached object is not a StationInfo.
     */
    private static List<String> markerStations() {
        List<String> names = new ArrayList<>();
        for (Marker marker : MapUtils.mMarkerList) {
            if (marker.getObject() instanceof StationInfo) names.add(((StationInfo) marker.getObject()).getName());
        }
        return names;
    }

    /**
     * The camera settling where the first fix moved it: AMap's renderer reports it on a phone, and
     * draws nothing here, so its listener is told as the renderer would.
     */
    private Activity mapSettled() {
        MainBaseActivity main = (MainBaseActivity) mainScreen();
        // Waits until getServiceInfo has been served more than once before reporting the camera
        // stop.
        until(() -> app.backend.served.stream().filter("/api/bizloc/service/getServiceInfo"::equals).count() > 1);
        // Reports the camera at the same point as the location, at zoom 15 with no tilt or
        // bearing.
        main.onCameraChangeFinish(new CameraPosition(new LatLng(30.2741, 120.1551), 15f, 0f, 0f));
        app.settle();
        return main;
    }

    @Test
    public void nearbyStationsFromTheStandInAppearAsMarkers() throws Exception {
        Activity main = mapSettled();
        // The own-position marker is a private field, so it is read by reflection.
        Field pointer = MainBaseActivity.class.getDeclaredField("locationMarker");
        pointer.setAccessible(true);
        LatLng me = ((Marker) pointer.get(main)).getPosition();
        assertEquals("my position is marked at the fix", 30.2741, me.latitude, 1e-6);
        assertEquals(120.1551, me.longitude, 1e-6);
        // Station markers arrive only after the querydevices reply, so the test waits for the list
        // to fill.
        until(() -> !MapUtils.mMarkerList.isEmpty());
        assertTrue(app.backend.served.toString(), app.backend.served.contains("/api/bikeca/business/querydevices"));
        List<String> names = markerStations();
        Store store = app.backend.getStore();
        // Marker names are matched against the store's station numbers and bike-point ids; the
        // second station must not be marked.
        assertTrue("the pile station within 1 km: " + names, names.contains(store.stations.get(0).number));
        assertTrue("the bike points: " + names, names.contains(store.bhtSites.get(0).id));
        assertFalse("a station 1.3 km away: " + names, names.contains(store.stations.get(1).number));
    }

    @Test
    public void aFarStationsMarkerShowsItsInfoAndPiles() {
        Activity main = mapSettled();
        until(() -> !MapUtils.mMarkerList.isEmpty());
        Marker pile = null;
        for (Marker marker : MapUtils.mMarkerList) {
            // Keeps the last marker whose station has bike type 1. Every marker's object is cast
            // to StationInfo here, so the list must hold only stations.
            if ("1".equals(((StationInfo) marker.getObject()).getBikeType())) pile = marker;
        }
        StationInfo station = (StationInfo) pile.getObject();
        ((MainBaseActivity) main).onMarkerClick(pile);
        until(() -> app.backend.served.contains("/api/bikeca/business/getdevicestatus"));
        app.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llMainPileOverDistance).getVisibility());
        assertEquals(station.getAddressname(), text(main, R.id.tvMainDistanceSiteName));
        // The distance is three digits followed by the metres unit, and the borrowable count can
        // be any number.
        assertTrue(text(main, R.id.tvMainDistanceSiteDistance), text(main, R.id.tvMainDistanceSiteDistance).matches("\\d{3}米"));
        assertTrue(text(main, R.id.tvMainDistanceBorrowable), text(main, R.id.tvMainDistanceBorrowable).matches("可借\\d+辆"));
    }

    @Test
    public void theLoggedOutBannerLeadsToLogin() {
        Activity main = mainScreen();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlMainLoginTips).getVisibility());
        assertEquals("登录后即可扫码骑行", text(main, R.id.tvTips));
        app.click(R.id.tvMainGoLoginOrPay);
        assertTrue(String.valueOf(app.top()), app.top() instanceof InputPhoneActivity);
    }

    @Test
    public void theLoggedInDrawerShowsNicknameAndPhone() {
        Activity main = loggedIn();
        // The drawer first shows a placeholder nickname, so the test waits until it changes and
        // then reads the top screen again.
        until(() -> !"未设置昵称".equals(text(app.top(), R.id.txt_Nickname)));
        main = app.top();
        Store.Member me = app.backend.getStore().member(PHONE);
        assertEquals(me.nickname, text(main, R.id.txt_Nickname));
        assertEquals(PHONE, text(main, R.id.txt_Phone));
        // Passes if the banner is hidden or if it no longer shows the login prompt.
        assertFalse(main.findViewById(R.id.rlMainLoginTips).getVisibility() == View.VISIBLE
                && "登录后即可扫码骑行".equals(text(main, R.id.tvTips)));
    }

    @Test
    public void aDrawerEntryOpensItsScreen() {
        loggedIn();
        app.click(R.id.ll_Mine_Wallet);
        assertTrue(String.valueOf(app.top()), app.top() instanceof MyWalletActivity);
    }

    @Test
    public void callServiceOffersTheCall() {
        mainScreen();
        app.click(R.id.ll_Call_Service);
        assertTrue(AppDriver.texts(app.dialog()).contains("拨打客服电话"));
    }

    @Test
    public void drawerEntriesNeedingAnAccountAskToLogIn() {
        mainScreen();
        // Without an account, the wallet entry leads to phone entry instead of the wallet.
        app.click(R.id.ll_Mine_Wallet);
        assertTrue(String.valueOf(app.top()), app.top() instanceof InputPhoneActivity);
    }

    @Test
    public void settingsOpenWithoutAnAccount() {
        mainScreen();
        app.click(R.id.ll_Setting);
        assertTrue(String.valueOf(app.top()), app.top() instanceof SettingActivity);
    }
}
