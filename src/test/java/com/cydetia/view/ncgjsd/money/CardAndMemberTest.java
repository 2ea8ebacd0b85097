/*
 * Robolectric tests for binding and unbinding the IC card and the mobile card, and for the member
 * centre. Each test logs in through MoneySteps.openAs, then taps through the screens. Results are
 * checked against the backend store's Member record: its binds map is keyed "BindCard",
 * "MobileCard" or "Student", and its bizStatus string changes. The unbind tests seed the member
 * before logging in, so the app reads the seeded state from its first request.
 */
package com.cydetia.view.ncgjsd.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.AppDriver;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.BindCardActivity;
import com.cydetia.view.ncgjsd.ui.activity.BindMobileCardActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.MemberCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;
import com.cydetia.view.ncgjsd.ui.activity.SelectCityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Store;

/** Jobs W9-W10: binding the IC card and the mobile card, unbinding; membership service and the member centre. */
@RunWith(RobolectricTestRunner.class)
public class CardAndMemberTest {
    /**
     * A phone number different from MoneySteps.MEMBER. It is used for flows that start from the
     * wallet's open-business button.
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
    public void icCardIsBoundInTheChosenCityWithACheckedIdNumber() {
        MoneySteps.openAs(app, NEW_USER, R.id.ll_Mine_Wallet);
        app.click(R.id.txt_Pay_Bussiness);
        // Accepts the dialog shown on the open-business screen, so that its card choices can be
        // tapped.
        app.click(app.dialog(), R.id.tv_sure);
        app.click(R.id.txt_Free_With_IC);
        assertTrue(app.top() instanceof BindCardActivity);
        app.type(R.id.et_idCard_Name, "王五");
        app.type(R.id.et_icCard_Num, "IC0001");
        // This ID number has a wrong check digit. It is kept until after the city check, so that
        // each refusal shows up on its own.
        app.type(R.id.et_idCard_Num, "330102199001011235");
        app.click(R.id.txt_submit);
        // With no city chosen, the city check refuses first, before the ID number is looked at.
        assertEquals("请选择城市！", app.lastToast());
        app.click(R.id.ll_Select_City);
        assertTrue(app.top() instanceof SelectCityActivity);
        ListView cities = app.top().findViewById(R.id.lv_City_List);
        // A null view with position 0 and id 0 picks the first city in the list, which returns to
        // the bind screen.
        cities.performItemClick(null, 0, 0);
        app.settle();
        assertTrue(app.top() instanceof BindCardActivity);
        app.click(R.id.txt_submit);
        assertEquals("the check digit is wrong", app.top().getString(R.string.inputRightIDCard), app.lastToast());
        // A valid ID number whose check digit is X, so the X case gets through the check.
        app.type(R.id.et_idCard_Num, "11010519491231002X");
        app.click(R.id.txt_submit);
        // Confirms the success dialog; the bind is then read back from the store under "BindCard".
        app.click(MoneySteps.plainDialog(), R.id.dialog_Ok);
        Map<String, String> card = MoneySteps.member(app, NEW_USER).binds.get("BindCard");
        assertEquals("IC0001", card.get("cardNo"));
        assertEquals("11010519491231002X", card.get("idCard"));
        assertTrue(app.top() instanceof PayMoneyActivity);
    }

    @Test
    public void mobileCardIsBoundAndHandedToPayment() {
        MoneySteps.openAs(app, NEW_USER, R.id.ll_Mine_Wallet);
        app.click(R.id.txt_Pay_Bussiness);
        app.click(app.dialog(), R.id.tv_sure);
        app.click(R.id.txt_Free_With_Mobile);
        assertTrue(app.top() instanceof BindMobileCardActivity);
        app.click(R.id.txt_Submit);
        app.click(MoneySteps.plainDialog(), R.id.dialog_Ok);
        assertTrue(app.top() instanceof PayMoneyActivity);
        assertTrue(MoneySteps.member(app, NEW_USER).binds.containsKey("MobileCard"));
    }

    @Test
    public void aBoundMobileCardIsUnboundFromTheWallet() {
        // The member is changed before login, so the wallet shows a bound mobile card from its
        // first request.
        Store.Member m = MoneySteps.member(app, MoneySteps.MEMBER);
        // bizMoney names the bind key in use, and it matches the key stored in binds on the next
        // lines.
        m.bizMoney = "MobileCard";
        Map<String, String> bind = new LinkedHashMap<>();
        bind.put("phoneNo", m.phone);
        m.binds.put("MobileCard", bind);
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Wallet);
        assertTrue(AppDriver.texts(app.top().getWindow().getDecorView()).contains("移动叮嗒卡"));
        app.click(R.id.irt_Business);
        assertTrue(app.top() instanceof BindMobileCardActivity);
        // The toolbar's right button starts the unbind, and the confirm dialog finishes it.
        app.click(R.id.txt_ToolBar_Right);
        app.click(MoneySteps.plainDialog(), R.id.dialog_Ok);
        // Unbinding sets the status to "1001" and removes the entry from binds.
        assertEquals("1001", m.bizStatus);
        assertNull(m.binds.get("MobileCard"));
    }

    @Test
    public void aBoundIcCardIsUnboundFromTheWallet() {
        Store.Member m = MoneySteps.member(app, MoneySteps.MEMBER);
        m.bizMoney = "BindCard";
        Map<String, String> bind = new LinkedHashMap<>();
        bind.put("cardNo", "IC0002");
        m.binds.put("BindCard", bind);
        MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.ll_Mine_Wallet);
        app.click(R.id.irt_Business);
        assertTrue(app.top() instanceof BindCardActivity);
        // The bind screen shows the seeded card number, so it read the store's bind.
        assertTrue(AppDriver.texts(app.top().getWindow().getDecorView()).contains("IC0002"));
        app.click(R.id.txt_ToolBar_Right);
        app.click(MoneySteps.plainDialog(), R.id.dialog_Ok);
        assertEquals("1001", m.bizStatus);
        assertNull(m.binds.get("BindCard"));
        assertTrue(app.top() instanceof MainActivity);
        app.resumeTop();   // back on the main screen, which asks for the rider's status
        app.click(R.id.ll_Mine_Wallet);   // the wallet shows the new status
        String shown = AppDriver.texts(app.top().getWindow().getDecorView());
        // The failure message shows all the wallet text; the bound-card label must be gone and the
        // unpaid label shown.
        assertTrue(shown, !shown.contains("租车IC卡") && shown.contains("未支付"));
    }

    @Test
    public void memberCentreShowsLevelAndPoints() {
        // The member entry on the main screen opens the member centre once the user is logged in.
        assertTrue(MoneySteps.openAs(app, MoneySteps.MEMBER, R.id.tvMainMember) instanceof MemberCenterActivity);
        assertTrue(AppDriver.texts(app.top().getWindow().getDecorView()).contains("当前等级：白银骑士"));
        // The level's bounds, 100 and 500, are shown around the member's points.
        assertEquals("120 points lie between", "100", ((TextView) app.top().findViewById(R.id.tvLeverPointsMin)).getText().toString());
        assertEquals("500", ((TextView) app.top().findViewById(R.id.tvLeverPointsMax)).getText().toString());
    }
}
