/*
 * Robolectric tests that drive the account flows through AppDriver: phone and SMS-code login,
 * refusal of a bad number or code, the resend cooldown, WeChat login without the WeChat app,
 * binding a phone to a WeChat account, and logout. Static helpers chain driver calls into whole
 * flows, waits and lookups. Each test gets a fresh AppDriver in setUp and stops it in tearDown.
 * Results are checked on screen and through the backend's served list of request paths and its
 * stored members. The SMS cooldown lives in BaseApplication's static vCodeTime, which outlives a
 * single driver, so it is cleared before each test.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.ncgjsd.bean.wx.WXUserInfo;
import com.cydetia.view.ncgjsd.ui.activity.BindPhoneNumActivity;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.VerificationCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Jobs A1–A3: log in with a phone and SMS code, WeChat login and phone binding, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Rebuilt for every test; the static helpers take it as a parameter rather than reading this
     * field.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The cooldown is static, so a code requested by an earlier test could otherwise make this
        // test's first request show the too-frequent toast instead of sending a code.
        BaseApplication.setvCodeTime(0);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Launches the app as a new user does and accepts the first-run screens; returns the main screen. */
    public static MainActivity start(AppDriver app) {
        app.launch();
        app.settle();
        // The first-run dialog is accepted before the start button is clicked, and only then does
        // the wait for the main screen begin.
        app.click(app.dialog(), R.id.tv_sure);
        app.click(R.id.tvStartUse);
        return (MainActivity) settleUntil(app, MainActivity.class);
    }

    /**
     * Starts the app and logs in with this phone from the main screen's login banner, reading the
     * SMS code from the stand-in; returns the main screen it comes back to.
     */
    public static MainActivity logIn(AppDriver app, String phone) {
        // Cleared here too, so a test that logs in more than once still gets a code sent straight
        // away.
        BaseApplication.setvCodeTime(0);
        start(app);
        app.click(R.id.tvMainGoLoginOrPay);
        app.type(R.id.etPhoneFragment_phone, phone);
        app.click(R.id.tvLogin);
        settleUntil(app, VerificationCodeActivity.class);
        // No submit click follows: entering the code alone is expected to carry the app back to
        // the main screen.
        app.type(R.id.vcetVCode, app.backend.lastVcode(phone));
        return (MainActivity) settleUntil(app, MainActivity.class);
    }

    /** Settles until the top screen is of this type (network replies may take a while). */
    public static Activity settleUntil(AppDriver app, Class<? extends Activity> type) {
        // The deadline is wall-clock time, not the looper's. With 15000 ms, a screen that never
        // appears fails the assertion after about 15 s of settling, and the message names the
        // expected type and the screen actually on top.
        long end = System.currentTimeMillis() + 15000;
        Activity top = app.settle();
        while (!type.isInstance(top) && System.currentTimeMillis() < end) top = app.settle();
        assertTrue("expected " + type.getSimpleName() + ", at " + top, type.isInstance(top));
        return top;
    }

    /** The latest toast's text, also for the app's toasts that carry their own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // ShadowToast has no text for a toast built with its own view, so the view's texts are
        // gathered and trimmed instead. A null result means no toast was recorded.
        return text != null ? text : AppDriver.texts(toast.getView()).trim();
    }

    /** Clicks the view showing this text under root (a plain dialog's buttons have no ids). */
    public static void clickText(AppDriver app, View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
        app.settle();
    }

    /**
     * Depth-first search, with children taken in index order; the first match wins. contentEquals
     * compares characters, so styled text with the same letters still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing plain (non-fragment) dialog's root view. */
    public static View plainDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Also fails when the latest dialog has already been dismissed, not only when there is
        // none.
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /**
     * Counts each request for this exact path, so a test can tell one call from two, not just
     * whether a call happened.
     */
    private int served(String path) {
        return Collections.frequency(app.backend.served, path);
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        MainActivity main = logIn(app, "13812345678");
        assertEquals("13812345678", ((TextView) main.findViewById(R.id.txt_Phone)).getText().toString());
        // Login must reach the login endpoint and then trigger the business-info load.
        assertTrue(app.backend.served.contains("/api/uum/security/vcodeLogin"));
        assertTrue(app.backend.served.contains("/api/bikeca/business/bizinfo"));
    }

    @Test
    public void aWrongNumberIsRefused() {
        start(app);
        app.click(R.id.tvMainGoLoginOrPay);
        app.type(R.id.etPhoneFragment_phone, "12345678901");
        app.click(R.id.tvLogin);
        // Staying on the phone screen with zero getVcode requests shows the number was rejected
        // before any network call.
        assertTrue(app.top() instanceof InputPhoneActivity);
        assertEquals(0, served("/api/uum/security/getVcode"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        start(app);
        app.click(R.id.tvMainGoLoginOrPay);
        app.type(R.id.etPhoneFragment_phone, "13812345678");
        app.click(R.id.tvLogin);
        settleUntil(app, VerificationCodeActivity.class);
        // Picks a code certain to differ from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        String wrong = "000000".equals(app.backend.lastVcode("13812345678")) ? "111111" : "000000";
        app.type(R.id.vcetVCode, wrong);
        // The toast reports a wrong verification code, and the code screen must stay on top.
        assertEquals("验证码错误", toast());
        assertTrue(app.top() instanceof VerificationCodeActivity);
    }

    @Test
    public void resendWaitsForTheCooldown() {
        start(app);
        app.click(R.id.tvMainGoLoginOrPay);
        app.type(R.id.etPhoneFragment_phone, "13812345678");
        app.click(R.id.tvLogin);
        settleUntil(app, VerificationCodeActivity.class);
        assertFalse("resend is off during the countdown", app.top().findViewById(R.id.tvVCodeTime).isEnabled());
        // Back on the phone screen, asking again within the cooldown sends nothing.
        app.click(R.id.ivInputPhoneFinish);
        app.click(R.id.tvLogin);
        // The too-frequent toast appears, yet the code screen still opens; the served count below
        // confirms no second code was sent.
        assertEquals("操作频繁，请稍后重试", toast());
        settleUntil(app, VerificationCodeActivity.class);
        assertEquals(1, served("/api/uum/security/getVcode"));
        // Once the minute has passed, resend is offered and sends a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        app.settle();
        assertTrue(app.top().findViewById(R.id.tvVCodeTime).isEnabled());
        // The finished countdown also clears the shared cooldown, and that is what lets the resend
        // below reach the backend.
        assertEquals(0, BaseApplication.getvCodeTime());
        app.click(R.id.tvVCodeTime);
        // The resend is the second getVcode request, and the code typed next is the new one.
        assertEquals(2, served("/api/uum/security/getVcode"));
        app.type(R.id.vcetVCode, app.backend.lastVcode("13812345678"));
        settleUntil(app, MainActivity.class);
    }

    @Test
    public void weChatLoginWithoutTheWeChatApp() {
        start(app);
        app.click(R.id.tvMainGoLoginOrPay);
        app.click(R.id.ivLoginWeChat);
        assertEquals("用户未安装微信", toast());
        assertTrue(app.top() instanceof InputPhoneActivity);
    }

    /** The WeChat user as InputPhoneActivity hands it on once WeChat has answered (no WeChat app here). */
    private Intent bindPhoneIntent(String openId) {
        // Values are written in the exact order and types WXUserInfo.CREATOR reads them. The
        // parcel is rewound to position 0 before the read and recycled once the object is built. A
        // change to that class's read order would shift every value after it.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(openId);
        parcel.writeString("微信用户");
        parcel.writeInt(1);
        parcel.writeString("");
        parcel.writeString("浙江");
        parcel.writeString("杭州");
        parcel.writeString("CN");
        parcel.writeStringArray(new String[0]);
        parcel.writeString("union-" + openId);
        parcel.writeInt(0);
        parcel.writeString(null);
        parcel.setDataPosition(0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("wxUserInfo", WXUserInfo.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        return new Intent(RuntimeEnvironment.getApplication(), BindPhoneNumActivity.class).putExtras(bundle);
    }

    @Test
    public void bindAPhoneToAWeChatAccount() {
        start(app);
        app.click(R.id.tvMainGoLoginOrPay);
        // Goes straight to the bind screen with the prepared user, on top of the login screen.
        app.open(bindPhoneIntent("oWX0001"), null);
        app.type(R.id.etBindPhoneNum, "12345678901");
        app.click(R.id.tvLogin);
        assertTrue("a wrong number is refused", app.top() instanceof BindPhoneNumActivity);
        app.type(R.id.etBindPhoneNum, "13912345678");
        app.click(R.id.tvLogin);
        settleUntil(app, VerificationCodeActivity.class);
        assertEquals("13912345678", text(R.id.tvVCodePhoneNum));
        // Only the valid number's request reaches the backend, because the bad number is refused
        // first.
        assertEquals("one code is sent", 1, served("/api/uum/security/getVcode"));
        app.type(R.id.vcetVCode, app.backend.lastVcode("13912345678"));
        MainActivity main = (MainActivity) settleUntil(app, MainActivity.class);
        assertEquals("微信登录成功", toast());
        // The binding is checked in the backend's stored member: the phone's record now holds the
        // WeChat openid.
        assertEquals("oWX0001", app.backend.getStore().member("13912345678").wxOpenId);
        assertEquals("13912345678", ((TextView) main.findViewById(R.id.txt_Phone)).getText().toString());
    }

    @Test
    public void logOutFromSettings() {
        logIn(app, "13812345678");
        app.click(R.id.ll_Setting);
        app.click(R.id.txt_logout);
        // Confirms logout with the dialog's OK button, which leads to the phone-entry screen.
        clickText(app, plainDialog(), "确定");
        assertTrue(app.top() instanceof InputPhoneActivity);
        app.click(R.id.ivInputPhoneFinish);
        // Closing the phone screen brings back the main screen, which is resumed here so its views
        // reflect the logged-out state.
        MainActivity main = (MainActivity) app.resumeTop();
        // After logout the nickname line shows the login/register label and the phone line is
        // empty.
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.txt_Nickname)).getText().toString());
        assertEquals("", ((TextView) main.findViewById(R.id.txt_Phone)).getText().toString());
    }
}
