/*
 * Tests renting an electric bike by entering its number. The app is logged in through
 * RideTest.logIn, and the number screen is opened fresh for each test. A good bike sends the hire
 * request and returns to the main screen. A bike whose stored battery is low is refused on the
 * device. One the server refuses opens the error screen.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cydetia.view.ncgjsd.ui.activity.CaptureElectricBikeActivity;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.OpenLockByNumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job R2: renting an electric bike by typing its number. */
@RunWith(RobolectricTestRunner.class)
public class OpenLockByNumTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        RideTest.logIn(app);
        app.open(new Intent(RuntimeEnvironment.getApplication(), OpenLockByNumActivity.class), null);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void typingTheNumberSendsTheRentRequest() {
        // No submit click follows, because entering the number alone sends the hire request.
        app.type(R.id.vcetBikeNum, "70000001");
        assertTrue(app.backend.served.contains("/api/thirdparty/business/hirerequest"));
        assertEquals(app.top().getString(R.string.please_sure_battery), app.lastToast());
        assertTrue(String.valueOf(app.top()), app.top() instanceof MainActivity);
        app.resumeTop();   // back on the main screen, which asks for the rider's status
        // Waits through BluetoothRideTest.until for the electric-bike timer card to appear on the
        // main screen.
        BluetoothRideTest.until(app, () -> app.top().findViewById(R.id.cvMainBottomElectricBikeTime).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLowBatteryIsRefusedBeforeAnyRequest() {
        // With the stored battery lowered to 10, the app refuses before the hire request is ever
        // served.
        app.backend.getStore().bike("70000003").battery = "10";
        app.type(R.id.vcetBikeNum, "70000003");
        assertEquals(app.top().getString(R.string.not_enough_power), app.lastToast());
        assertFalse(app.backend.served.contains("/api/thirdparty/business/hirerequest"));
    }

    @Test
    public void aBikeTheServerRefusesShowsItsReason() {
        app.type(R.id.vcetBikeNum, "70000003");
        // The same bike with its default battery reaches the server, which refuses it, and the app
        // shows the server's reason.
        assertTrue(String.valueOf(app.top()), app.top() instanceof ErrorPrompt);
        assertEquals("该车电量不足或故障，请换一辆", AppDriver.texts(app.top().findViewById(R.id.tvErrorTips)).trim());
        app.click(R.id.scan);
        assertTrue(String.valueOf(app.top()), app.top() instanceof CaptureElectricBikeActivity);
        app.click(R.id.ll_capture_electric_bike_num);   // the scanner closes for the number screen
        assertTrue(String.valueOf(app.top()), app.top() instanceof OpenLockByNumActivity);
    }
}
