/*
 * Exercises the rider's reward screens: red packet, sign-in, recommend and invite by share, and
 * the intimacy account. Each test opens its screen with TripsUser.open, acts, and checks either
 * the member record in the backend's Store or the latest toast. Actions that ask first are
 * answered through confirm(), which taps OK in the latest dialog. Sharing cannot complete under
 * the test runner, so the share tests check the failure toast that shows the app got as far as the
 * share call.
 */
package com.cydetia.view.ncgjsd.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydetia.view.ncgjsd.AccountTest;
import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.IntimacyAccountActivity;
import com.cydetia.view.ncgjsd.ui.activity.InviteFriendActivity;
import com.cydetia.view.ncgjsd.ui.activity.RecommendActivity;
import com.cydetia.view.ncgjsd.ui.activity.RedPackageActivity;
import com.cydetia.view.ncgjsd.ui.activity.SignCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Jobs T5 to T8: red packets, sign-in, recommend and invite by share, and the intimacy account. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Store.Member rider() {
        // Read afresh each time; fields set before a screen opens are what the backend serves to
        // the app.
        return app.backend.getStore().member(TripsUser.PHONE);
    }

    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog has its own window, so the button is looked up in that window's decor view and
        // not in the activity's.
        app.click(dialog.getWindow().getDecorView(), R.id.dialog_Ok);
    }

    @Test
    public void redPacketMovesIntoTheWallet() {
        // Amounts are held in hundredths: 500 shows as 5.00.
        rider().redpac = 500;
        long gift = rider().giveMoney;
        assertTrue(TripsUser.open(app, R.id.btnMainHB) instanceof RedPackageActivity);
        assertTrue(AppDriver.texts(app.top().getWindow().getDecorView()).contains("5.00"));
        app.click(R.id.tvRedPackageTransformMoney);
        confirm();
        assertEquals(0, rider().redpac);
        // The whole balance moves into giveMoney unchanged: gift + 500.
        assertEquals(gift + 500, rider().giveMoney);
    }

    @Test
    public void withdrawUnderTenYuanIsRefused() {
        // 999 shows as 9.99, just under the ten the withdraw check asks for, so the screen stays
        // put.
        rider().redpac = 999;
        TripsUser.open(app, R.id.btnMainHB);
        app.click(R.id.tvRedPackageWithdraw);
        assertEquals("红包超过10元才可提现", TripsUser.toast(app));
        assertTrue(app.top() instanceof RedPackageActivity);
    }

    @Test
    public void signingInMarksTheDay() {
        assertTrue(TripsUser.open(app, R.id.btnMainSignPrize) instanceof SignCenterActivity);
        app.click(R.id.tvSignCenterSign);
        assertTrue(app.backend.served.contains("/api/coupon/sign/signForDD"));
        // One tap records one day.
        assertEquals(1, rider().signDays.size());
        assertEquals(android.view.View.VISIBLE, app.top().findViewById(R.id.llSignCenterAlreadySign).getVisibility());
    }

    @Test
    public void recommendReadsTheConfigAndSharesAsFarAsQq() {
        assertTrue(TripsUser.open(app, R.id.txt_Recommend) instanceof RecommendActivity);
        assertTrue(app.backend.served.contains("/api/bikeca/config/getCommonConfigList"));
        app.click(R.id.img_Share_QQ);
        // The share to QQ fails here; the toast shows the app made the attempt.
        assertEquals("分享失败", TripsUser.toast(app));
    }

    /** Nothing in the app opens the invite screen, so it is opened by intent, as a link would. */
    @Test
    public void inviteFriendSharesAsFarAsWeChat() {
        AccountTest.logIn(app, TripsUser.PHONE);
        // Logged in without the main-screen entry; the invite screen is started straight from the
        // top activity.
        app.open(new Intent(app.top(), InviteFriendActivity.class), null);
        app.settle();
        app.click(R.id.weChat);
        assertEquals("您未安装微信", TripsUser.toast(app));
        app.top().findViewById(R.id.sendMessage).performClick();
        // The send-message tap starts an SMS intent; getNextStartedActivity takes it off the queue
        // of started activities.
        String sms = shadowOf(app.top()).getNextStartedActivity().getStringExtra("sms_body");
        app.settle();   // ButterKnife takes clicks again once the looper has run
        // The body must carry a phone value with no ampersand followed by a non-empty fromUserId,
        // and no field may have come out as the text null.
        assertTrue("the link names the inviter: " + sms, sms.matches(".*phone=[^&]+&fromUserId=.+") && !sms.contains("null"));
    }

    @Test
    public void intimacyAccountLinksAPhoneAndUnlinks() {
        // Registers the second phone with the backend, so it can be linked to.
        app.backend.getStore().login("13900000001");
        assertTrue(TripsUser.open(app, R.id.ll_Intimacy_Account) instanceof IntimacyAccountActivity);
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.llInvitationPhone).getVisibility());
        app.type(R.id.etInvitationPhone, "13900000001");
        app.click(R.id.tvIntimacyCommit);
        confirm();
        assertEquals("13900000001", rider().intimatePhone);
        app.click(R.id.tvReleaseIntimacyBind);
        confirm();
        assertNull(rider().intimatePhone);
        // The count of requests before settling: if the screen kept reloading after the unlink, it
        // would grow.
        int asked = app.backend.served.size();
        app.settle();
        assertEquals("the screen settles on the phone form", asked, app.backend.served.size());
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.llInvitationPhone).getVisibility());
    }

    @Test
    public void anIntimacyPhoneShorterThanElevenDigitsCannotBeSent() {
        TripsUser.open(app, R.id.ll_Intimacy_Account);
        // Ten digits, one short of a phone number, so the commit button stays off.
        app.type(R.id.etInvitationPhone, "1390000000");
        assertFalse(app.top().findViewById(R.id.tvIntimacyCommit).isEnabled());
    }
}
