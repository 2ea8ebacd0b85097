/*
 * Covers the profile screens against the app's backend. It tests showing a member's data,
 * unbinding and rebinding WeChat, and editing nickname, sex, birthday, job tag, signature and
 * avatar. It also covers real-name approval and its input checks, the other-document form, and the
 * settings screen's version check, cache clearing and links. Most tests log in with a phone from
 * the backend's store, open the profile from the drawer, and then act on whichever screen is on
 * top. Results are checked on screen and, after the save requests land, in the store's member
 * record.
 */
package com.cydetia.view.ncgjsd;

import static com.cydetia.view.ncgjsd.AccountTest.clickText;
import static com.cydetia.view.ncgjsd.AccountTest.logIn;
import static com.cydetia.view.ncgjsd.AccountTest.plainDialog;
import static com.cydetia.view.ncgjsd.AccountTest.settleUntil;
import static com.cydetia.view.ncgjsd.AccountTest.start;
import static com.cydetia.view.ncgjsd.AccountTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameActivity;
import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameForOtherActivity;
import com.cydetia.view.ncgjsd.ui.activity.AboutUsActivity;
import com.cydetia.view.ncgjsd.ui.activity.CompileActivity;
import com.cydetia.view.ncgjsd.ui.activity.JobTagActivity;
import com.cydetia.view.ncgjsd.ui.activity.PersonalActivity;
import com.cydetia.view.ncgjsd.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.Store;

/** Jobs U1–U4: the profile and WeChat binding, editing it, real-name approval, settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads from whichever screen is on top now, so it follows navigation.
     */
    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /**
     * True once the backend has handled a request for this path.
     */
    private boolean served(String path) {
        return app.backend.served.contains(path);
    }

    /**
     * Logs in as the given phone, taps the user card in the drawer and waits for the profile
     * screen.
     */
    private PersonalActivity openProfile(String phone) {
        logIn(app, phone);
        app.click(R.id.cl_User_Info);
        return (PersonalActivity) settleUntil(app, PersonalActivity.class);
    }

    /**
     * Walks the view tree depth-first and collects NumberPickers in layout order, so a date dialog
     * yields its wheels in their on-screen order.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void theProfileShowsTheMembersData() {
        PersonalActivity profile = openProfile("13800000000");
        assertEquals("骑行达人", text(R.id.txt_Nickname));
        assertEquals("通勤", text(R.id.txt_Personalized_Signature));
        assertEquals("90后", text(R.id.txt_Wait_Compile_Age));
        assertEquals("IT", text(R.id.txt_Wait_Compile_Tag));
        assertEquals("已认证", text(R.id.txt_Approve_Status));
        assertFalse("not bound to WeChat", profile.findViewById(R.id.tb_Bind_WC).isSelected());
    }

    @Test
    public void weChatUnbindAndBindWithoutTheWeChatApp() {
        // Giving the member a WeChat id before login makes the profile show the toggle as bound.
        app.backend.getStore().member("13800000000").wxOpenId = "oWX0009";
        PersonalActivity profile = openProfile("13800000000");
        assertTrue("bound to WeChat", profile.findViewById(R.id.tb_Bind_WC).isSelected());
        app.click(R.id.tb_Bind_WC);
        // Confirms the unbind with the dialog's right button, after which the store's WeChat id is
        // null.
        plainDialog().findViewById(R.id.right).performClick();
        app.settle();
        assertEquals("解绑成功", toast());
        assertFalse(profile.findViewById(R.id.tb_Bind_WC).isSelected());
        assertEquals(null, app.backend.getStore().member("13800000000").wxOpenId);
        // Binding again needs the WeChat app, which is not installed here, so only a toast
        // appears.
        app.click(R.id.tb_Bind_WC);
        assertEquals("用户未安装微信", toast());
    }

    @Test
    public void editTheProfile() {
        openProfile("13812345678");
        app.click(R.id.txt_Compile);
        settleUntil(app, CompileActivity.class);
        // This member starts as female; after the sex dialog is confirmed, the screen shows male.
        assertEquals("女", text(R.id.txt_User_Sex));
        app.type(R.id.et_Compile_NickName, "小明");
        app.click(R.id.ll_User_Sex);
        clickText(app, plainDialog(), "确认");
        assertEquals("男", text(R.id.txt_User_Sex));
        app.click(R.id.ll_User_Age);
        // The three wheels are year, month and day, in that order.
        List<NumberPicker> date = wheels(plainDialog(), new ArrayList<>());
        date.get(0).setValue(1995);
        date.get(1).setValue(1);
        date.get(2).setValue(1);
        clickText(app, plainDialog(), "确认");
        assertEquals("1995-01-01", text(R.id.txt_User_Age));
        app.click(R.id.ll_User_Tag);
        ListView tags = (ListView) settleUntil(app, JobTagActivity.class).findViewById(R.id.lv_Tag);
        // Picking item 11 closes the tag list and returns to the edit screen.
        tags.performItemClick(null, 11, 11);
        settleUntil(app, CompileActivity.class);
        assertEquals("教育", text(R.id.txt_User_Tag));
        app.type(R.id.et_Compile_Signatur, "每天骑车");
        // Saving returns to the profile, which shows the decade bracket for a 1995 birthday
        // instead of the date.
        app.click(R.id.txt_ToolBar_Right);
        settleUntil(app, PersonalActivity.class);
        assertEquals("小明", text(R.id.txt_Nickname));
        assertEquals("每天骑车", text(R.id.txt_Personalized_Signature));
        assertEquals("90后", text(R.id.txt_Wait_Compile_Age));
        assertEquals("教育", text(R.id.txt_Wait_Compile_Tag));
        Store.Member member = app.backend.getStore().member("13812345678");
        // The store holds sex as a code and the birthday as it was picked.
        assertEquals("1", member.sex);
        assertEquals("1995-01-01", member.birthday);
    }

    @Test
    public void aNicknameOutsideTheBoundsIsRefused() {
        openProfile("13812345678");
        app.click(R.id.txt_Compile);
        settleUntil(app, CompileActivity.class);
        // An empty name and an eleven-character name both get the 2-to-10-character toast and stay
        // on the edit screen.
        for (String nickname : new String[]{"", "十一个字的名字太长了吧"}) {
            app.type(R.id.et_Compile_NickName, nickname);
            app.click(R.id.txt_ToolBar_Right);
            assertEquals("昵称为2到10个字符", toast());
            assertTrue(app.top() instanceof CompileActivity);
        }
        // Neither refused save reached the member-update request.
        assertFalse(served("/api/uum/member/updateMemberInfo"));
    }

    @Test
    public void theAvatarGoesUpThroughOss() throws Exception {
        openProfile("13812345678");
        app.click(R.id.txt_Compile);
        Activity compile = settleUntil(app, CompileActivity.class);
        app.click(R.id.ll_Compile_HeadImg);
        // The system picker answers with a picture the user picks.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff2476ff);
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM_0007.png");
        try (java.io.FileOutputStream png = new java.io.FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Uri picked = Uri.fromFile(file);
        // The request is rebuilt with the action, type and category the screen used, so the shadow
        // can match the pending result to it.
        Intent asked = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(compile).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picked));
        // Waits up to 15 seconds of wall time for the OSS key request, then settles five more
        // times so the upload can complete.
        long end = System.currentTimeMillis() + 15000;
        while (!served("/api/bizom/oss/getOssAccessKey") && System.currentTimeMillis() < end) app.settle();
        for (int i = 0; i < 5; i++) app.settle();
        app.type(R.id.et_Compile_NickName, "小明");
        app.click(R.id.txt_ToolBar_Right);
        settleUntil(app, PersonalActivity.class);
        // The avatar's address: https://<bucket>.<endpoint>/<appId>/<userId>/avatar/<32 hex>.png
        String url = app.backend.getStore().member("13812345678").avatarURL;
        // The expected prefix joins the bucket name with localhost and the backend's port.
        String prefix = "https://" + BackendStandIn.BUCKET + ".localhost:" + Uri.parse(app.backend.getBaseUrl()).getPort() + "/";
        assertTrue(url, url != null && url.startsWith(prefix));
        String key = url.substring(prefix.length());
        // The key must end with the member's user id, the avatar folder and a 32-hex-digit file
        // name.
        assertTrue(key, key.matches(".+/" + app.backend.getStore().member("13812345678").userId + "/avatar/[0-9a-f]{32}\\.png"));
        // The object must exist in the backend's bucket, which shows the bytes were uploaded and
        // not only named.
        assertNotNull("the picture reached the bucket", app.backend.ossObject(key));
    }

    @Test
    public void realNameApprovalIsSubmittedAndShown() {
        openProfile("13812345678");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.activity_personal_fast_approve), text(R.id.txt_Approve_Status));
        app.click(R.id.ll_Approve_Status);
        settleUntil(app, ApproveRealNameActivity.class);
        assertEquals("13812345678", text(R.id.et_phone_num));
        app.type(R.id.et_real_name, "李四");
        // This number passes IdcardUtils.validateCard, as CoreRulesTest shows.
        app.type(R.id.et_id_card_num, "11010519491231002X");
        app.click(R.id.txt_submit);
        settleUntil(app, PersonalActivity.class);
        assertEquals("实名认证成功", toast());
        Store.Member member = app.backend.getStore().member("13812345678");
        // The store records the approval status and the submitted real name.
        assertEquals("4003", member.certStatus);
        assertEquals("李四", member.realName);
        // The profile opened again shows the approval.
        app.top().finish();
        app.settle();
        app.click(R.id.cl_User_Info);
        settleUntil(app, PersonalActivity.class);
        assertEquals("已认证", text(R.id.txt_Approve_Status));
    }

    @Test
    public void approvalRefusesWhatTheCodeChecks() {
        openProfile("13812345678");
        app.click(R.id.ll_Approve_Status);
        settleUntil(app, ApproveRealNameActivity.class);
        // The checks run in order: name, then whether an ID number was entered, then its validity,
        // then the phone. Each submit stops at the first failure and shows its toast.
        app.type(R.id.et_real_name, "李");
        app.click(R.id.txt_submit);
        assertEquals("请输入正确的姓名!", toast());
        app.type(R.id.et_real_name, "李四");
        app.click(R.id.txt_submit);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.inputIDCard), toast());
        // Only the check digit is wrong, as in CoreRulesTest.
        app.type(R.id.et_id_card_num, "110105194912310021");
        app.click(R.id.txt_submit);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.inputRightIDCard), toast());
        app.type(R.id.et_id_card_num, "11010519491231002X");
        app.type(R.id.et_phone_num, "1381234");
        app.click(R.id.txt_submit);
        assertEquals("请输入正确的手机号!", toast());
        // None of the refused submits reached the certification request.
        assertFalse(served("/api/certification/user/certify"));
    }

    @Test
    public void otherDocumentsSwitchTheDocumentType() {
        openProfile("13812345678");
        app.click(R.id.ll_Approve_Status);
        settleUntil(app, ApproveRealNameActivity.class);
        app.click(R.id.txt_ToolBar_Right);
        ApproveRealNameForOtherActivity other = (ApproveRealNameForOtherActivity) settleUntil(app, ApproveRealNameForOtherActivity.class);
        // The first tab is the passport form.
        assertEquals("护照上传", text(R.id.txt_Pass_Way));
        app.type(R.id.et_Pass_Card_Name, "Tom");
        app.type(R.id.et_Pass_Card_Num, "E12345678");
        ((TabLayout) other.findViewById(R.id.tablayout)).getTabAt(1).select();
        app.settle();
        assertEquals("来往内地通行证上传", text(R.id.txt_Pass_Way));
        assertEquals("通行证号码", ((EditText) other.findViewById(R.id.et_Pass_Card_Num)).getHint().toString());
        assertEquals("", text(R.id.et_Pass_Card_Name));
        assertEquals("", text(R.id.et_Pass_Card_Num));
        ((TabLayout) other.findViewById(R.id.tablayout)).getTabAt(2).select();
        app.settle();
        assertEquals("来往大陆通行证上传", text(R.id.txt_Pass_Way));
    }

    @Test
    public void settingsShowTheVersionAndCheckForAnUpdate() {
        start(app);
        app.click(R.id.ll_Setting);
        View version = app.top().findViewById(R.id.itrAppVersion);
        // The settings row shows the installed version; with the backend's default setting the
        // check reports it is already the latest.
        assertTrue(AppDriver.texts(version).contains("当前版本：6.6.11"));
        app.click(R.id.itrAppVersion);
        assertEquals("当前已是最新版", toast());
        // Raising the android entry of the appver setting above the installed version makes the
        // same tap open the update dialog naming the new version.
        app.backend.getStore().settings.put("appver", "ios:6.6.11:0,android:6.6.12:0");
        app.click(R.id.itrAppVersion);
        assertNotNull("the update dialog shows", app.dialog());
        assertTrue(AppDriver.texts(app.dialog()).contains("6.6.12"));
    }

    @Test
    public void clearTheCacheAndOpenAboutUsAndTheAgreement() throws Exception {
        start(app);
        app.click(R.id.ll_Setting);
        Activity setting = app.top();
        java.io.File cached = new java.io.File(setting.getCacheDir(), "picture.tmp");
        // A 4096-byte file in the cache directory gives the clear something to delete.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        app.click(R.id.ll_clear);
        clickText(app, plainDialog(), "清除");
        assertFalse(cached.exists());
        // After clearing, the size row shows zero.
        assertTrue(AppDriver.texts(setting.findViewById(R.id.ll_clear)).contains("0"));
        app.click(R.id.txt_About_Us);
        settleUntil(app, AboutUsActivity.class);
        assertEquals("当前版本：6.6.11", text(R.id.txt_About_Version));
        app.top().finish();
        app.settle();
        app.click(R.id.txt_User_Agreement);
        Activity web = settleUntil(app, WebActivity.class);
        // The agreement opens WebActivity with its address in the url extra.
        assertEquals("http://app.example/h5/html/agreement/agreement_list.html", web.getIntent().getStringExtra("url"));
    }
}
