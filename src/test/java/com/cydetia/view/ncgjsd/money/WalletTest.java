/*
 * Robolectric tests for the wallet screen, recharge through the Pingpp payment library, red-packet
 * withdrawal, and the wallet history lists. Each test logs in through MoneySteps.openAs and checks
 * the backend store or the list of served endpoints. The static Pingpp.answerPaidForTests flag
 * makes the payment library answer "paid"; tearDown resets it, because a static flag lasts beyond
 * a single test. Private helpers reach the centre EditText of ThreeWidgetView fields, collect
 * ListViews from the view tree, and drag a SmartRefreshLayout to refresh or load more.
 */
package com.cydetia.view.ncgjsd.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.MembershipServiceActivity;
import com.cydetia.view.ncgjsd.ui.activity.MyWalletActivity;
import com.cydetia.view.ncgjsd.ui.activity.RechargeActivity;
import com.cydetia.view.ncgjsd.ui.activity.WalletDetailActivity;
import com.cydetia.view.ncgjsd.ui.activity.WithdrawActivity;
import com.cydetia.view.ncgjsd.views.ThreeWidgetView;
import com.pingplusplus.android.Pingpp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Jobs W1-W4: the wallet, recharge, red-packet withdraw, the wallet history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // Resets the static flag before stopping, so a test that set it does not change the next
        // test's payment answers.
        Pingpp.answerPaidForTests = false;
        app.stop();
    }

    @Test
    public void walletShowsTheBalanceAndGiftAndItsRowsOpenTheirScreens() {
        assertTrue(MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Wallet) instanceof MyWalletActivity);
        String texts = AppDriver.texts(app.top().getWindow().getDecorView());
        // 23.00 is the 20.00 charged plus the 3.00 given.
        assertTrue(texts, texts.contains("23.00") && texts.contains("充值金额20.00元") && texts.contains("赠送金额3.00元") && texts.contains("已支付"));
        app.click(R.id.tvMyWalletDetail);
        assertTrue(app.top() instanceof WalletDetailActivity);
        // Finishing the history screen and settling brings the wallet back to the top, so the next
        // click lands on the wallet's row.
        app.top().finish();
        app.settle();
        app.click(R.id.irt_Business);
        assertTrue(app.top() instanceof MembershipServiceActivity);
    }

    @Test
    public void rechargeMakesAnOrderThatPingppLeavesUnpaid() {
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Wallet);
        app.click(R.id.txt_Recharge);
        String texts = AppDriver.texts(app.top().getWindow().getDecorView());
        assertTrue(texts, texts.contains("30.00叮币送3.00叮币"));
        app.click(R.id.txt_WC_Pay);
        app.click(R.id.txt_Submit);
        Store.Order order = MoneySteps.newestOrder(app, MoneySteps.MEMBER, "wallet");
        assertEquals("1011", order.status);
        // The unpaid recharge leaves the stored balance at 2000 cents.
        assertEquals(2000, MoneySteps.member(app, MoneySteps.MEMBER).money);
        assertTrue(AppDriver.texts(MoneySteps.plainDialog()).contains("暂未查询到支付结果"));
        app.click(MoneySteps.plainDialog(), R.id.dialog_Ok);
        assertTrue(app.backend.served.contains("/api/bikeca/business/checkBuyOrderStatus"));
        assertTrue(app.top() instanceof RechargeActivity);
    }

    @Test
    public void aPaidAnswerIsCheckedWithTheServerBeforeTheWalletCounts() {
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Wallet);
        app.click(R.id.txt_Recharge);
        // The flag is set after the recharge screen opens and before submitting, so only this
        // payment is answered "paid".
        Pingpp.answerPaidForTests = true;
        app.click(R.id.txt_Submit);
        assertTrue(app.backend.served.contains("/api/bikeca/business/checkBuyOrderStatus"));
        // The server is asked, and its order is still unpaid, so the app does not count a "paid"
        // answer from the library alone.
        assertEquals("no payment reached the server", "1011", MoneySteps.newestOrder(app, MoneySteps.MEMBER, "wallet").status);
        assertTrue(app.top() instanceof RechargeActivity);
    }

    @Test
    public void withdrawRefusesOddAmountsAndMismatchedAccounts() {
        // Seeds a red-packet balance of 2000 cents before login.
        MoneySteps.member(app, MoneySteps.MEMBER).redpac = 2000;
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.btnMainHB);
        app.click(R.id.tvRedPackageWithdraw);
        assertTrue(app.top() instanceof WithdrawActivity);
        View withdraw = app.top().findViewById(R.id.tvRedPackageWithdrawNow);
        field(R.id.withdrawMoney).setText("15");
        field(R.id.withdrawAccount).setText("rider@example.com");
        field(R.id.withdrawName).setText("张三");
        field(R.id.reInputWithdrawAccount).setText("rider@example.com");
        // The withdraw button is enabled only when the amount is a positive multiple of ten and
        // the two account fields match. The steps below change one condition at a time.
        assertFalse("15 is not a multiple of ten", withdraw.isEnabled());
        field(R.id.withdrawMoney).setText("10");
        assertTrue(withdraw.isEnabled());
        field(R.id.reInputWithdrawAccount).setText("other@example.com");
        assertFalse("the accounts differ", withdraw.isEnabled());
        field(R.id.withdrawMoney).setText("20");
        assertFalse("the accounts still differ", withdraw.isEnabled());
        field(R.id.reInputWithdrawAccount).setText("rider@example.com");
        field(R.id.withdrawMoney).setText("0");
        assertFalse("nothing to withdraw", withdraw.isEnabled());
        field(R.id.withdrawMoney).setText("10");
        app.click(R.id.tvRedPackageWithdrawNow);
        assertTrue(app.backend.served.contains("/api/dingd/redpac/redpacWdraw"));
        assertFalse("the withdraw screen closes", app.top() instanceof WithdrawActivity);
        // Withdrawing 10, that is 1000 cents, leaves 2000 − 1000 = 1000 cents.
        assertEquals(1000, MoneySteps.member(app, MoneySteps.MEMBER).redpac);
    }

    @Test
    public void historyListsRefreshAndLoadMore() {
        Store.Member m = MoneySteps.member(app, MoneySteps.MEMBER);
        // Adds 24 recharge entries worth 100 to 123 cents, each one second older than the one
        // before, so their order is fixed.
        for (int i = 0; i < 24; i++) app.backend.getStore().entry(m.recharges, "充值", "alipay", 100 + i, 0).time = 1794877673171L - i * 1000L;
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Wallet);
        app.click(R.id.tvMyWalletDetail);
        assertTrue(app.backend.served.contains("/api/coupon/wallet/userWalletConsumeRecord"));
        ListView spent = list(0);
        assertEquals(1, spent.getAdapter().getCount());
        assertEquals("行程消费", ((TextView) spent.getAdapter().getView(0, null, spent).findViewById(R.id.txt_Wallet_Type)).getText().toString());
        ListView recharged = list(1);
        // The first page shows 20 rows.
        assertEquals(20, recharged.getAdapter().getCount());
        pull(recharged, -600);
        // Loading more adds the remaining five once each, for 25 rows in total.
        assertEquals("the other five, each once", 25, recharged.getAdapter().getCount());
        pull(recharged, 600);
        // Pulling down refreshes the list back to its first page of 20.
        assertEquals(20, recharged.getAdapter().getCount());
    }

    private EditText field(int id) {
        // Casts to ThreeWidgetView, so the id must name one. Setting text on its centre EditText
        // is enough to update the withdraw button.
        EditText e = ((ThreeWidgetView) app.top().findViewById(id)).getEtWidgetCenter();
        return e;
    }

    /**
     * Picks a ListView by its place in a depth-first walk of the top screen's views, so index 0 is
     * the spending list and index 1 the recharge list.
     */
    private ListView list(int index) {
        java.util.List<ListView> found = new java.util.ArrayList<>();
        collect(app.top().getWindow().getDecorView(), found);
        return found.get(index);
    }

    /**
     * Visits a view before its children, and children in order, so the lists are found in layout
     * order.
     */
    private static void collect(View v, java.util.List<ListView> out) {
        if (v instanceof ListView) out.add((ListView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A finger drag on the list's refresh layout: down, move by dy, up (negative dy pulls up to load more). */
    private void pull(ListView list, int dy) {
        // The list's direct parent must be a SmartRefreshLayout, or this cast fails.
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Starts at y = 800, moves half of dy and then all of it within 30 ms, and lifts the
        // finger, so the layout sees a drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 800 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 800 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 800 + dy, 0));
        // Settling lets the refresh or load-more request finish and refill the adapter before the
        // count is read.
        app.settle();
    }
}
