/*
 * Follows a new user's first launch through ShowPermissionActivity's privacy consent and the start
 * button to the main screen, with ads enabled by clearing AppDriver's skipAds. Accepting the
 * consent leads to MainActivity, passing AdActivity when the Store holds ads. Declining closes the
 * app and leaves no activity on top.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cydetia.view.ncgjsd.ui.activity.AdActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.ShowPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job S1: the app's start, as a new user meets it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void acceptingTheConsentShowsTheAdThenTheMainScreen() {
        app.skipAds = false;
        app.launch();
        Activity screen = app.settle();
        assertTrue(screen instanceof ShowPermissionActivity);
        assertNotNull("the privacy consent shows", app.dialog());
        app.click(app.dialog(), R.id.tv_sure);
        assertNull(app.dialog());
        app.click(R.id.tvStartUse);
        assertTrue("the service area is fetched", app.backend.served.contains("/api/bizloc/service/getServiceInfo"));
        assertTrue(String.valueOf(app.top()), app.top() instanceof AdActivity);
        // Three seconds let the ad's countdown run out.
        BluetoothRideTest.pass(app, 3);   // the ad's time runs out
        assertTrue(String.valueOf(app.top()), app.top() instanceof MainActivity);
        // lastToast is null only if no toast showed at any point of the start.
        assertNull("no toast on the way, such as the analytics SDK's init failure", app.lastToast());
    }

    @Test
    public void withoutAnAdTheStartGoesOnToTheMainScreen() {
        app.skipAds = false;
        // With the Store's ads emptied, the ads request is still made, but the start goes straight
        // to the main screen.
        app.backend.getStore().ads.clear();
        app.launch();
        app.settle();
        app.click(app.dialog(), R.id.tv_sure);
        app.click(R.id.tvStartUse);
        assertTrue(app.backend.served.contains("/api/bizom/activity/getAPPAds"));
        assertTrue(String.valueOf(app.top()), app.top() instanceof MainActivity);
    }

    @Test
    public void decliningTheConsentQuits() {
        // skipAds keeps its default because this test ends at the consent.
        app.launch();
        app.settle();
        app.click(app.dialog(), R.id.tv_cancel);
        assertNull(app.top());
    }
}
