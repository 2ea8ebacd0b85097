/*
 * Drives the logged-in app through JPush's notification-opened broadcast and checks which activity
 * it starts for each payload. Each test logs in through RideTest.logIn in setUp. open() then
 * drains any activity starts already queued, broadcasts the opened action with the JSON extras,
 * idles the main looper so the receiver runs, and returns the next started intent. screen()
 * reduces that intent to a class name, and the AppDriver is stopped after each test.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydetia.view.ncgjsd.ui.activity.CouponCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemHistoryActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.cydetia.view.ncgjsd.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

/** Job R6: an opened push notification starts the screen its type names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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

    /** The notification with these extras is opened; returns the screen the app started. */
    private Intent open(String extras) {
        Application phone = RuntimeEnvironment.getApplication();
        while (shadowOf(phone).getNextStartedActivity() != null) ;
        // setPackage limits delivery to receivers in the app's own package.
        phone.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(phone.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // The receiver runs on the main looper, so idling it makes the broadcast and any start it
        // triggers happen before the queue is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(phone).getNextStartedActivity();
    }

    private static String screen(Intent started) {
        // A null intent passes through as null, so a push that starts nothing fails an equality
        // check instead of throwing.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void eachTypeOpensItsScreen() {
        assertEquals(CouponCenterActivity.class.getName(), screen(open("{\"type\":\"NewUserPushCoup\"}")));
        Intent trips = open("{\"type\":\"restoreBike\"}");
        assertEquals(RouteRecordActivity.class.getName(), screen(trips));
        // restoreBike opens the trip records with recordType "3", and pos opens the same screen; a
        // payload with only a title falls back to the main screen.
        assertEquals("3", trips.getStringExtra("recordType"));
        assertEquals(RouteRecordActivity.class.getName(), screen(open("{\"type\":\"pos\"}")));
        assertEquals(ReportProblemHistoryActivity.class.getName(), screen(open("{\"type\":\"FixType\"}")));
        assertEquals(ReportProblemHistoryActivity.class.getName(), screen(open("{\"type\":\"MsgType\"}")));
        assertEquals(MainActivity.class.getName(), screen(open("{\"type\":\"redpac\"}")));
        assertEquals(MainActivity.class.getName(), screen(open("{\"type\":\"relet\"}")));
        assertEquals(MainActivity.class.getName(), screen(open("{\"title\":\"notice\"}")));
    }

    @Test
    public void aWebLinkOpensTheLinkFromTheMainScreen() {
        // A type with a webUrl first brings up the main screen, and settling lets it go on to
        // WebActivity with the link in its "url" extra.
        assertEquals(MainActivity.class.getName(), screen(open("{\"type\":\"notice\",\"webUrl\":\"http://h5.example/notice\"}")));
        app.settle();
        assertTrue(String.valueOf(app.top()), app.top() instanceof WebActivity);
        assertEquals("http://h5.example/notice", app.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void aPushWithoutExtrasOpensNothing() {
        // A body that is not JSON leads to no started activity.
        assertNull(open("not json"));
    }
}
