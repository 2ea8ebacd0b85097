/*
 * Covers the trip record screens: the records activity with its bike and bus tabs, single-trip
 * screens opened straight from intent extras, and paging of the bike list. The backend's Store is
 * changed before opening, with a bus order, a member status or extra trips, so the responses carry
 * what each test checks. Fragments are found through the support fragment manager and their views
 * read with AppDriver.texts. Share and pay buttons are followed to the toast or activity they lead
 * to.
 */
package com.cydetia.view.ncgjsd.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import backend.Store;

import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.MyStrokeActivity;
import com.cydetia.view.ncgjsd.ui.activity.MyStrokeNoMapActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;
import com.cydetia.view.ncgjsd.ui.fragment.BikeStrokeRouteFragment;
import com.cydetia.view.ncgjsd.ui.fragment.BusOrderFragment;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job T1: the trip records of a logged-in rider. */
@RunWith(RobolectricTestRunner.class)
public class RouteRecordTest {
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
    public void tripsFromTheServerShowInTheBikeTab() {
        TripsUser.open(app, R.id.ll_Mine_Route);
        // If the app sent the rider elsewhere, the message names the screen it ended on.
        assertTrue("a logged-in rider stays on the records: " + app.top(), app.top() instanceof RouteRecordActivity);
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("武林广场站(0101)") && shown.contains("凤起路站(0104)") && shown.contains("1.00元"));
        assertTrue(app.backend.served.contains("/api/bikeca/business/pertripsNew"));
        assertTrue(app.backend.served.contains("/api/bizpay/payment/getOrders"));
    }

    /** Job T2: nothing in the app opens one trip, so it is opened by intent, as a push or link would. */
    @Test
    public void oneTripShowsItsFiguresAndShareGoesAsFarAsQq() {
        TripsUser.open(app, R.id.ll_Mine_Route);
        // The extras are the whole input of this screen; its figures come from them.
        Intent trip = new Intent(RuntimeEnvironment.getApplication(), MyStrokeNoMapActivity.class)
                .putExtra("bikeId", "10000010").putExtra("rideTime", "1小时35分钟").putExtra("money", "1.00")
                .putExtra("hireTime", "2026-12-11 01:07:53").putExtra("restoreTime", "2026-12-11 02:42:53");
        app.open(trip, null);
        app.settle();
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("车牌编号：10000010") && shown.contains("行程费用：1.00元") && shown.contains("1小时35分钟"));
        app.click(R.id.ivRecordShare);
        // The share choices are in a dialog, so the button is clicked inside that dialog's window.
        app.click(app.dialog(), R.id.img_Share_QQ);
        assertEquals("分享出错", TripsUser.toast(app));
    }

    @Test
    public void anUnpaidBusOrderLeadsToPayment() {
        Store.Order order = new Store.Order();
        order.orderId = "P20261216080000";
        order.phone = TripsUser.PHONE;
        order.kind = "pos";
        order.carNum = "浙A54321";
        order.money = 200;
        order.createTime = System.currentTimeMillis();
        app.backend.getStore().orders.add(order);
        TripsUser.open(app, R.id.ll_Mine_Route);
        ((ViewPager) app.top().findViewById(R.id.vpMyStrokeRoute)).setCurrentItem(1);
        app.settle();
        BusOrderFragment bus = null;
        // The last BusOrderFragment found is kept; if none is attached, bus stays null and the
        // next line throws.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof BusOrderFragment) bus = (BusOrderFragment) f;
        }
        String shown = AppDriver.texts(bus.getView());
        assertTrue(shown, shown.contains("车辆编号：浙A54321") && shown.contains("去支付"));
        app.click(bus.getView(), R.id.tvBusRecordPay);
        assertTrue(String.valueOf(app.top()), app.top() instanceof PayMoneyActivity);
        // The pay screen gets the order it is to settle by its id.
        assertEquals("P20261216080000", app.top().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void anOvertimeTripLeadsToPayment() {
        // With this bizStatus, the records screen is expected to offer a pay button for the trip.
        app.backend.getStore().member(TripsUser.PHONE).bizStatus = "1005";
        TripsUser.open(app, R.id.ll_Mine_Route);
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("去支付"));
        app.click(R.id.tvBusRecordPay);
        assertTrue(String.valueOf(app.top()), app.top() instanceof PayMoneyActivity);
    }

    @Test
    public void aFullPageOfTripsLoadsTheNextOne() {
        Store.Member rider = app.backend.getStore().member(TripsUser.PHONE);
        Store.Trip first = rider.trips.get(0);
        // 23 more trips, each with its own trip id and a bike number from 20000000 upward, so the
        // list has more than one page.
        for (int i = 0; i < 23; i++) {
            // The Gson round trip gives an independent copy, so setting its ids leaves the first
            // trip as it was.
            Store.Trip more = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(first), Store.Trip.class);
            more.tripId = "T" + i;
            more.bikeId = String.valueOf(20000000 + i);
            rider.trips.add(more);
        }
        TripsUser.open(app, R.id.ll_Mine_Route);
        View page = null;
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof BikeStrokeRouteFragment) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.rvRouteRecordList);
        // The first page holds 20 trips.
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling to the last loaded row lets an upward drag ask for the next page instead of
        // refreshing.
        list.scrollToPosition(19);
        app.settle();
        View pull = page.findViewById(R.id.srl_Refresh);
        long t = android.os.SystemClock.uptimeMillis();
        // Down at y 400, moves to 200 and then 20, and up: an upward drag on the refresh layout.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 20, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 20, 0));
        app.settle();
        // The second page brings the rest: 20 + 5 = 25.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void oneTripOnTheMapShowsItsFigures() {
        TripsUser.open(app, R.id.ll_Mine_Route);
        Intent trip = new Intent(RuntimeEnvironment.getApplication(), MyStrokeActivity.class)
                .putExtra("bikeId", "10000003").putExtra("rideTime", "25分钟").putExtra("money", "0.00")
                .putExtra("hireCoord", "120.1551,30.2741").putExtra("restoreCoord", "120.1620,30.2590")
                .putExtra("hireTime", "2026-12-07 01:07:53").putExtra("restoreTime", "2026-12-07 01:32:53");
        // The map screen takes the same extras as the screen without a map, plus the two
        // coordinate strings.
        app.open(trip, null);
        app.settle();
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(shown, shown.contains("车牌编号：10000003") && shown.contains("行程费用：0.00元") && shown.contains("25分钟"));
    }
}
