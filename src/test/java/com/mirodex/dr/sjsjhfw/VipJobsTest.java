/*
 * Drives the VIP purchase and agreement screens through Robolectric the way a user would, tapping
 * views and typing into forms, while an in-process BackendServer answers the app's requests. Each
 * test starts the server in setUp and stops it in tearDown. It then checks two sides: what the UI
 * shows (texts, selection states, toasts, started intents) and what the server recorded (orders,
 * the device's user, its membership). The home() helper gets through first start to Home, and
 * openVip() then builds a VipActivity from the intent Home fires. openVip() keeps that activity's
 * controller in vipCtl, so a test can pause and resume the screen to act as if it left for a
 * payment app and came back.
 */
package com.mirodex.dr.sjsjhfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.ClauseActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.PrivateActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.VipAgreementActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity;
import com.mirodex.dr.sjsjhfw.ui.view.window.TipWindow3;
import com.ut.device.UTDevice;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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

/** Buying VIP and reading the agreements, run as the user does against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * The running server from AppDriver.startServer(); tests read its orders and users, mark
     * orders paid, and in one case stop it mid-flow.
     */
    private BackendServer server;
    /**
     * The UTDID of the Robolectric application, used as the key for server.userByDevice; tests
     * dereference that lookup, so they rely on the app having logged in under this id.
     */
    private String device;
    /**
     * Controller of the most recent VipActivity, reassigned by every openVip call; lifecycle calls
     * on it (pause/resume/destroy) always reach the latest screen only.
     */
    private ActivityController<VipActivity> vipCtl;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        device = UTDevice.getUtdid(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void buyVipWithAlipayWithoutPhoneStaysUnpaid() {
        VipActivity vip = openVip(home());
        // The three plan rows must show the server's PLANS in order: 90, 180 and 365 days.
        assertEquals(Arrays.asList("90天", "180天", "365天"),
                Arrays.asList(AppDriver.text(vip, R.id.tvRemark1), AppDriver.text(vip, R.id.tvRemark2), AppDriver.text(vip, R.id.tvRemark3)));
        assertEquals("￥58", AppDriver.text(vip, R.id.tvPrice2));
        assertEquals("￥128", AppDriver.text(vip, R.id.original2));
        // The saving is the original price minus the price, shown with one decimal: 128 - 58 gives
        // 立省70.0元.
        assertEquals("立省70.0元", AppDriver.text(vip, R.id.tvContent2));
        // Selecting row 2 must deselect row 1 and put the price, with two decimals, into the
        // bottom total.
        vip.findViewById(R.id.newLinPrice2).performClick();
        assertTrue(vip.findViewById(R.id.newLinPrice2).isSelected());
        assertFalse(vip.findViewById(R.id.newLinPrice1).isSelected());
        assertEquals("￥58.00", AppDriver.text(vip, R.id.newPrice));

        // With no phone bound, the first purchase tap raises a dialog; cancelling it goes on to
        // the payment sheet instead of aborting.
        AppDriver.findText(vip.getWindow().getDecorView(), "立即开通").performClick();
        AppDriver.waitUntil(() -> AppDriver.findText(decor(), "取消") != null);
        AppDriver.findText(decor(), "取消").performClick();
        View sheet = sheet();
        // Alipay is the preselected method, so the button already reads the 58元 of the chosen
        // 180-day plan.
        assertTrue(AppDriver.texts(sheet).containsAll(Arrays.asList("180天会员", "58", "¥128", "支付宝支付：58元")));
        sheet.findViewById(R.id.op_button).performClick();
        AppDriver.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Exactly one order exists, for plan 2 via alipay; it stays unpaid and the user gets no
        // membership, because only markOrderPaid grants days.
        assertEquals(1, server.orders().size());
        BackendServer.Order order = server.orders().get(0);
        assertEquals("alipay", order.payType);
        assertEquals(2, order.planId);
        assertFalse(order.paid);
        assertEquals(0, server.userByDevice(device).mbsId);
        assertFalse(vip.isFinishing());
    }

    @Test
    public void buyVipWithWechatAfterBindingPhonePaysOnlyOnceTheServerHasThePayment() {
        Activity home = home();
        VipActivity first = openVip(home);
        first.findViewById(R.id.btnNewPurchase).performClick();
        // Here the bind offer is accepted with 确定, which opens the bind form dialog.
        AppDriver.waitUntil(() -> AppDriver.findText(decor(), "确定") != null);
        AppDriver.findText(decor(), "确定").performClick();
        // decor() is null until a dialog exists, hence the null check before looking up the save
        // button.
        AppDriver.waitUntil(() -> decor() != null && decor().findViewById(R.id.al_save_btn) != null);
        View form = decor();
        ((EditText) form.findViewById(R.id.user_mobile_value)).setText("13900000001");
        form.findViewById(R.id.vcode_btn).performClick();
        // The server keeps each code it generates, so the test reads the random six-digit code
        // from it instead of receiving an SMS.
        AppDriver.waitUntil(() -> server.lastSmsCode("13900000001") != null);
        ((EditText) form.findViewById(R.id.vcode_value)).setText(server.lastSmsCode("13900000001"));
        form.findViewById(R.id.al_save_btn).performClick();
        AppDriver.waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900000001", server.userByDevice(device).mobile);
        // The first screen is destroyed so that the next openVip makes a fresh VipActivity and
        // vipCtl now drives that one.
        vipCtl.pause().stop().destroy();

        // Again from Home: with a bound phone the first tap opens the payment sheet.
        VipActivity vip = openVip(home);
        vip.findViewById(R.id.btnNewPurchase).performClick();
        AppDriver.waitUntil(() -> popup() != null);
        View sheet = sheet();
        sheet.findViewById(R.id.op_weChat_payment_item).performClick();
        // No plan row was tapped, so the default plan 1 applies and the WeChat label shows its
        // 30元.
        assertEquals("微信支付：30元", ((TextView) sheet.findViewById(R.id.op_button)).getText().toString());
        sheet.findViewById(R.id.op_button).performClick();
        // peek only waits for the cashier intent; getNextStartedActivity below consumes it, which
        // is why the later Home check sees the next intent.
        AppDriver.waitUntil(() -> shadowOf(vip).peekNextStartedActivity() != null);
        BackendServer.Order order = server.orders().get(0);
        assertEquals("wxpay", order.payType);
        Intent cashier = shadowOf(vip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, cashier.getAction());
        // For wxpay the server answers with its own pay.html URL carrying the order number, and
        // the app opens that URL in an ACTION_VIEW intent.
        assertEquals(server.baseUrl() + "/pages/pay.html?outTradeNo=" + order.outTradeNo, cashier.getDataString());

        // Back from WeChat without paying.
        vipCtl.pause().resume();
        AppDriver.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.userByDevice(device).mbsId);
        assertFalse(vip.isFinishing());

        // Paid on the server, then back again.
        assertTrue(server.markOrderPaid(order.outTradeNo));
        vipCtl.pause().resume();
        // After the second resume the app sees the paid order, toasts 支付成功, starts Home and
        // finishes itself.
        AppDriver.waitUntil(vip::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.userByDevice(device).mbsId);
        assertEquals(HomeActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementsLoadThePagesTheServerServes() throws Exception {
        Activity home = home();
        AppDriver.tapMineRow(home, "用户协议");
        // Each Mine row starts an agreement screen; webUrl follows the started intent and reads
        // the URL its WebView loaded.
        String user = webUrl(home, ClauseActivity.class);
        AppDriver.tapMineRow(home, "隐私协议");
        String privacy = webUrl(home, PrivateActivity.class);
        VipActivity vip = openVip(home);
        vip.findViewById(R.id.vip_agreement).performClick();
        String vipUrl = webUrl(vip, VipAgreementActivity.class);

        // The user and privacy URLs match what getProtocol returns, and the VIP page sits under
        // the same /pages/ prefix.
        assertEquals(server.baseUrl() + "/pages/user.html", user);
        assertEquals(server.baseUrl() + "/pages/privacy.html", privacy);
        assertEquals(server.baseUrl() + "/pages/vip.html", vipUrl);
        // Each URL is fetched over real HTTP to prove the server serves a page with the matching
        // title.
        assertTrue(page(user).contains("<title>用户协议</title>"));
        assertTrue(page(privacy).contains("<title>隐私政策</title>"));
        assertTrue(page(vipUrl).contains("<title>会员服务协议</title>"));
    }

    /** The purchase gates (double-tap lock, one bind offer) and the sheet's method rows, which set rather than flip. */
    @Test
    public void purchaseGatesAndPaymentMethodRows() {
        VipActivity vip = openVip(home());
        vip.findViewById(R.id.newLinPrice3).performClick();
        View buy = vip.findViewById(R.id.btnNewPurchase);
        // Two taps in a row: the second falls inside the double-tap lock.
        buy.performClick();
        buy.performClick();
        AppDriver.waitUntil(() -> AppDriver.findText(decor(), "取消") != null);
        // settle lets queued work run before counting, so a second dialog, had one been queued,
        // would be counted too.
        AppDriver.settle();
        assertEquals(1, bindOffers(vip));
        assertNull("the second quick tap is ignored", popup());
        AppDriver.findText(decor(), "取消").performClick();
        popup().dismiss();
        // The clock is moved 1100 ms forward so that the next tap is accepted again.
        AppDriver.advance(1100);
        buy.performClick();
        AppDriver.settle();
        // The bind offer appears only once: the later tap goes straight to the sheet with no
        // TipWindow3 fragment.
        assertEquals(0, bindOffers(vip));
        View sheet = sheet();

        View ali = sheet.findViewById(R.id.op_aliPay), wx = sheet.findViewById(R.id.op_weChat_payment);
        sheet.findViewById(R.id.op_aliPay_item).performClick();
        assertTrue(ali.isSelected());
        assertFalse(wx.isSelected());
        // The WeChat row is tapped twice and stays selected, so a row sets the method rather than
        // toggling it.
        sheet.findViewById(R.id.op_weChat_payment_item).performClick();
        sheet.findViewById(R.id.op_weChat_payment_item).performClick();
        assertFalse(ali.isSelected());
        assertTrue(wx.isSelected());
        assertEquals("微信支付：98元", ((TextView) sheet.findViewById(R.id.op_button)).getText().toString());
        sheet.findViewById(R.id.op_button).performClick();
        AppDriver.waitUntil(() -> !server.orders().isEmpty());
        assertEquals("wxpay", server.orders().get(0).payType);
        assertEquals(3, server.orders().get(0).planId);
        // The order stores the server's plan price, so plan 3 gives "98.00".
        assertEquals("98.00", server.orders().get(0).amount);
    }

    /** Order creation when the server cannot be reached: 失败, nothing bought. */
    @Test
    public void orderNetworkErrorShowsFailure() {
        VipActivity vip = openVip(home());
        vip.findViewById(R.id.btnNewPurchase).performClick();
        AppDriver.waitUntil(() -> AppDriver.findText(decor(), "取消") != null);
        AppDriver.findText(decor(), "取消").performClick();
        View sheet = sheet();
        // The server stops only after the sheet is open, so the plan list has loaded and only the
        // order request fails.
        server.stop();
        sheet.findViewById(R.id.op_button).performClick();
        AppDriver.waitUntil(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.orders().isEmpty());
        assertFalse(vip.isFinishing());
    }

    // ---- helpers ----

    /** Start-up as the user sees it: splash, 同意 on the consent dialog, then Home. */
    private Activity home() {
        // AppDriver.follow turns the activity started after consent into a live one; the test
        // requires it to be HomeActivity.
        Activity home = AppDriver.follow(AppDriver.agreeOnFirstStart());
        assertTrue(home instanceof HomeActivity);
        AppDriver.settle();
        return home;
    }

    /** Home4's 开通会员 entry; returns once the plans are shown. */
    private VipActivity openVip(Activity home) {
        home.findViewById(R.id.go_vip).performClick();
        // Robolectric records started intents but does not launch them, so the intent is taken and
        // VipActivity is built from it by hand.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        vipCtl = Robolectric.buildActivity(VipActivity.class, next).setup();
        VipActivity vip = vipCtl.get();
        // An empty plan-3 price means the plan list has not arrived from the server yet.
        AppDriver.waitUntil(() -> AppDriver.text(vip, R.id.tvPrice3).length() > 0);
        return vip;
    }

    /** The URL the started agreement screen loaded in its WebView. */
    private static String webUrl(Activity from, Class<? extends Activity> expected) {
        Activity page = AppDriver.follow(from);
        assertEquals(expected, page.getClass());
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Plain GET against the local server; it must answer 200, and the body is decoded as UTF-8,
     * the charset the server sends.
     */
    private static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static View decor() {
        // Gives null while no dialog exists, so waitUntil conditions can poll before one appears.
        Dialog d = AppDriver.latestDialog();
        return d == null ? null : d.getWindow().getDecorView();
    }

    private static PopupWindow popup() {
        // Only a showing popup counts; a dismissed sheet reads as null, which lets tests assert
        // that no sheet is open.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** The payment sheet (template_order_payment_method) on show. */
    private static View sheet() {
        assertNotNull(popup());
        return popup().getContentView();
    }

    private static long bindOffers(VipActivity vip) {
        // Counts TipWindow3 fragments attached to the screen, one per bind offer on show.
        return vip.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TipWindow3).count();
    }

}
