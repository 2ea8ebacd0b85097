/*
 * Drives the rent flow. The test logs in with the SMS code from the fake backend, taps scan, feeds
 * the camera a made-up NV21 frame holding a QR code, and slides the button that confirms the rent.
 * It then checks the backend's Store and the main screen's ride card. Other tests also use logIn
 * and slide. The calls must run in order: logIn, then scan, then showToCamera, which needs the
 * scanner on top. Refused and unsupported codes lead to ErrorPrompt, whose scan button reopens the
 * scanner.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cydetia.view.ncgjsd.qc.QRScanCameraManager;
import com.cydetia.view.ncgjsd.ui.activity.BikeQRScanActivity;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixnorio.app.ui.activity.BaseQRScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Jobs R1 and R5: scanning a bike's code from the main screen, the rent, and a refused code. */
@RunWith(RobolectricTestRunner.class)
public class RideTest {
    /**
     * The member's phone number; the backend's latest verification code is looked up by it.
     */
    static final String PHONE = "13800000000";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Starts the app, accepts the first-run screens and logs in with the SMS code. */
    static Activity logIn(AppDriver app) {
        AccountTest.start(app);
        app.click(R.id.tvMainGoLoginOrPay);
        app.type(R.id.etPhoneFragment_phone, PHONE);
        app.click(R.id.tvLogin);
        // A dialog after tapping login is confirmed if one shows; if none shows, the flow goes
        // straight on.
        if (app.dialog() != null) app.click(app.dialog(), R.id.tv_sure);
        // The code is read back from the fake backend, which recorded the last one it sent to this
        // phone.
        app.type(R.id.vcetVCode, app.backend.lastVcode(PHONE));
        waitFor(app, MainActivity.class);
        assertTrue(String.valueOf(app.top()), app.top() instanceof MainActivity);
        return app.top();
    }

    /** Lets the app run until the top screen is of the given kind (at most five seconds). */
    static void waitFor(AppDriver app, Class<?> screen) {
        // Stops early once the top screen matches, and after ten rounds returns without failing,
        // so callers assert the screen themselves.
        for (int i = 0; i < 10 && !screen.isInstance(app.top()); i++) app.settle();
    }

    /** Taps the main screen's scan button; the privacy update, if asked, is accepted. */
    static void scan(AppDriver app) {
        app.click(R.id.scan);
        // When the privacy update dialog shows, the first tap only opened it, so scan is tapped
        // again after accepting.
        if (app.dialog() != null) {
            app.click(app.dialog(), R.id.tv_sure);
            app.click(R.id.scan);
        }
    }

    /** The camera sees a frame holding the QR code of text; waits until the scanner hands on. */
    static void showToCamera(AppDriver app, String text) throws Exception {
        BaseQRScanActivity scanner = (BaseQRScanActivity) app.top();
        SurfaceView surface = scanner.findViewById(R.id.mSurfaceView);
        SurfaceHolder holder = surface.getHolder();
        // A back-facing camera turned 90 degrees is registered at index 0 before the surface
        // callbacks are fired.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            // surfaceChanged at 320 x 470 gives the camera manager a surface size to set up its
            // preview from.
            callback.surfaceChanged(holder, 0, 320, 470);
        }
        QRScanCameraManager manager = scanner.getCameraManager();
        // The preview size is read from the manager's private fields so the frame has exactly the
        // size the decoder reads.
        Camera camera = (Camera) field(manager, "camera");
        int width = (Integer) field(manager, "previewWidth"), height = (Integer) field(manager, "previewHeight");
        shadowOf(camera).invokePreviewCallback(nv21(text, width, height));
        // Polls for up to ten seconds; sleeping between rounds gives time to work the main looper
        // does not run, and the loop ends as soon as the scanner leaves the top.
        for (long end = System.nanoTime() + 10_000_000_000L; app.top() == scanner && System.nanoTime() < end; ) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            app.settle();
        }
    }

    /** A preview frame: the code drawn in the middle of the grey plane, neutral colour after it. */
    static byte[] nv21(String text, int width, int height) throws Exception {
        // The code's side is 60% of the height less 8 pixels: a 640 x 480 preview gives 288 - 8 =
        // 280. The frame is 640*480 luma bytes plus half as many chroma bytes, 460800 in all. Luma
        // starts white (0xff), chroma at 128 for no colour, and dark modules set luma to 0.
        int side = (int) (height * 0.6) - 8;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        // Centring: for 640 x 480 with a 280 side, the code starts at x 180 and y 100.
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) frame[(top + y) * width + left + x] = 0;
            }
        }
        return frame;
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Drags the slide button's thumb to its end, as a finger does. */
    static void slide(AppDriver app, int id) {
        View button = app.top().findViewById(id);
        long t = SystemClock.uptimeMillis();
        // Down at (1,1) on the thumb, a move past the right edge, and up there, all with one
        // timestamp; settle then lets the slide callback's work run.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, button.getWidth() + 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, button.getWidth() + 1, 1, 0));
        app.settle();
    }

    @Test
    public void scanningAPileCodeRentsTheBikeAndShowsTheRide() throws Exception {
        logIn(app);
        scan(app);
        assertTrue(String.valueOf(app.top()), app.top() instanceof BikeQRScanActivity);
        // A pile code for site 0102, park 1; sliding then rents bike 10000006 in the Store.
        showToCamera(app, "http://h5.example/rent?cityCode=330100&siteNum=0102&parkNum=1");
        assertTrue(String.valueOf(app.top()), app.top() instanceof MainActivity);
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.sbMain).getVisibility());
        slide(app, R.id.sbMain);
        assertTrue(app.backend.served.contains("/api/bikeca/business/request"));
        assertEquals("10000006", app.backend.getStore().activeTrip(app.backend.getStore().members.get(0)).bikeId);
        // The pile lets the bike go, and the server tells the app over the IoT platform's long connection.
        BluetoothRideTest.until(app, () -> app.top().findViewById(R.id.cvMainBottomRentTime).getVisibility() == View.VISIBLE);
    }

    @Test
    public void scanningAnN2CodeRentsTheBikeAndShowsTheRide() throws Exception {
        logIn(app);
        scan(app);
        showToCamera(app, "50000001");
        slide(app, R.id.sbMainN2);
        // The N2 code 50000001 leaves the trip with hireStatus "51".
        assertEquals("51", app.backend.getStore().activeTrip(app.backend.getStore().members.get(0)).hireStatus);
        BluetoothRideTest.until(app, () -> app.top().findViewById(R.id.cvMainBottomN2RentTime).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRefusedRentShowsItsReasonAndScanAgainOpensTheScanner() throws Exception {
        logIn(app);
        scan(app);
        // The backend refuses the rent at park 10 of site 0101, so ErrorPrompt shows
        // openLockFailureTryOther.
        showToCamera(app, "http://h5.example/rent?cityCode=330100&siteNum=0101&parkNum=10");
        slide(app, R.id.sbMain);
        assertTrue(String.valueOf(app.top()), app.top() instanceof ErrorPrompt);
        assertEquals(app.top().getString(R.string.openLockFailureTryOther),
                ((android.widget.TextView) app.top().findViewById(R.id.tvErrorTips)).getText().toString());
        app.click(R.id.scan);
        assertTrue(String.valueOf(app.top()), app.top() instanceof BikeQRScanActivity);
    }

    @Test
    public void anUnsupportedCodeShowsTheErrorPromptAndScanAgainOpensTheScanner() throws Exception {
        logIn(app);
        scan(app);
        // Plain text is not a rent code, so the scanner goes straight to ErrorPrompt without any
        // slide.
        showToCamera(app, "hello");
        assertTrue(String.valueOf(app.top()), app.top() instanceof ErrorPrompt);
        assertEquals(app.top().getString(R.string.notRentCode),
                ((android.widget.TextView) app.top().findViewById(R.id.tvErrorTips)).getText().toString());
        app.click(R.id.scan);
        assertTrue(String.valueOf(app.top()), app.top() instanceof BikeQRScanActivity);
    }
}
