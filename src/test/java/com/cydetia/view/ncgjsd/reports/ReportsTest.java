/*
 * Drives the app's report screens end to end under Robolectric through AppDriver, against a
 * backend whose Store keeps each member's reports and whose OSS keeps uploaded photos. Each test
 * logs a new user in through the entry it then uses, fills the form, and feeds pictures back as
 * camera or gallery results. It then polls with until() until the Store or the top activity shows
 * the outcome. Refusal tests read the latest toast instead and check that no report reached the
 * Store. setUp clears static state left by earlier tests, so every test starts as a fresh process
 * would.
 */
package com.cydetia.view.ncgjsd.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.content.FileProvider;

import com.cydetia.view.ncgjsd.AccountTest;
import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.ui.activity.VerificationCodeActivity;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ShadowNumericAddresses;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportMaProblemActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Store;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

/** Jobs P1-P3: misuse and fault reports with photos through OSS, the report history, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddresses.class)
public class ReportsTest {
    /**
     * The one phone every test logs in with, which is also the key under which the Store holds
     * that member's reports.
     */
    private static final String PHONE = "13800001234";
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // A new process: no code countdown running, no FileProvider roots of an earlier app's dirs.
        BaseApplication.setvCodeTime(0);
        // The cache is a private static field, so it is read with a null receiver once made
        // accessible; if the field were renamed, getDeclaredField would throw and every test here
        // would fail in setUp.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Start as a new user, tap the entry that asks for a login, log in, and tap it again. */
    private void loginThrough(int entry) {
        AccountTest.start(app);
        app.click(entry);
        app.type(R.id.etPhoneFragment_phone, PHONE);
        app.click(R.id.tvLogin);
        // The verification screen appears only after the backend answers, so the test polls
        // instead of asserting at once.
        until(() -> app.top() instanceof VerificationCodeActivity);
        ((TextView) app.top().findViewById(R.id.vcetVCode)).setText(app.backend.lastVcode(PHONE));
        until(() -> app.top() instanceof MainActivity);
        // The second tap, now logged in, opens the screen behind the entry instead of the login
        // form.
        app.click(entry);
    }

    /**
     * Checks first, then sleeps 100 ms and runs app.settle() between checks, giving up after 15
     * seconds without failing; a timeout therefore surfaces in the assertion that follows. A
     * condition already true returns at once with no settle.
     */
    private void until(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // BooleanSupplier and until() declare no checked exceptions, so an interruption is
                // rethrown unchecked and ends the test.
                throw new IllegalStateException(e);
            }
            app.settle();
        }
    }

    /** The last toast's text, the app's own toast view included. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The app may show a Toast with its own view; when that view holds a TextView with the id
        // message, that text is what the user read, otherwise ShadowToast's plain text is used.
        TextView custom = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.message);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void writeImage(File file, int color) throws Exception {
        // A 40 by 30 picture of one colour, saved as JPEG at quality 90; the colour is the only
        // thing that differs between the photos.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The camera the app opened takes a picture into the file it was given. */
    private void shoot() throws Exception {
        // RxGalleryFinalApi.fileImagePath is the file the app handed to the camera, so the picture
        // is written there before RESULT_OK is delivered, and shoot() only makes sense after a tap
        // that started the capture.
        writeImage(RxGalleryFinalApi.fileImagePath, Color.BLUE);
        // The result is matched to the capture request by its action; the data intent is null
        // because the picture is already in the file.
        shadowOf(app.top()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        app.settle();
    }

    private List<Store.Report> reports() {
        // Read afresh on every call, so a poll in until() sees reports the backend stores later.
        return app.backend.getStore().member(PHONE).reports;
    }

    private byte[] uploaded(String url) {
        return app.backend.ossObject(url.substring(url.indexOf('/', "https://".length()) + 1));
    }

    @Test
    public void misuseReportWithPhotoReachesTheStandIn() throws Exception {
        loginThrough(R.id.txt_Report);
        app.type(R.id.et_Report_Car_Num, "10000001");
        app.click(R.id.txt_Report_Confused_Car);
        app.type(R.id.et_Ohter_Desc, "parked across the walkway");
        app.click(R.id.img_Report_One);
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        writeImage(picked, Color.RED);
        // The gallery answer is matched to the app's GET_CONTENT request for any openable image,
        // and carries a file Uri to the red picture.
        shadowOf(app.top()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();
        app.click(R.id.txt_Submit);
        // The report lands in the Store before the app goes back to the main screen, so both are
        // waited for in turn.
        until(() -> !reports().isEmpty());
        until(() -> app.top() instanceof MainActivity);

        Store.Report r = reports().get(0);
        assertEquals("7", r.type);
        assertEquals("10000001", r.title);
        assertEquals("乱停车", r.content);
        assertNotNull("the photo's URL is in the report", r.media1);
        assertNotNull("the photo reached the OSS bucket", uploaded(r.media1));
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void misuseReportRefusesABikeNumberOfWrongLength() {
        loginThrough(R.id.txt_Report);
        // Seven digits, one under the eight the form asks for.
        app.type(R.id.et_Report_Car_Num, "1000001");
        app.click(R.id.txt_Report_Add_Lock);
        app.type(R.id.et_Ohter_Desc, "private lock");
        app.click(R.id.txt_Submit);
        assertEquals("车辆ID在8到16个字符之间！", toast());
        // Sixteen digits bring the same toast as seven.
        app.type(R.id.et_Report_Car_Num, "1000000100000001");
        app.click(R.id.txt_Submit);
        assertEquals("车辆ID在8到16个字符之间！", toast());
        // Neither refused submit sent anything to the backend.
        assertTrue(reports().isEmpty());
    }

    @Test
    public void brokenBikeReportWithTwoPhotosReachesTheStandIn() throws Exception {
        loginThrough(R.id.ll_Fault_Report);
        assertTrue(app.top() instanceof ReportProblemActivity);
        app.click(R.id.tvReportProblemBrake);
        app.click(R.id.tvReportProblemChain);
        app.click(R.id.tvReportProblemLocks);
        app.type(R.id.etReportProblemBikeId, "10000003");
        app.type(R.id.etReportProblemLockId, "L0003");
        app.type(R.id.etReportProblemRemark, "brake loose");
        // Each tap on the photo button opens the camera again, so three taps with three shoot()
        // calls give three photos.
        app.click(R.id.selected_photo);
        shoot();
        app.click(R.id.selected_photo);
        shoot();
        app.click(R.id.selected_photo);
        shoot();
        LinearLayout photos = app.top().findViewById(R.id.addPhoto);
        photos.getChildAt(photos.getChildCount() - 2).findViewById(R.id.tv_delete).performClick();   // the third photo is taken back
        app.click(R.id.tvReportProblemCommit);
        until(() -> !reports().isEmpty());
        until(() -> app.top() instanceof MainActivity);

        Store.Report r = reports().get(0);
        assertEquals("21", r.type);
        // The title joins the bike number and the lock number in parentheses.
        assertEquals("the lock number goes with photos too", "10000003(L0003)", r.title);
        assertEquals("the chosen bike type", "1", r.bikeType);
        // Only the first two taps show up in the parts, joined by a comma.
        assertEquals("刹车,链条", r.faultPart);
        assertEquals("brake loose", r.content);
        assertNotNull(uploaded(r.media1));
        assertNotNull(uploaded(r.media2));
        // The emptied third slot is sent as an empty string, not left out.
        assertEquals("", r.media3);
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void brokenBikeReportRefusesMissingChoicesAndShortNumbers() {
        loginThrough(R.id.ll_Fault_Report);
        // The form's checks run in a fixed order: parts, then reason, then bike number length,
        // then the rate limit, each stopping at its own toast.
        app.click(R.id.tvReportProblemCommit);
        assertEquals("请选择车辆故障部位", toast());
        // With a part chosen, the next check to fail is the reason.
        app.click(R.id.tvReportProblemTires);
        app.click(R.id.tvReportProblemCommit);
        assertEquals("请选择故障原因", toast());
        // Supplies the reason, so the bike number is the next check reached.
        app.click(R.id.tvReportProblemOther);
        app.type(R.id.etReportProblemBikeId, "1000003");
        app.type(R.id.etReportProblemLockId, "L0003");
        app.click(R.id.tvReportProblemCommit);
        assertEquals("车辆编号不能小于8位", toast());
        // the fourth tap within five minutes, refused taps counted
        app.type(R.id.etReportProblemBikeId, "10000003");
        app.click(R.id.tvReportProblemCommit);
        // The text is read from the resource through the activity, so the test keeps up with the
        // string file.
        assertEquals(app.top().getString(R.string.report_too_often), toast());
        assertTrue(reports().isEmpty());
    }

    @Test
    public void aFourthReportWithinFiveMinutesIsRefused() {
        loginThrough(R.id.ll_Fault_Report);
        // Three accepted reports, each with its own eight-digit bike number; the last step of each
        // round taps the fault entry again to reopen the form.
        for (int i = 1; i <= 3; i++) {
            app.click(R.id.tvReportProblemPedal);
            app.click(R.id.tvReportProblemRentService);
            // For i = 2 this gives 10000002.
            app.type(R.id.etReportProblemBikeId, "1000000" + i);
            app.type(R.id.etReportProblemLockId, "L" + i);
            app.click(R.id.tvReportProblemCommit);
            until(() -> app.top() instanceof MainActivity);
            app.click(R.id.ll_Fault_Report);
        }
        app.click(R.id.tvReportProblemPedal);
        app.click(R.id.tvReportProblemRentService);
        app.type(R.id.etReportProblemBikeId, "10000004");
        app.type(R.id.etReportProblemLockId, "L4");
        app.click(R.id.tvReportProblemCommit);
        assertEquals(app.top().getString(R.string.report_too_often), toast());
        // The refused fourth report leaves exactly the three sent before it.
        assertEquals(3, reports().size());
    }

    @Test
    public void chargingSocketFaultFromTheElectricRideReachesTheStandIn() throws Exception {
        Store store = app.backend.getStore();
        // The member is put on a running trip with an electric bike before logging in; the
        // electric problem button tapped below is reached from that state.
        store.startTrip(store.login(PHONE), store.bike("70000001"), "71", "", "");
        loginThrough(R.id.ll_Fault_Report);
        // Closes the fault form that loginThrough opened, to get back to the main screen.
        app.top().finish();
        until(() -> app.top() instanceof MainActivity);
        app.click(R.id.tvMainElectricProblemReport);
        assertTrue(app.top() instanceof ReportMaProblemActivity);
        app.type(R.id.etReportProblemBikeId, "1234567");
        // The commit button is enabled only from eight characters on; the accepted number below
        // has ten, letters and a dash included.
        assertFalse("under eight characters the commit stays off", app.top().findViewById(R.id.tvReportProblemCommit).isEnabled());
        app.type(R.id.etReportProblemBikeId, "MSC0001-03");
        app.click(R.id.tvReportProblemCommit);
        // With a number but no part chosen, the part check is the one that refuses.
        assertEquals("请选择故障部位", toast());
        app.click(R.id.tvReportProblemSocket);
        app.type(R.id.etReportProblemRemark, "socket burnt");
        app.click(R.id.selected_photo);
        shoot();
        app.click(R.id.tvReportProblemCommit);
        until(() -> !reports().isEmpty());

        Store.Report r = reports().get(0);
        assertEquals("27", r.type);
        assertEquals("MSC0001-03", r.title);
        assertEquals("插座损坏", r.faultPart);
        assertEquals("the bike type, as without photos", "1", r.bikeType);
        assertNotNull(uploaded(r.media1));
    }

    @Test
    public void feedbackIsSentAndBothHistoriesListWhatWasSent() {
        // A fault report is sent first, so the feedback history has something it must not list.
        loginThrough(R.id.ll_Fault_Report);
        app.click(R.id.tvReportProblemBrake);
        app.click(R.id.tvReportProblemPile);
        app.type(R.id.etReportProblemBikeId, "10000003");
        app.type(R.id.etReportProblemLockId, "L0003");
        app.click(R.id.tvReportProblemCommit);
        until(() -> app.top() instanceof MainActivity);
        app.click(R.id.ll_Setting);
        app.click(R.id.txt_About_Us);
        app.click(R.id.txt_About_Suggest);
        app.type(R.id.et_suggestion, "More stations near the lake");
        app.click(R.id.tv_commit);
        // Feedback is stored in the same list as reports, newest first, so after the fault report
        // the feedback is at index 0.
        until(() -> reports().size() == 2);
        assertEquals("31", reports().get(0).type);

        // Tapping the suggestion entry again means the sent form has already closed back to the
        // about screen.
        app.click(R.id.txt_About_Suggest);
        app.click(R.id.ivProblemHistory);
        until(() -> AppDriver.texts(app.top().getWindow().getDecorView()).contains("More stations"));
        String feedback = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(feedback, feedback.contains("More stations near the lake"));
        assertFalse(feedback, feedback.contains("10000003"));

        // Activities are closed one by one, settling after each, until MainActivity is on top
        // again.
        while (!(app.top() instanceof MainActivity)) {
            app.top().finish();
            app.settle();
        }
        app.click(R.id.ll_Fault_Report);
        app.click(R.id.ivProblemHistory);
        assertTrue(app.top() instanceof ReportProblemHistoryActivity);
        // The history loads from the backend, so the test waits for the bike number to appear
        // before reading the texts.
        until(() -> AppDriver.texts(app.top().getWindow().getDecorView()).contains("10000003"));
        String faults = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(faults, faults.contains("车辆编号：10000003(L0003)"));
        assertTrue(faults, faults.contains("故障信息:刹车"));
        // Each history lists only its own kind: faults here, feedback above.
        assertFalse(faults, faults.contains("More stations"));
    }
}
