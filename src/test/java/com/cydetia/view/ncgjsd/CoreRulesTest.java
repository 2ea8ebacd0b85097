/*
 * Exercises, under Robolectric, the shared rules the screen tests rely on. It covers how Rx
 * observers split server replies into success, failure and error, how the app's screen stack is
 * closed, and how tokens, preferences and the cache store values. It also checks how money, times,
 * scan codes, phone numbers and ID cards are parsed or checked. Tests that need a live screen
 * start the main one through AccountTest.start on a fresh AppDriver, which setUp builds and
 * tearDown stops, so only static app state can carry between tests. The parsing and checking tests
 * call the utilities directly, with no screen.
 */
package com.cydetia.view.ncgjsd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.utils.ACache;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DateUtils;
import com.cydetia.view.ncgjsd.common.utils.IdcardUtils;
import com.cydetia.view.ncgjsd.common.utils.ScanUtils;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.common.utils.Validator;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.rxjava.base.RxNoLoadingObservable;
import com.cydetia.view.ncgjsd.ui.activity.AboutUsActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.SettingActivity;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.uum.v1.RetQueryVcode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The core rules the jobs rest on: Rx result split, the screen stack, stores, parsing and checks. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * Built anew before every test and stopped after it; holds the running app and its backend.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private BaseActivity mainScreen() {
        return AccountTest.start(app);
    }

    /** The app's toasts carry their text in a custom view (ToastUtils). */
    private static String toast() {
        // Reads the R.id.message view inside the toast instead of the toast's own text, because
        // the app gives its toasts a custom view; returns null when no toast has been shown yet.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Builds a reply with only a return code and message set, which is enough to drive the
     * observers' split in these tests.
     */
    private static RetQueryVcode reply(String retcode, String retmsg) {
        RetQueryVcode ret = new RetQueryVcode();
        ret.setRetcode(retcode);
        ret.setRetmsg(retmsg);
        return ret;
    }

    @Test
    public void repliesSplitBySuccessFailureAndError() {
        BaseActivity screen = mainScreen();
        final List<String> seen = new ArrayList<>();
        RxNoLoadingObservable<RetQueryVcode> observer = new RxNoLoadingObservable<RetQueryVcode>(screen) {
            @Override public void onDingSuccess(RetQueryVcode r) { seen.add("success " + r.getRetcode()); }
            @Override public void onDingFailure(RetQueryVcode r) { seen.add("failure " + r.getRetcode()); super.onDingFailure(r); }
            @Override public void onDingError(Throwable e) { seen.add("error"); super.onDingError(e); }
        };
        // Code "0" goes to onDingSuccess; the next reply's code "105" goes to onDingFailure, whose
        // base version shows the reply's retmsg as a toast.
        Observable.just(reply("0", "ok")).subscribe(observer);
        Observable.just(reply("105", "登录已过期")).subscribe(observer);
        assertEquals("the server's message shows", "登录已过期", toast());
        // An IOException goes to onDingError, whose base version toasts a fixed network-error text
        // rather than the exception message.
        Observable.<RetQueryVcode>error(new IOException("down")).subscribe(observer);
        assertEquals("网络异常，请稍后重试", toast());
        // One observer is reused for three sources, and the recorded order shows that each one
        // reached exactly one handler.
        assertEquals("[success 0, failure 105, error]", seen.toString());
    }

    @Test
    public void loadingObserverShowsItsDialogUntilTheReply() {
        BaseActivity screen = mainScreen();
        PublishSubject<RetQueryVcode> request = PublishSubject.create();
        // Subscribing alone opens the loading dialog, before any reply arrives.
        request.subscribe(new RxLoadingObservable<RetQueryVcode>(screen) { });
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A reply closes the dialog, and a later error on the same subject does not show it again.
        request.onNext(reply("0", "ok"));
        assertFalse(loading.isShowing());
        request.onError(new IOException("down"));
        assertFalse(loading.isShowing());
    }

    @Test
    public void busEventsReachAScreenUntilItIsDestroyed() {
        BaseActivity main = mainScreen();
        final List<Object> got = new ArrayList<>();
        // Only String posts pass the type filter, so the Integer 1 is dropped; the bind
        // transformer ends the subscription when the screen reaches its destroy event.
        RxBus.getDefault().toObservable(String.class)
                .compose(main.<String>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(got::add);
        RxBus.getDefault().post("a");
        RxBus.getDefault().post(1);
        RxBus.getDefault().post("b");
        // out() finishes every screen and settle() lets the destroy run, so "c" is posted to no
        // subscriber.
        IxnoRioApp.out();
        app.settle();
        RxBus.getDefault().post("c");
        assertEquals("[a, b]", got.toString());
    }

    @Test
    public void backToMainClosesEveryScreenButTheMainOneAndOutClosesAll() {
        Activity main = mainScreen();
        Activity setting = app.open(new Intent(main, SettingActivity.class), null);
        Activity about = app.open(new Intent(main, AboutUsActivity.class), null);
        // backToMain finishes the two screens above the main one but not the main screen itself,
        // so after settling MainActivity is on top.
        IxnoRioApp.backToMain();
        assertTrue(setting.isFinishing() && about.isFinishing());
        assertFalse(main.isFinishing());
        assertTrue(app.settle() instanceof MainActivity);
        // out() finishes the main screen too, and settling then leaves no top screen.
        IxnoRioApp.out();
        assertTrue(main.isFinishing());
        assertNull(app.settle());
    }

    @Test
    public void tokenAndStoredUserRoundTrip() {
        BaseActivity main = mainScreen();
        // The token round-trips through UserTokenManager, and clearUserInfo leaves an empty string
        // rather than null.
        UserTokenManager.putToken("tk-1");
        assertEquals("tk-1", UserTokenManager.getToken());
        UserTokenManager.clearUserInfo();
        assertEquals("", UserTokenManager.getToken());

        // A value written through SharedPreferencesUtil is read back through
        // SharedPreferencesUtils, so both helpers use one preference store.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "k", "v");
        assertEquals("v", SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).get("k"));

        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(main);
        StationInfo station = new StationInfo();
        station.setName("湖滨站");
        // setObject stores the list as text that AppUtil.fromJsonList turns back into StationInfo
        // objects.
        prefs.setObject("history", new ArrayList<>(Arrays.asList(station)));
        assertEquals("湖滨站", AppUtil.fromJsonList(prefs.get("history"), StationInfo.class).get(0).getName());

        User user = new User();
        user.setUserID("U1");
        user.setBizStatus("1003");
        // setACacheUser also writes the user to preferences under the key user, as the next line
        // checks.
        main.setACacheUser(user);
        assertEquals("U1", SharedPreferencesUtils.getInstance(main).getObject("user", User.class).getUserID());
        // The cache is cleared before the next screen opens, so that screen can only get the user
        // back from preferences.
        ACache.get(main).clear();
        BaseActivity next = (BaseActivity) app.open(new Intent(main, AboutUsActivity.class), null);
        assertTrue("the next screen reads the stored user back", UserManager.isLogin(next.getMyACacheUser()));
        // The restored user with bizStatus "1003" passes both isLogin and isCanRentCat.
        assertTrue(UserManager.isCanRentCat(next.getMyACacheUser()));
    }

    @Test
    public void cacheKeepsStringsAndObjectsUnderAnyKey() {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // A key containing a slash is accepted as it is.
        cache.put("a/b", "文字");
        User user = new User();
        user.setUserID("U2");
        cache.put("user", user);
        assertEquals("文字", cache.getAsString("a/b"));
        assertEquals("U2", ((User) cache.getAsObject("user")).getUserID());
        // Asking for an object under a key stored as a string returns null instead of throwing.
        assertNull("text is not an object", cache.getAsObject("a/b"));
        assertTrue(cache.remove("a/b"));
        assertNull(cache.getAsString("a/b"));
    }

    @Test
    public void moneyAndTimesAsScreensShowThem() {
        // parseBizMoney reads its input as cents: 1250 gives 12.50 and 5 gives 0.05. A decimal
        // input such as 150.0 still reads as 150 cents, and null gives an empty string.
        assertEquals("12.50", AppUtil.parseBizMoney("1250"));
        assertEquals("0.05", AppUtil.parseBizMoney("5"));
        assertEquals("1.50", AppUtil.parseBizMoney("150.0"));
        assertEquals("", AppUtil.parseBizMoney(null));
        // parseWithOutZero drops a trailing .0, so 30.0 shows as 30.
        assertEquals("30", AppUtil.parseWithOutZero("30.0"));
        // The two times are one day, two hours, three minutes and four seconds apart. That gives
        // 1, 2, 3, 4 and then 1563, the whole gap in minutes (26 × 60 + 3).
        assertArrayEquals(new long[]{1, 2, 3, 4, 1563},
                AppUtil.getDistanceTimes("2024-03-01 08:00:00", "2024-03-02 10:03:04"));
        // 3,900,000 ms is 65 minutes and shows as hours plus minutes; 30,000 ms shows in seconds
        // only.
        assertEquals("1小时5分钟", AppUtil.getRentStringTime(3_900_000));
        assertEquals("30秒", AppUtil.getRentStringTime(30_000));
        // The middle four digits of an 11-digit number are masked with asterisks.
        assertEquals("138****5678", AppUtil.phoneNumTransform("13812345678"));
        // Converting the text to a stamp and back gives the same text, so both helpers use the
        // same pattern and zone.
        long stamp = AppUtil.date2TimeStamp("2024-03-01 08:00:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2024-03-01 08:00:00", DateUtils.stampToDate(String.valueOf(stamp)));
    }

    @Test
    public void scannedCodesAreSortedByKind() {
        // The first element tags the kind of code: a link with city, site and park numbers yields
        // tag 1 followed by those three values.
        assertArrayEquals(new String[]{"1", "0571", "0101", "03"},
                ScanUtils.getTypeResult("https://x.cn/r?cityCode=0571&siteNum=0101&parkNum=03"));
        // A link with a city and a bike code yields tag 7, then the city and the bike number.
        assertArrayEquals(new String[]{"7", "0571", "10000003"},
                ScanUtils.getTypeResult("https://x.cn/r?cityCode=0571&bikeCode=10000003"));
        // A bare bike number is trimmed and also tagged 7, with an empty city.
        assertArrayEquals(new String[]{"7", "", "10000003"}, ScanUtils.getTypeResult(" 10000003 "));
        // A link with only a city, or plain text, yields tag 0 alone.
        assertArrayEquals(new String[]{"0"}, ScanUtils.getTypeResult("https://x.cn/r?cityCode=0571"));
        assertArrayEquals(new String[]{"0"}, ScanUtils.getTypeResult("hello"));
    }

    @Test
    public void mobileNumbersAreCheckedBeforeAnyCodeIsSent() {
        // An 11-digit number starting 13 passes. A 12 prefix, ten or twelve digits, a letter, or
        // null are each refused, and null does not throw.
        assertTrue(Validator.isMobile("13800000000"));
        assertFalse(Validator.isMobile("12800000000"));
        assertFalse(Validator.isMobile("1380000000"));
        assertFalse(Validator.isMobile("138000000001"));
        assertFalse(Validator.isMobile("1380000000a"));
        assertFalse(Validator.isMobile(null));
    }

    @Test
    public void idCardNumbersNeedCheckDigitRealBirthDateAndArea() {
        // An 18-character number passes when its last character matches the check digit computed
        // from the first 17; X is accepted in either case.
        assertTrue(IdcardUtils.validateCard("11010519491231002X"));
        assertTrue(IdcardUtils.validateCard("11010519491231002x"));
        assertTrue(IdcardUtils.validateCard("330102199001011234"));
        // Changing only the final character breaks the check digit.
        assertFalse("wrong check digit", IdcardUtils.validateCard("110105194912310021"));
        // The 15-digit form has a two-digit year and no check digit, and passes when its date and
        // area are valid.
        assertTrue(IdcardUtils.validateCard("110105491231002"));
        // Day 30 of month 02 is refused even in the 15-digit form.
        assertFalse("30 February", IdcardUtils.validateCard("110105490230002"));
        // A birth date in the future is refused.
        assertFalse("born in the future", IdcardUtils.validateCard("110105209901010020"));
        // An area prefix of 00 is refused.
        assertFalse("no such area", IdcardUtils.validateCard("000105194912310024"));
        // Sixteen characters fit neither accepted length.
        assertFalse(IdcardUtils.validateCard("1101051949123100"));
    }
}
