/*
 * Robolectric tests that drive the app through AppDriver to check the in-app web screens and the
 * start ad. Each test gets a new driver in setUp, and tearDown stops it. Helpers build intents
 * that carry a "url" extra, and read the last URL that a CustomWebView's inner WebView loaded
 * through its Robolectric shadow. A bounded polling loop waits for screens that appear after
 * several settle rounds.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cydetia.view.ncgjsd.common.config.UrlManager;
import com.cydetia.view.ncgjsd.ui.activity.AdActivity;
import com.cydetia.view.ncgjsd.ui.activity.GameWebActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.WebActivity;
import com.cydetia.view.ncgjsd.views.CustomWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Job S2: web pages (WebActivity, GameWebActivity) and the start ad (AdActivity). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Created again for every test in setUp, so no test sees another test's screens or backend
     * state.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the driver is stopped after every test.
        app.stop();
    }

    /**
     * Calls settle at most 15 times and checks the condition before each call. It returns quietly
     * if the condition never holds, so the caller must assert afterwards, as the ad test does
     * right after waiting.
     */
    private void until(BooleanSupplier done) {
        for (int i = 0; i < 15 && !done.getAsBoolean(); i++) app.settle();
    }

    private Activity mainScreen() {
        return AccountTest.start(app);
    }

    /**
     * Casts the view to CustomWebView, so webId must name one. Returns null when the WebView has
     * loaded nothing, which the empty-link tests assert.
     */
    private static String loaded(Activity screen, int webId) {
        WebView web = ((CustomWebView) screen.findViewById(webId)).getWebView();
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Passing an empty string here takes the screen down its empty-link path.
     */
    private Intent page(Class<? extends Activity> screen, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url);
    }

    @Test
    public void theDrawersGuideOpensItsPage() {
        // The drawer's guide entry is on the main screen, so the test starts there before clicking
        // it.
        mainScreen();
        app.click(R.id.llUseGuide);
        Activity web = app.top();
        assertTrue(String.valueOf(web), web instanceof WebActivity);
        assertEquals(UrlManager.USE_GUIDE, loaded(web, R.id.cw_Web));
        List<Boolean> granted = new ArrayList<>();
        WebView view = ((CustomWebView) web.findViewById(R.id.cw_Web)).getWebView();
        // Calls the chrome client's geolocation prompt directly, with a callback that records the
        // allow flag, so the test can see whether the page's location request is answered.
        shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt(UrlManager.USE_GUIDE,
                (origin, allow, retain) -> granted.add(allow));
        assertTrue("the page's location request waits for the user", granted.isEmpty());
        // Pressing OK in the latest dialog is what answers the pending prompt, so afterwards the
        // list holds exactly one true.
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_Ok);
        assertEquals(Arrays.asList(true), granted);
    }

    @Test
    public void anEmptyLinkToastsAndCloses() {
        Activity web = app.open(page(WebActivity.class, ""), null);
        // The expected toast text ends in a newline, so this match depends on the exact format
        // that AppDriver.texts returns.
        assertEquals("链接为空\n", AppDriver.texts(ShadowToast.getLatestToast().getView()));
        assertTrue(web.isFinishing());
        assertNull(loaded(web, R.id.cw_Web));
    }

    @Test
    public void aGameLinkLoadsAndShares() {
        // Takes the link from the first seeded game, so the test follows whatever the backend
        // store holds.
        String link = app.backend.getStore().games.get(0).linkURL;
        Activity game = app.open(page(GameWebActivity.class, link), null);
        assertEquals(link, loaded(game, R.id.webview));
        // Sharing is enabled for a non-empty link; the next test shows it disabled for an empty
        // one.
        assertTrue(game.findViewById(R.id.img_Share).isEnabled());
        app.click(R.id.img_Share);
        assertNotNull("the share sheet shows", app.dialog());
        assertNotNull(app.dialog().findViewById(R.id.img_Share_WC));
    }

    @Test
    public void aGameWithoutLinkCannotBeShared() {
        Activity game = app.open(page(GameWebActivity.class, ""), null);
        assertFalse(game.findViewById(R.id.img_Share).isEnabled());
        assertNull(loaded(game, R.id.webview));
    }

    @Test
    public void theStandInsAdShowsAndOpensItsLink() throws Exception {
        // With ads not skipped, the launch path goes through the start ad instead of straight to
        // the main screen.
        app.skipAds = false;
        app.launch();
        app.settle();
        // Accepts the first-launch dialog so that the start button is reachable.
        app.click(app.dialog(), R.id.tv_sure);
        app.click(R.id.tvStartUse);
        until(() -> app.top() instanceof AdActivity);
        Activity ad = app.top();
        assertTrue(String.valueOf(ad), ad instanceof AdActivity);
        assertTrue(app.backend.served.contains("/api/bizom/activity/getAPPAds"));
        ImageView picture = ad.findViewById(R.id.ivAd);
        // Compares the ImageView's colour with the colour the store gives for the splash picture,
        // which shows the served image was the one drawn.
        assertEquals("the stand-in's splash picture shows", Color.parseColor(app.backend.getStore().pictures.get("splash.png")), app.pictureColour(picture));
        app.click(R.id.ivAd);
        Activity web = app.top();
        assertTrue(String.valueOf(web), web instanceof WebActivity);
        String link = app.backend.getStore().ads.get("51").linkURL;
        // The ad link gets "?accessToken=" and a token appended, so only the prefix is fixed. The
        // failure message shows the whole loaded URL.
        assertTrue(loaded(web, R.id.cw_Web), loaded(web, R.id.cw_Web).startsWith(link + "?accessToken="));
        assertEquals("fromAD", web.getIntent().getStringExtra("jumpType"));
        web.onBackPressed();
        // Settling lets the back navigation finish before the top screen is checked.
        app.settle();
        assertTrue("back from an ad page goes to the main screen", app.top() instanceof MainActivity);
    }
}
