/*
 * Checks the nearby station list and the station search against the fake backend after logging in
 * through RideTest.logIn. The first test installs a package with AMap's map app name and reports a
 * camera position to MainActivity so stations around it load. It then opens SiteActivity and
 * checks the sort by straight-line distance, one station's counts and distance text, and the
 * navigation intent. The second test searches a device number and reads the station from the
 * search screen's result intent.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.ui.activity.SearchDestinationStationActivity;
import com.cydetia.view.ncgjsd.ui.activity.SiteActivity;
import com.ixnorio.map.bean.StationInfo;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.adapter.SiteAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job M3: the nearby station list with navigation, and the station search. */
@RunWith(RobolectricTestRunner.class)
public class StationListTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        RideTest.logIn(app);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Measuring and laying the list out at 480 x 2000 creates its rows, so getChildAt can find
        // them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void theStationListIsSortedByDistanceAndNavigationGoesToTheMapApp() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        LatLng here = new LatLng(30.2741, 120.1551);
        // the map reports where its camera came to rest, as AMap's renderer does on a phone
        ((MainActivity) app.top()).onCameraChangeFinish(new CameraPosition(here, 15, 0, 0));
        app.settle();
        app.click(R.id.ivMainNews);
        assertTrue(String.valueOf(app.top()), app.top() instanceof SiteActivity);
        RecyclerView rows = list(app.top(), R.id.rvRouteRecordList);
        List<StationInfo> stations = ((SiteAdapter) rows.getAdapter()).getDataList();
        assertTrue(app.backend.served.toString(), stations.size() > 1);
        // Each distance must be no less than the one before; starting at -1 lets the first station
        // pass.
        float last = -1;
        for (StationInfo station : stations) {
            float metres = AMapUtils.calculateLineDistance(here, station.getLatLng());
            assertTrue(station.getName() + " " + metres, metres >= last);
            last = metres;
        }
        int pile = 0;
        while (!"0101".equals(stations.get(pile).getNumber())) pile++;
        View row = rows.getChildAt(pile);   // ten piles, one broken, five bikes docked
        assertEquals("5辆", ((TextView) row.findViewById(R.id.canRentNum)).getText().toString());
        assertEquals("4个", ((TextView) row.findViewById(R.id.tvCanReturnNum)).getText().toString());
        // The distance text is the whole metres, truncated by the int cast, followed by 米.
        assertEquals((int) AMapUtils.calculateLineDistance(here, stations.get(pile).getLatLng()) + "米",
                ((TextView) row.findViewById(R.id.tvSiteDistance)).getText().toString());
        // Go-there on the first row sends an intent to the installed map package with the nearest
        // station's latitude in its data.
        rows.getChildAt(0).findViewById(R.id.tvGoThere).performClick();
        Intent navigation = shadowOf(app.top()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("&lat=" + stations.get(0).getLatitude()));
    }

    @Test
    public void aDeviceNumberSearchReturnsItsStation() {
        app.click(R.id.llQrFindFinishStation);
        Activity search = app.top();
        assertTrue(String.valueOf(search), search instanceof SearchDestinationStationActivity);
        app.type(R.id.editext_query, "0102");
        // Typing the number alone sends the device query, without any submit.
        assertTrue(app.backend.served.contains("/api/bikeca/business/querydevices"));
        list(search, R.id.lrvSearchStation).getChildAt(0).performClick();
        app.settle();
        // The tapped result comes back in the search screen's result intent under "stationInfo".
        StationInfo station = (StationInfo) shadowOf(search).getResultIntent().getExtras().get("stationInfo");
        assertEquals(30.2820, station.getLatitude(), 1e-6);
        assertEquals(120.1660, station.getLongitude(), 1e-6);
    }
}
