package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.ui.activity.SearchDestinationStationActivity;
import com.cydetia.view.ncgjsd.ui.activity.SiteActivity;
import com.ixnorio.map.bean.StationInfo;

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
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void theStationListIsSortedByDistanceAndNavigationGoesToTheMapApp() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        app.click(R.id.ivMainNews);
        assertTrue(String.valueOf(app.top()), app.top() instanceof SiteActivity);
        RecyclerView rows = list(app.top(), R.id.rvRouteRecordList);
        assertTrue(rows.getChildCount() > 1);
        float last = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            String distance = ((TextView) rows.getChildAt(i).findViewById(R.id.tvSiteDistance)).getText().toString();
            float metres = Float.parseFloat(distance.replace("米", ""));
            assertTrue(distance, metres >= last);
            last = metres;
        }
        rows.getChildAt(0).findViewById(R.id.tvGoThere).performClick();
        Intent navigation = shadowOf(app.top()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("&lat=30.2"));
    }

    @Test
    public void aDeviceNumberSearchReturnsItsStation() {
        app.click(R.id.llQrFindFinishStation);
        Activity search = app.top();
        assertTrue(String.valueOf(search), search instanceof SearchDestinationStationActivity);
        app.type(R.id.editext_query, "0102");
        assertTrue(app.backend.served.contains("/api/bikeca/business/querydevices"));
        list(search, R.id.lrvSearchStation).getChildAt(0).performClick();
        app.settle();
        StationInfo station = (StationInfo) shadowOf(search).getResultIntent().getExtras().get("stationInfo");
        assertEquals(30.2820, station.getLatitude(), 1e-6);
        assertEquals(120.1660, station.getLongitude(), 1e-6);
    }
}
