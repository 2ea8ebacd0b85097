/*
 * Checks the logged-in rider's histories, coupon wallet and message center against the backend's
 * Store, each screen reached through TripsUser.open with a main-screen entry. Tests read what is
 * shown through AppDriver.texts or a list adapter, and check that the expected API paths are in
 * app.backend.served. Some change the Store before opening a screen so the response carries their
 * data. The coupon picker is built directly with Robolectric, and the message pull is faked with
 * raw MotionEvents.
 */
package com.cydetia.view.ncgjsd.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.CouponCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.DetailActivity;
import com.cydetia.view.ncgjsd.ui.activity.MessageCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;

import java.util.Collections;

import backend.Store;

/** Jobs T3, T4 and T9: red-packet and points histories, coupons, and the message center. */
@RunWith(RobolectricTestRunner.class)
public class HistoriesAndMessagesTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static void tapRow(Activity screen, int row) {
        ListView list = (ListView) screen.findViewById(R.id.lv_List);
        // Uses the visible child at the same index as the adapter position, so it holds only while
        // the list is not scrolled; a row not yet laid out gives a null view.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
    }

    @Test
    public void redPacketHistoryListsTheSignInPrize() {
        // Signing in first creates the prize; closing the sign-in screen returns to the main
        // screen with the red-packet button.
        TripsUser.open(app, R.id.btnMainSignPrize);
        app.click(R.id.tvSignCenterSign);
        app.top().finish();
        app.settle();
        app.click(R.id.btnMainHB);
        app.click(R.id.tvRedPackageDetail);
        assertTrue(String.valueOf(app.top()), app.top() instanceof DetailActivity);
        assertTrue(app.backend.served.contains("/api/coupon/redpac/getRedpacObtainRecord"));
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        // The sign-in prize as the history shows it.
        assertTrue(shown, shown.contains("0.10"));
    }

    @Test
    public void pointsHistoryListsTheRideRewards() {
        TripsUser.open(app, R.id.tvMainMember);
        app.click(R.id.tvMemberPointsDetails);
        assertTrue(String.valueOf(app.top()), app.top() instanceof DetailActivity);
        assertTrue(app.backend.served.contains("/api/coupon/points/getMemberPointsRecord"));
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("骑行奖励") && shown.contains("+10"));
    }

    @Test
    public void couponsShowInTheWallet() {
        Store.Coupon coffee = app.backend.getStore().welcomeCoupons.get(3);   // 咖啡8.8折券
        // Given its own id and an end date, so the wallet lists it with that date.
        coffee.id = "C0021";
        coffee.validEnd = "2099-12-31";
        app.backend.getStore().member(TripsUser.PHONE).coupons.add(coffee);
        TripsUser.open(app, R.id.ll_Mine_Wallet);
        app.click(R.id.itr_Discount_Coupon);
        assertTrue(String.valueOf(app.top()), app.top() instanceof CouponCenterActivity);
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("骑行券"));
        assertTrue("the merchant tab's discount: " + shown, shown.contains("湖滨咖啡馆") && shown.contains("8.80"));
        assertTrue("the coupon's own end date: " + shown, shown.contains("有效期至:2099-12-31"));
    }

    @Test
    public void pickingACouponWhilePayingHandsItBack() {
        TripsUser.open(app, R.id.ll_Mine_Route);
        // The extra turns the coupon screen into a picker that finishes with a result when a row
        // is tapped.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), CouponCenterActivity.class).putExtra("need finish", true);
        ActivityController<CouponCenterActivity> picker = Robolectric.buildActivity(CouponCenterActivity.class, pick).setup();
        app.settle();
        // Settles at most ten more times, stopping as soon as the list has rows.
        for (int i = 0; i < 10 && ((ListView) picker.get().findViewById(R.id.lv_List)).getChildCount() == 0; i++) app.settle();
        tapRow(picker.get(), 0);
        assertTrue(picker.get().isFinishing());
        // The choice comes back as result code 123 with the coupon id in ticket_id; the first row
        // is the rider's coupon C0001.
        assertEquals(123, shadowOf(picker.get()).getResultCode());
        assertEquals("C0001", shadowOf(picker.get()).getResultIntent().getStringExtra("ticket_id"));
    }

    @Test
    public void pullingTheMessagesDownAsksAgain() {
        TripsUser.open(app, R.id.txt_Mutural);
        // Added after the screen has loaded, so only a second request can bring it in.
        Store.Activity added = new Store.Activity();
        added.type = "1";
        added.media1 = "static/act1.png";
        added.linkURL = "http://h5.example/act/new?ADVER_TO_DIIING";
        app.backend.getStore().activities.add(added);
        View pull = app.top().findViewById(R.id.srl_Refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 100, moves to 300 and then 500, and up there: a 400-pixel downward drag on the
        // refresh layout.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 500, 0));
        app.settle();
        // One request from opening the screen and one from the pull.
        assertEquals(2, Collections.frequency(app.backend.served, "/api/bizom/activity/getActivities"));
        // The two rows shown at first plus the added one.
        assertEquals(3, ((ListView) app.top().findViewById(R.id.lv_List)).getAdapter().getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' pictures are drawn rounded on a canvas
    public void aMessageCardShowsItsPictureAndOpensItsLink() {
        assertTrue(TripsUser.open(app, R.id.txt_Mutural) instanceof MessageCenterActivity);
        assertTrue(app.backend.served.contains("/api/bizom/activity/getActivities"));
        ListView list = (ListView) app.top().findViewById(R.id.lv_List);
        for (int row = 0; row < 2; row++) {
            ImageView picture = list.getChildAt(row).findViewById(R.id.img_Msg);
            String name = row == 0 ? "act1.png" : "act2.png";
            // Each row's drawn picture must have the colour the Store gives that picture's file
            // name.
            assertEquals(name, Color.parseColor(app.backend.getStore().pictures.get(name)), app.pictureColour(picture));
        }
        tapRow(app.top(), 0);
        app.settle();
        assertTrue(String.valueOf(app.top()), app.top() instanceof WebActivity);
        // The tapped first row opens the web screen with that row's link in the url extra.
        assertTrue(app.top().getIntent().getStringExtra("url").contains("h5.example/act/green"));
    }
}
