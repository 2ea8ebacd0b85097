/*
 * Robolectric tests for the deposit refund, paying orders from the wallet or through a payment
 * channel, opening the business, and the student waiver. Each test logs in with MoneySteps.openAs
 * and checks the result in the backend store. It reads the member's bizStatus, balances in cents,
 * or the newest order of a kind, found by MoneySteps.newestOrder. Some tests first change the
 * store to put the member or an order into a given state.
 */
package com.cydetia.view.ncgjsd.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.BuyMonthActivity;
import com.cydetia.view.ncgjsd.ui.activity.CouponCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayBusinessActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;
import com.cydetia.view.ncgjsd.ui.activity.RefundMsgActivity;
import com.cydetia.view.ncgjsd.ui.activity.RefundRecordActivity;
import com.cydetia.view.ncgjsd.ui.activity.StudentFreeCaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Jobs W5-W8: the deposit refund, paying an order (with a coupon), opening the business, the month card. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * A phone number that these tests use for the open-business flow, unlike MoneySteps.MEMBER.
     */
    private static final String NEW_USER = "13900000001";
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
    public void refundWithAReasonShowsItsStepAndCanBeCancelled() {
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Wallet);
        app.click(R.id.irt_Business);
        app.click(R.id.txt_Retreat);
        assertTrue(app.top() instanceof RefundMsgActivity);
        app.click(R.id.txt_Submit);
        // Submitting with no reason picked is refused before any request is sent.
        assertEquals("请填写退款原因", app.lastToast());
        app.click(R.id.txt_Item_Two);
        app.click(R.id.txt_Submit);
        app.click(MoneySteps.plainDialog(), R.id.dialog_Ok);
        Store.Member m = MoneySteps.member(app, MoneySteps.MEMBER);
        // A confirmed refund sets the status to "1006" and returns to the main screen.
        assertEquals("1006", m.bizStatus);
        assertTrue(app.top() instanceof MainActivity);

        // 36 h × 3600 s × 1000 ms = 129,600,000 ms is taken off the refund time, so the refund
        // looks a day and a half old.
        m.refundTime -= 36L * 3600 * 1000; // a day and a half later: steps one and two are done
        app.click(R.id.ll_Mine_Wallet);   // the wallet shows the rider's new status
        app.click(R.id.irt_Business);
        assertTrue(String.valueOf(app.top()), app.top() instanceof RefundRecordActivity);
        // Step two's time is shown and step three's is hidden, matching the elapsed time.
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.txt_Refund_Time_Two).getVisibility());
        assertEquals(View.GONE, app.top().findViewById(R.id.txt_Refund_Time_Three).getVisibility());
        app.click(R.id.txt_Cancel);
        // Cancelling the refund puts the status back to "1003".
        assertEquals("1003", m.bizStatus);
    }

    @Test
    public void monthCardIsChosenOrderedAndHandedToPaymentThatStaysUnpaid() {
        assertTrue(MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Month_Card) instanceof BuyMonthActivity);
        RecyclerView cards = app.top().findViewById(R.id.rv_Recharge_List);
        // Only two cards are listed for this member.
        assertEquals("the bike cards only", 2, cards.getAdapter().getItemCount());
        // The RecyclerView creates no child views until it is measured and laid out. Without these
        // calls, getChildAt would return null.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        cards.getChildAt(1).performClick();
        app.click(R.id.txt_Submit);
        assertTrue(app.top() instanceof PayMoneyActivity);
        Store.Order order = MoneySteps.newestOrder(app, MoneySteps.MEMBER, "card");
        // Picking the second card makes an order whose ref is "MC90" and whose price is shown as
        // ¥40.00.
        assertEquals("MC90", order.ref);
        assertTrue(AppDriver.texts(app.top().getWindow().getDecorView()).contains("¥40.00"));
        app.click(R.id.txt_Ali_Pay);
        app.click(R.id.txt_Submit);
        assertTrue(app.backend.served.contains("/api/bizpay/payment/getCharge"));
        // Asking for a charge leaves the order unpaid at "1011".
        assertEquals("1011", order.status);
        assertNotNull("the app asks whether the user paid", MoneySteps.plainDialog());
        app.click(MoneySteps.plainDialog(), R.id.dialog_Ok);   // "paid", says the user: the order is checked
        // When the user says they paid, the app checks with the server; the order is still unpaid,
        // so the unpaid toast shows.
        assertEquals("订单未支付", app.lastToast());
    }

    @Test
    public void anOrderIsPaidFromTheWallet() {
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Month_Card);
        // The first submit orders the card selected by default. The second submit pays on the
        // payment screen with its default method, here the wallet.
        app.click(R.id.txt_Submit);
        app.click(R.id.txt_Submit);
        assertEquals("支付成功", app.lastToast());
        Store.Member m = MoneySteps.member(app, MoneySteps.MEMBER);
        // The wallet held 20.00 + 3.00 = 2300 cents, and the card costs 1500 cents, so 800 cents
        // remain across both balances.
        assertEquals(2300 - 1500, m.money + m.giveMoney);
        assertEquals("1013", MoneySteps.newestOrder(app, MoneySteps.MEMBER, "card").status);
    }

    @Test
    public void anOvertimeFeeIsPaidFromTheWalletWithAPickedCoupon() {
        Store.Member m = MoneySteps.member(app, MoneySteps.MEMBER);
        // The member's status and first trip are set to an unpaid overtime fee of 300 cents, and
        // its order is set to match.
        m.bizStatus = "1005";
        m.trips.get(0).money = 300;
        Store.Order order = app.backend.getStore().order(m.trips.get(0).orderId);
        order.status = "1011";
        order.money = 300;
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Route);
        app.click(R.id.tvBusRecordPay);
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.itr_Discount_Coupon).getVisibility());
        app.click(R.id.itr_Discount_Coupon);
        assertTrue(app.top() instanceof CouponCenterActivity);
        ((ListView) app.top().findViewById(R.id.lv_List)).performItemClick(null, 0, 0);
        app.settle();
        assertTrue(AppDriver.texts(app.top().getWindow().getDecorView()).contains("¥ 2.00"));
        app.click(R.id.txt_Submit);
        assertEquals("C0001", order.couponId);
        assertEquals("1013", order.status);
        // 2300 − 200 = 2100 cents remain, so the wallet was charged the discounted amount, not the
        // 300-cent fee.
        assertEquals(2300 - 200, m.money + m.giveMoney);
    }

    @Test
    public void tooSmallABalanceIsRefusedForWalletPay() {
        // A balance of 100 cents is below the card price, so paying from the wallet must fail.
        MoneySteps.member(app, MoneySteps.MEMBER).money = 100;
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Month_Card);
        app.click(R.id.txt_Submit);
        // Wallet pay is picked explicitly before submitting.
        app.click(R.id.txt_Wallet_Pay);
        app.click(R.id.txt_Submit);
        assertEquals("钱包余额不足", app.lastToast());
        // The refused payment leaves the order at "1011".
        assertEquals("1011", MoneySteps.newestOrder(app, MoneySteps.MEMBER, "card").status);
    }

    @Test
    public void openingTheBusinessPaysTheDepositUnpaid() {
        MoneySteps.openAs(app, NEW_USER, R.id.ll_Mine_Wallet);
        app.click(R.id.txt_Pay_Bussiness);
        assertTrue(app.top() instanceof PayBusinessActivity);
        app.click(app.dialog(), R.id.tv_sure);
        // The deposit shown for opening the business is ¥199.00.
        assertTrue(AppDriver.texts(app.top().getWindow().getDecorView()).contains("¥199.00"));
        app.click(R.id.txt_Submit);
        Store.Order order = MoneySteps.newestOrder(app, NEW_USER, "open");
        assertEquals("1011", order.status);
        // Paying the deposit without a confirmed payment leaves the order at "1011" and the member
        // at "1002". A dialog says that no payment result was found yet.
        assertEquals("1002", MoneySteps.member(app, NEW_USER).bizStatus);
        assertTrue(AppDriver.texts(MoneySteps.plainDialog()).contains("暂未查询到支付结果"));
    }

    @Test
    public void studentWaiverFormNeedsBothFieldsThenOpensTheBusiness() {
        MoneySteps.openAs(app, NEW_USER, R.id.ll_Mine_Wallet);
        app.click(R.id.txt_Pay_Bussiness);
        app.click(app.dialog(), R.id.tv_sure);
        app.click(R.id.lin_student_free_pay);
        assertTrue(app.top() instanceof StudentFreeCaseActivity);
        app.click(R.id.btn_submit);
        // Empty name and number fields are refused with a toast before any request.
        assertEquals("请填入必要信息！", app.lastToast());
        app.type(R.id.edit_name, "李四");
        app.type(R.id.edit_code_id, "2023001");
        app.click(R.id.btn_submit);
        // The filled form opens the business, status "1003", and stores the student number under
        // "Student" and "stuId".
        assertEquals("1003", MoneySteps.member(app, NEW_USER).bizStatus);
        assertEquals("2023001", MoneySteps.member(app, NEW_USER).binds.get("Student").get("stuId"));
    }
}
