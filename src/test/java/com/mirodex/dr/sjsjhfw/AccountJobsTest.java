/*
 * Robolectric tests that drive the real activities against a BackendServer, checking both what the
 * screens show and what the server then holds. The server comes from startServer in up() and is
 * stopped in down(). Most tests begin as the app does on first launch, through loggedInHome, so
 * the user is the one the server finds by this device's UTDevice id. The SMS tests open
 * LoginActivity directly. Replies arrive asynchronously, so checks that depend on them go through
 * waitUntil or waitToast rather than reading state right after a click.
 */
package com.mirodex.dr.sjsjhfw;

import static com.mirodex.dr.sjsjhfw.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.dr.sjsjhfw.bean.PublicBean;
import com.mirodex.dr.sjsjhfw.databinding.ActivityUserinfoBinding;
import com.mirodex.dr.sjsjhfw.ui.activity.file.VideoActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.guide.SplashActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.EditNameActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.InformationActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.login.LoginActivity;
import com.mirodex.dr.sjsjhfw.ui.adapter.MineAdapter;
import com.mirodex.dr.sjsjhfw.utils.SaveUtil;
import com.ut.device.UTDevice;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The account jobs: membership sync, device and SMS login, profile, phone binding, nickname, log-out, cancellation, the Home header. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * An eleven-digit number, used wherever a valid phone is needed and compared against what the
     * server stores.
     */
    private static final String PHONE = "13900000001";
    private BackendServer server;
    /**
     * Kept so resumeHome and the tests can drive the same Home activity through its lifecycle
     * after loggedInHome.
     */
    private ActivityController<HomeActivity> home;
    /**
     * Set by openProfile so a test can stop the profile screen and later restart and resume it.
     */
    private ActivityController<InformationActivity> profile;

    @Before
    public void up() throws Exception {
        // The tests configure and query users, quotas and SMS codes through this server.
        server = startServer();
    }

    @After
    public void down() {
        stopServer();
    }

    // ---- helpers ----

    private String device() {
        // The device id the app presents to the server; the tests use it to look up the device
        // user.
        return UTDevice.getUtdid(RuntimeEnvironment.getApplication());
    }

    /** The app's start: the launcher, 同意 on the consent dialog (device login), then Home. */
    private HomeActivity loggedInHome() {
        // Home is built from the intent the splash screen started, as in a real launch.
        SplashActivity splash = agreeOnFirstStart();
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        return home.get();
    }

    private void confirmLoginPrompt() {
        AlertDialog prompt = (AlertDialog) latestDialog();
        // Checks that the dialog is the login prompt before pressing its positive button.
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("没有登录，是否登录？"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Login finishes asynchronously, and the stored token becoming non-empty marks its end.
        waitUntil(() -> !SaveUtil.INSTANCE.getToken().isEmpty());
    }

    private void resumeHome() {
        // Pausing and resuming re-runs Home's onResume, which the membership and header tests rely
        // on to pick up server changes.
        home.pause().resume();
    }

    private void waitToast(String text) {
        // Compares against the latest toast only, so a test that expects the same text twice
        // resets ShadowToast between attempts.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** On the 我的 tab, scrolls to the menu row with this label, taps it, then the confirm button of its dialog. */
    private void tapRowAndConfirm(HomeActivity a, String label) {
        tapMineRow(a, label);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work the confirmation queued before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> rows(HomeActivity a) {
        List<String> out = new ArrayList<>();
        // Reads labels from the adapter's data rather than from views, so rows scrolled off screen
        // still count.
        for (PublicBean row : ((MineAdapter) ((RecyclerView) a.findViewById(R.id.rvMine)).getAdapter()).getData()) out.add(row.getContent());
        return out;
    }

    private InformationActivity openProfile() {
        HomeActivity a = loggedInHome();
        a.findViewById(R.id.lvInformation).performClick();
        profile = Robolectric.buildActivity(InformationActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        InformationActivity info = profile.get();
        // The user ID field showing the device id marks that the profile has loaded from the
        // server.
        waitUntil(() -> device().contentEquals(info.getBinding().userId.getText()));
        return info;
    }

    // ---- jobs ----

    @Test
    public void afterLogOutATileAsksAndConfirmLogsTheSameDeviceUserBackIn() {
        // After log-out, a Home tile must prompt for login instead of opening its screen.
        // Confirming logs in as the same server user, after which the tile opens VideoActivity.
        HomeActivity a = loggedInHome();
        BackendServer.User user = server.userByDevice(device());
        tapRowAndConfirm(a, "退出账户");
        a.findViewById(R.id.tab1).performClick();
        a.findViewById(R.id.home_bt5).performClick();
        assertNull("no token, no video screen", shadowOf(a).getNextStartedActivity());
        confirmLoginPrompt();
        // assertSame: the device login after log-out must give back the account the server already
        // held, not a new one.
        assertSame(user, server.userByToken(SaveUtil.INSTANCE.getToken()));
        a.findViewById(R.id.home_bt5).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resumeStoresMembershipAndQuotasTheServerHolds() {
        loggedInHome();
        // A new device user starts with the server's free image quota and is not a member.
        waitUntil(() -> SaveUtil.INSTANCE.getRemainImageNum() == BackendServer.FREE_QUOTA);
        assertFalse(SaveUtil.INSTANCE.getMember());
        // The three quota counts arrive as file 0, image 1 and video 2, but only after Home
        // resumes.
        server.setQuota(device(), 0, 1, 2);
        server.setMembership(device(), 2, 30);
        resumeHome();
        waitUntil(SaveUtil.INSTANCE::getMember);
        assertEquals(0, SaveUtil.INSTANCE.getRemainFileNum());
        assertEquals(1, SaveUtil.INSTANCE.getRemainImageNum());
        assertEquals(2, SaveUtil.INSTANCE.getRemainVideoNum());
        assertTrue(home.get().isMember());
    }

    @Test
    public void headerShowsNicknameAndUsesLeftOrMembershipEnd() {
        HomeActivity a = loggedInHome();
        String nick = server.userByDevice(device()).nickname;
        waitUntil(() -> ("昵称：" + nick).equals(text(a, R.id.tvName)));
        // Without membership, the second header line shows remaining uses. Once membership is set
        // and Home resumes, it shows the membership end date.
        assertEquals("还剩9次使用次数", text(a, R.id.tvTime));
        server.setMembership(device(), 1, 30);
        resumeHome();
        // The expected date is formatted yyyy-MM-dd in the JVM's default time zone, the text the
        // header must match.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(server.userByDevice(device()).mbsEnd));
        waitUntil(() -> (end + "到期").equals(text(a, R.id.tvTime)));
    }

    @Test
    public void smsLoginSendsCodeChecksPhoneAndTickThenOpensHome() {
        // Each gate is checked in turn: phone format before any SMS is sent, then sending, then
        // the agreement tick before login.
        LoginActivity a = launch(LoginActivity.class);
        EditText phone = a.findViewById(R.id.etPhone);
        phone.setText("1390000");
        a.findViewById(R.id.tvValidation).performClick();
        // The format check is local, so the toast is asserted at once without waiting.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText(PHONE);
        a.findViewById(R.id.tvValidation).performClick();
        waitToast("已发送成功");
        ((EditText) a.findViewById(R.id.etValidation)).setText(server.lastSmsCode(PHONE));
        a.findViewById(R.id.tvValidationLogin).performClick();
        // The agreement box is still unticked, so login is refused before any request.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.selectLayout).performClick();
        a.findViewById(R.id.tvValidationLogin).performClick();
        waitUntil(() -> !SaveUtil.INSTANCE.getToken().isEmpty());
        assertEquals(PHONE, server.userByToken(SaveUtil.INSTANCE.getToken()).mobile);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachLoginRefusalShowsItsMessageAndStoresNoToken() {
        // Walks through the refusals in order: empty code, a code when none was sent, a resend too
        // soon, five wrong codes and a malformed phone. None may store a token or start another
        // screen.
        LoginActivity a = launch(LoginActivity.class);
        EditText phone = a.findViewById(R.id.etPhone), code = a.findViewById(R.id.etValidation);
        a.findViewById(R.id.selectLayout).performClick();
        phone.setText(PHONE);
        String[][] cases = {{"", "请输入手机号和验证码"}, {"123456", "请重新获取验证码"}};
        for (String[] c : cases) {
            code.setText(c[0]);
            a.findViewById(R.id.tvValidationLogin).performClick();
            waitToast(c[1]);
        }
        a.findViewById(R.id.tvValidation).performClick();
        waitToast("已发送成功");
        a.findViewById(R.id.tvValidation).performClick();
        waitToast("验证码已发送，请稍后再试");
        // Picks a code that cannot equal the one the server sent.
        String wrong = server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000";
        code.setText(wrong);
        // The first four wrong attempts report a wrong code, and the fifth reports that login
        // failed.
        for (int i = 1; i <= 5; i++) {
            // Reset so waitToast sees each attempt's own toast even when its text repeats the
            // previous one.
            ShadowToast.reset();
            a.findViewById(R.id.tvValidationLogin).performClick();
            waitToast(i < 5 ? "验证码输入错误" : "登录失败");
        }
        // The last character is a letter, which gives a different refusal than the earlier cases.
        phone.setText("1390000000x");
        a.findViewById(R.id.tvValidationLogin).performClick();
        waitToast("验证失败");
        assertEquals("", SaveUtil.INSTANCE.getToken());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aRefusalWithoutDataShowsItsMessage() throws Exception {
        // Replaces the backend with a server that answers every /api/ call with code 401 and a
        // message but no data. The login screen must show that message and store no token.
        stopServer();
        HttpServer other = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        other.createContext("/api/", ex -> {
            byte[] body = "{\"code\":401,\"msg\":\"登录已过期\"}".getBytes(StandardCharsets.UTF_8);
            // The HTTP status is 200, so the refusal is carried only inside the JSON body.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        other.start();
        try {
            LoginActivity a = launch(LoginActivity.class);
            ((EditText) a.findViewById(R.id.etPhone)).setText(PHONE);
            ((EditText) a.findViewById(R.id.etValidation)).setText("123456");
            a.findViewById(R.id.selectLayout).performClick();
            a.findViewById(R.id.tvValidationLogin).performClick();
            waitToast("登录已过期");
            assertEquals("", SaveUtil.INSTANCE.getToken());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            other.stop(0);
        }
    }

    @Test
    public void profileShowsNicknameDeviceIdAndNoPhone() {
        // A device-only user has no phone, so the mobile line shows the not-bound text.
        InformationActivity info = openProfile();
        ActivityUserinfoBinding b = info.getBinding();
        assertEquals(server.userByDevice(device()).nickname, b.userName.getText().toString());
        assertEquals("没有绑定手机号码", b.userMobile.getText().toString());
        assertTrue(texts(b.getRoot()).contains("用户ID"));
    }

    @Test
    public void bindPhoneFromProfile() {
        InformationActivity info = openProfile();
        info.getBinding().layoutUserMobile.performClick();
        // Lets the click's queued work run so the dialog exists and is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = latestDialog();
        EditText mobile = d.findViewById(R.id.user_mobile_value), code = d.findViewById(R.id.vcode_value);
        View save = d.findViewById(R.id.al_save_btn), label = d.findViewById(R.id.user_mobile_key);
        // Checks the real layout: the field has width and starts at or after its label's right
        // edge.
        assertTrue("the mobile field is laid out to type in", mobile.getWidth() > 0);
        assertTrue("beside its label", mobile.getLeft() >= label.getRight());
        save.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        mobile.setText(PHONE);
        save.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.vcode_btn).performClick();
        waitToast("已发送成功");
        String right = server.lastSmsCode(PHONE);
        code.setText(right.equals("000000") ? "111111" : "000000");
        save.performClick();
        waitToast("验证码错误");
        // A wrong code keeps the dialog open for another try.
        assertTrue(d.isShowing());
        code.setText(right);
        save.performClick();
        waitToast("绑定成功");
        assertFalse(d.isShowing());
        // After a successful bind, the profile shows the number and the server stores it on the
        // device user.
        waitUntil(() -> PHONE.contentEquals(info.getBinding().userMobile.getText()));
        assertEquals(PHONE, server.userByDevice(device()).mobile);
    }

    @Test
    public void nicknameRowOpensEditNameWhoseSavedNameTheProfileShowsOnReturn() {
        InformationActivity info = openProfile();
        info.getBinding().layoutUserName.performClick();
        // The profile is stopped as it would be behind the editor, so restart().resume() later
        // runs its return path.
        profile.pause().stop();
        EditNameActivity edit = (EditNameActivity) follow(info);
        EditText name = edit.findViewById(R.id.evName);
        String old = server.userByDevice(device()).nickname;
        waitUntil(() -> old.contentEquals(name.getText()));
        name.setText("");
        edit.findViewById(R.id.tvConfirm).performClick();
        // There is no condition to wait for here, so settle() runs before the not-finishing check.
        settle();
        assertFalse("a blank name is not sent", edit.isFinishing());
        name.setText("小明");
        edit.findViewById(R.id.tvConfirm).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", server.userByDevice(device()).nickname);
        // After restart and resume, the profile must show the name saved on the server.
        profile.restart().resume();
        waitUntil(() -> "小明".contentEquals(info.getBinding().userName.getText()));
    }

    @Test
    public void logOutClearsTokenAndHeaderLocally() {
        HomeActivity a = loggedInHome();
        String token = SaveUtil.INSTANCE.getToken();
        waitUntil(() -> text(a, R.id.tvName).startsWith("昵称："));
        tapRowAndConfirm(a, "退出账户");
        // Log-out is local: the token and header clear at once with no wait, and the account stays
        // on the server.
        assertEquals("", SaveUtil.INSTANCE.getToken());
        assertEquals("请先登录", text(a, R.id.tvName));
        assertEquals("升级VIP，享受更多专属特权", text(a, R.id.tvTime));
        // Logged out, the 我的 menu keeps only these four rows and loses the account rows.
        assertEquals(Arrays.asList("意见反馈", "联系客服", "隐私协议", "用户协议"), rows(a));
        assertNotNull("the account stays on the server", server.userByToken(token));
    }

    @Test
    public void cancelAccountRemovesItOnTheServerAndClearsToken() {
        HomeActivity a = loggedInHome();
        String token = SaveUtil.INSTANCE.getToken();
        // Cancellation goes through the server, so the token clears only after it answers.
        tapRowAndConfirm(a, "注销账户");
        waitUntil(() -> SaveUtil.INSTANCE.getToken().isEmpty());
        assertNull(server.userByDevice(device()));
        assertNull(server.userByToken(token));
        assertEquals("请先登录", text(a, R.id.tvName));
    }

    @Test
    public void cancelAccountThatCannotReachTheServerKeepsTheUserLoggedIn() {
        HomeActivity a = loggedInHome();
        String token = SaveUtil.INSTANCE.getToken();
        // With the server down the request fails, and the token, the account rows and the server
        // account must all stay as they were.
        server.stop();
        tapRowAndConfirm(a, "注销账户");
        // Nothing changes on failure, so settle() runs before checking that state is unchanged.
        settle();
        assertEquals(token, SaveUtil.INSTANCE.getToken());
        assertTrue(rows(a).contains("退出账户"));
        assertNotNull(server.userByToken(token));
    }
}
