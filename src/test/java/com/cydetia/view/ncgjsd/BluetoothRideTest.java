/*
 * Drives rides on a Bluetooth-lock bike end to end: each test stores a running trip in the
 * backend, logs in, and then works the app's screens through AppDriver while a Lock object plays
 * the bike's lock and, where needed, a ground pile. Time moves only through pass, which advances
 * the main looper clock and settles the app, while until keeps settling until a condition holds or
 * 20 s of wall time have gone. Lock puts itself between the app's GATT callback and the
 * connection, so each command the app writes is answered by a notification posted to the main
 * looper. A Lock must meet the app only after the app has started scanning, and pushShut only
 * after meet has set up the connection.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.bthbike.VerificationSha1;
import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.activity.HandlerLockActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.Store;

/**
 * Jobs R3 and R4: a ride on a Bluetooth-lock bike: its running time, temporary stop and riding
 * on, the return and its fee, each through BthLockService and a lock met over GATT; and the
 * report of a lock that won't close.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothRideTest {
    private AppDriver app;
    private Lock lock;

    @Before
    public void setUp() throws Exception {
        // A new driver per test resets the app's process-wide state and starts a fresh backend;
        // tearDown stops that backend.
        app = new AppDriver();
        // The adapter is switched on before any screen opens, so the app finds Bluetooth enabled
        // from its first check.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The bike's own lock advertises RX_SERVICE_UUID and has no name, unlike the pile locks
        // the tests build with GROUND_PILE_UUID and the name "0101".
        lock = new Lock("C1:00:00:00:00:01");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The rider has had bike 30000001 for two and a half hours and has nothing in the wallet. */
    private Store.Trip riding() {
        Store store = app.backend.getStore();
        Store.Member member = store.member(RideTest.PHONE);
        // Both balances are zeroed so the fee at return cannot be paid from the wallet, and the
        // main screen shows the unpaid-fee tips.
        member.money = 0;
        member.giveMoney = 0;
        // The trip starts with hireStatus "31", the value the tests expect again after riding on
        // from a temporary stop.
        Store.Trip trip = store.startTrip(member, store.bike("30000001"), "31", "B01", "杭州大厦停车点");
        // Moving the start back by 150 × 60,000 = 9,000,000 ms makes the elapsed time two and a
        // half hours.
        trip.hireTime -= 150 * 60_000L;
        // Log-in runs after the trip is stored, and the first test reads the rent-time card on the
        // screen this leaves on top.
        RideTest.logIn(app);
        return trip;
    }

    @Test
    public void theRideShowsItsTimeAndTheLockParksTheBikeAndOpensItAgain() {
        Store.Trip trip = riding();
        Activity main = app.top();
        assertEquals(View.VISIBLE, main.findViewById(R.id.cvMainBottomRentTimeC1).getVisibility());
        // One second lets the rent timer tick; only hours and minutes are checked because the
        // seconds depend on when the test runs.
        pass(1);
        assertTrue(text(main, R.id.tvMainC1RentTime), text(main, R.id.tvMainC1RentTime).startsWith("02:30:"));

        RideTest.slide(app, R.id.sbC1YuTong);
        pass(10);   // no pile answers the scan: not a parking area, so the bike may park here
        lock.meet(app);
        until(() -> "请扣锁停车".equals(AccountTest.toast()));
        lock.pushShut();
        // A shut lock during a temporary stop shows in the store as hireStatus "35"; sliding
        // sbC1Temporary and meeting the lock again brings it back to "31".
        until(() -> "35".equals(trip.hireStatus));
        until(() -> main.findViewById(R.id.sbC1Temporary).getVisibility() == View.VISIBLE);
        assertEquals("临时停车成功", AccountTest.toast());

        RideTest.slide(app, R.id.sbC1Temporary);
        lock.meet(app);
        until(() -> "31".equals(trip.hireStatus));
        assertTrue(lock.open);
    }

    @Test
    public void returningAtAPileEndsTheRideAndLeavesTheOvertimeFeeToPay() {
        Store.Trip trip = riding();
        // scbMain's thumb rests in the middle, so it is dragged from there rather than with
        // RideTest.slide.
        slideFromMiddle(R.id.scbMain);
        // The pile is advertised once to the scans already running, before the lock is met, so the
        // return finds a pile.
        new Lock("D1:00:00:00:00:01", BthLockService.GROUND_PILE_UUID, "0101").advertise();
        lock.meet(app);
        until(() -> "请扣锁还车".equals(AccountTest.toast()));
        lock.pushShut();
        until(() -> trip.restoreTime > 0);
        // With nothing in the wallet, the whole 200 stays owed on the trip.
        assertEquals(200, trip.money);
        until(() -> app.top().findViewById(R.id.rlMainLoginTips).getVisibility() == View.VISIBLE);
        assertEquals("您有未支付的骑行费用", text(app.top(), R.id.tvTips));
    }

    @Test
    public void theLockFlowsStopWithoutAPileInsideAParkingAreaAndOnARefusedKey() {
        Store.Trip trip = riding();
        slideFromMiddle(R.id.scbMain);
        // No pile is advertised, so the return scan ends empty and the return is refused.
        pass(10);
        assertEquals("未检测到电子桩，不能进行还车！", AccountTest.toast());

        RideTest.slide(app, R.id.sbC1YuTong);
        // Here a pile heard during the temporary-lock scan means a parking area, so the temporary
        // lock is refused.
        new Lock("D1:00:00:00:00:01", BthLockService.GROUND_PILE_UUID, "0101").advertise();
        app.settle();
        assertEquals("当前位于停车区域内，不可临时锁车哦", AccountTest.toast());
        pass(10);   // that scan's time runs out

        // With refuse set, the lock answers the key check with result 1 whatever the signature,
        // and the trip stays riding with the lock open.
        lock.refuse = true;
        RideTest.slide(app, R.id.sbC1YuTong);
        pass(10);
        lock.meet(app);
        until(() -> app.top().getString(R.string.onAuthenFailure).equals(AccountTest.toast()));
        assertEquals("31", trip.hireStatus);
        assertTrue(lock.open);
    }

    @Test
    public void aLockThatWillNotCloseIsReportedWithThePilesAround() throws Exception {
        Store.Trip trip = riding();
        // Animations off, as in the phone's developer options: the screen's 8 s progress
        // animation would otherwise run the clock past the 8 s pile scan at once.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        app.click(R.id.tvMainC1ProblemReport);
        app.click(app.dialog(), R.id.cvCantnotLock);
        Activity screen = AccountTest.settleUntil(app, HandlerLockActivity.class);
        // pass(1) runs inside the condition, so each check advances the clock one second until a
        // scan callback is registered.
        until(() -> {
            pass(1);   // the screen binds BthLockService and starts its scan for piles
            return !shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty();
        });
        new Lock("D1:00:00:00:00:01", BthLockService.GROUND_PILE_UUID, "0101").advertise();
        // The pile must be heard within the scan's 8 s window; passing 8 s then ends the scan with
        // the pile found.
        pass(8);
        until(() -> trip.restoreTime > 0);
        assertEquals(app.top().getString(R.string.dealSuccess), text(app.top(), R.id.tvDealState));
        until(() -> app.top() instanceof MainActivity);   // the server's restoreBike push closes the screen
        // Checks that the destroyed screen unbound, not just that it closed.
        assertFalse("the closed screen lets go of BthLockService",
                shadowOf(screen.getApplication()).getBoundServiceConnections().contains(screen));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pass(int seconds) {
        pass(app, seconds);
    }

    private void until(BooleanSupplier condition) {
        until(app, condition);
    }

    /** Lets seconds of the phone's time pass. */
    static void pass(AppDriver app, int seconds) {
        // idleFor moves Robolectric's main-looper clock on and runs every task that falls due;
        // settle then opens and closes screens and waits for background calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        app.settle();
    }

    static void until(AppDriver app, BooleanSupplier condition) {
        // The limit is wall-clock time; the condition is checked once more so a failure reports
        // the last toast.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) app.settle();
        assertTrue("not reached; last toast " + AccountTest.toast(), condition.getAsBoolean());
    }

    /** Drags a thumb that starts in the middle to the end. */
    private void slideFromMiddle(int id) {
        View button = app.top().findViewById(id);
        // All three events share one timestamp; the thumb goes from the middle to one full width
        // further, past the end; for a width of 200: down at x 100, move and up at x 300, with y
        // 1.
        float middle = button.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, middle, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, button.getWidth() + middle, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, button.getWidth() + middle, 1, 0));
        app.settle();
    }

    /**
     * A Bluetooth device in range: it advertises its service, and a lock answers each command the
     * app writes to it as BthLockCommandAndCode has them: aa, the command, the result, then its
     * key or its battery (low, high byte) and state (51 open, a1 shut).
     */
    static class Lock extends BluetoothGattCallback {
        final BluetoothDevice device;
        final byte[] advertisement;
        /**
         * The lock sends these four bytes in answer to command 0x01 and uses them again to check
         * the signature of command 0x02.
         */
        final byte[] key = {0x12, 0x34, 0x56, 0x78};
        /**
         * Answers are posted rather than delivered inside the write callback, so they reach the
         * app only when the main looper runs.
         */
        final Handler air = new Handler(Looper.getMainLooper());
        boolean open = true;
        boolean refuse;
        BluetoothGatt gatt;
        /**
         * The app's own callback, taken from the connection in meet; this lock passes connection
         * and discovery events on to it.
         */
        BluetoothGattCallback app;
        BluetoothGattCharacteristic tx;

        Lock(String mac) {
            this(mac, BthLockService.RX_SERVICE_UUID, null);
        }

        Lock(String mac, UUID service, String name) {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            if (name != null) shadowOf(device).setName(name);
            ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
            uuid.putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
            advertisement = new byte[18];
            // One AD structure: its length byte 17 counts the type byte and 16 UUID bytes, and the
            // UUID goes least significant half first.
            advertisement[0] = 17;
            advertisement[1] = 0x07;   // complete list of 128-bit service UUIDs
            System.arraycopy(uuid.array(), 0, advertisement, 2, 16);
        }

        /** Every scan the app has running hears the advertisement. */
        void advertise() {
            // A copy is iterated because a callback may stop its scan while being called, which
            // changes the adapter's list.
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
                scan.onLeScan(device, -60, advertisement);
            }
        }

        /** Advertises until the app connects, then serves the lock's service on that connection. */
        void meet(AppDriver driver) {
            // Connections from an earlier meet are counted first, so only a new connection from
            // the app ends the advertising.
            int before = shadowOf(device).getBluetoothGatts().size();
            until(driver, () -> {
                advertise();
                return shadowOf(device).getBluetoothGatts().size() > before;
            });
            List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
            gatt = gatts.get(gatts.size() - 1);
            ShadowBluetoothGatt shadow = Shadow.extract(gatt);
            app = shadow.getGattCallback();
            BluetoothGattService service = new BluetoothGattService(BthLockService.RX_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(BthLockService.RX_CHAR_UUID,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            tx = new BluetoothGattCharacteristic(BthLockService.TX_CHAR_UUID,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            tx.addDescriptor(new BluetoothGattDescriptor(BthLockService.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(rx);
            service.addCharacteristic(tx);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(tx);
            // Swapping in this lock as the callback routes the app's writes to
            // onCharacteristicWrite; notifyConnection then starts the app's connection-state
            // handling.
            shadow.setGattCallback(this);
            shadow.notifyConnection(device.getAddress());
        }

        /** The rider pushes the lock shut, and the lock tells the app. */
        void pushShut() {
            open = false;
            // An unasked 0x11 answer carrying the shut state.
            notifyApp(frame(0x11, 0, state()));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic written, int status) {
            byte[] command = written.getValue();
            // Byte 0 is the frame's header and byte 1 the command; any other command gets no
            // answer.
            switch (command[1]) {
                case 0x01:
                    notifyApp(frame(0x01, 0, key));
                    break;
                case 0x02:
                    VerificationSha1 sha = new VerificationSha1();
                    // Bytes 3 to 6 are the app's random value and the rest its signature; the lock
                    // signs SEED, key and random the same way and compares.
                    byte[] random = Arrays.copyOfRange(command, 3, 7);
                    byte[] signature = sha.AuthenticationSha1(sha.byteMerger(sha.byteMerger(VerificationSha1.SEED, key), random));
                    boolean good = !refuse && Arrays.equals(signature, Arrays.copyOfRange(command, 7, command.length));
                    notifyApp(good ? frame(0x02, 0, state()) : frame(0x02, 1));
                    break;
                case 0x10:
                    open = true;
                    notifyApp(frame(0x10, 0, state()));
                    break;
                case 0x11:
                    // Locking leaves open unchanged, so this answer still reports 51 until
                    // pushShut.
                    notifyApp(frame(0x11, 0, state()));   // waits to be pushed shut
                    break;
            }
        }

        private byte[] state() {
            return new byte[]{0x68, 0x10, (byte) (open ? 0x51 : 0xa1)};   // 4200 mV
        }

        private void notifyApp(byte[] value) {
            air.post(() -> {
                tx.setValue(value);
                app.onCharacteristicChanged(gatt, tx);
            });
        }
    }

    /**
     * Builds aa, command, result, then data: frame(0x02, 1) gives the three bytes aa 02 01, and a
     * frame with state() as data is six bytes long.
     */
    static byte[] frame(int command, int result, byte... data) {
        byte[] frame = new byte[3 + data.length];
        frame[0] = (byte) 0xaa;
        frame[1] = (byte) command;
        frame[2] = (byte) result;
        System.arraycopy(data, 0, frame, 3, data.length);
        return frame;
    }
}
