/*
 * Exercises the service screens: the engineer list and detail, feedback with picture picking,
 * customer service, the ad splash, static help pages, web pages, the zip folder browser and
 * Home3's web page. Each test gets a fresh backend from up(), and screens are reached either
 * through the real start (consent, then device login) or launched directly. Clipboard, toasts,
 * started intents and WebView loads are read from Robolectric shadows. Feedback picking is
 * answered by pick(), which feeds the platform picker's result back with content URIs whose
 * streams are registered on the shadow resolver.
 */
package com.mirodex.dr.sjsjhfw;

import static com.mirodex.dr.sjsjhfw.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.dr.sjsjhfw.ui.activity.CustomerServiceActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.FeedbackActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.HelpShowActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.VipExchangeCodeActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.banner.GuidanceActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.banner.InvitationActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.engineer.EngineerInfoActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.engineer.EngineerListActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.file.ZipShowActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.guide.HomeSplashActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.guide.SplashActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.Home3Fragment;
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.login.LoginActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.strategy.StrategyActivity;
import com.mirodex.dr.sjsjhfw.utils.SaveUtil;
import com.ut.device.UTDevice;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Engineers, feedback, customer service, the ad splash, the screens nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    private BackendServer server;

    @Before
    public void up() throws Exception {
        server = startServer();
    }

    @After
    public void down() {
        stopServer();
    }

    /** A fresh install as the user starts it: the launcher, 同意 on the consent dialog, the device logged in. */
    private Activity afterSplash() {
        // The assertion proves the device login stored a token before follow() moves on from the
        // splash.
        SplashActivity splash = agreeOnFirstStart();
        assertFalse(SaveUtil.INSTANCE.getToken().isEmpty());
        return follow(splash);
    }

    private HomeActivity loggedInHome() {
        // The cast fails if the start lands anywhere other than Home, for example on the ad
        // splash.
        return (HomeActivity) afterSplash();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; this throws if nothing has been copied yet.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps the Home4 menu row with that label and starts the screen it asks for. */
    private Activity openMineRow(HomeActivity home, String label) {
        tapMineRow(home, label);
        return follow(home);
    }

    @Test
    public void engineerListFromHomeBannerThenDetailCopiesPhone() {
        HomeActivity home = loggedInHome();
        home.findViewById(R.id.home1_top).performClick();
        Activity list = follow(home);
        assertTrue(list instanceof EngineerListActivity);
        RecyclerView rv = list.findViewById(R.id.recycler);
        // Three rows are expected from the server; waiting on child count also lets the adapter
        // bind them.
        waitUntil(() -> rv.getChildCount() == 3);
        assertNull("spinner closed", latestDialog());
        List<String> row = texts(rv.getChildAt(0));
        assertTrue(row.toString(), row.contains("张工") && row.contains("擅长：照片、视频查找与导出"));

        rv.getChildAt(0).findViewById(R.id.engineers_btn).performClick();
        Activity info = follow(list);
        assertTrue(info instanceof EngineerInfoActivity);
        assertEquals("张工", text(info, R.id.toolbar_title));
        assertEquals("满意度：99%", text(info, R.id.engineers_info_satisfaction));
        info.findViewById(R.id.engineers_info_btn).performClick();
        // The detail's copy button puts the engineer's phone number on the clipboard.
        assertEquals("13800000001", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // A second banner, home2_top, leads to the same list.
        home.findViewById(R.id.home2_top).performClick();
        assertTrue(follow(home) instanceof EngineerListActivity);
    }

    @Test
    public void engineerListRefusedByServerClosesItsSpinner() {
        // An invalid token makes the server refuse the request; the test then waits for the
        // spinner dialog to appear and close with no rows.
        SaveUtil.INSTANCE.setToken("not-a-token");
        EngineerListActivity list = launch(EngineerListActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** Answers the platform picker the feedback screen opened with the given number of images. */
    private void pick(FeedbackActivity fb, int count) {
        ShadowActivity.IntentForResult asked = shadowOf(fb).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // nanoTime makes each URI distinct, so every picked image is a separate entry.
            Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + System.nanoTime());
            // Registers three bytes behind each URI so the activity can read the image and store
            // its own copy, which is checked with isFile later.
            shadowOf(fb.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
            ClipData.Item item = new ClipData.Item(uri);
            // ClipData needs its first item in the constructor; the rest are appended.
            if (clip == null) clip = new ClipData("images", new String[]{"image/*"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(fb).receiveResult(asked.intent, Activity.RESULT_OK, data);
        settle();
    }

    private void tapAddCell(FeedbackActivity fb) {
        RecyclerView list = fb.findViewById(R.id.pictureList);
        // Waits until every adapter item has a child view, so the add cell can be reached by
        // index.
        waitUntil(() -> list.getChildCount() == list.getAdapter().getItemCount());
        // The add cell sits right after the pictures, at index picture.size().
        list.getChildAt(fb.picture.size()).performClick();
        settle();
    }

    @Test
    public void feedbackFromMineMenuChecksEachFieldThenSucceeds() {
        // Camera permission is granted before the add cell is tapped, because the test expects the
        // next request from that tap to be the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity next = openMineRow(loggedInHome(), "意见反馈");
        assertTrue(next instanceof FeedbackActivity);
        FeedbackActivity fb = (FeedbackActivity) next;
        View submit = fb.findViewById(R.id.download);

        // Fields are checked in order (description, phone, images); each missing one gives its own
        // toast and keeps the screen open.
        submit.performClick();
        assertEquals("请描述你的问题", ShadowToast.getTextOfLatestToast());
        ((TextView) fb.findViewById(R.id.editText)).setText("付款后没有开通会员");
        submit.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) fb.findViewById(R.id.phone_edit)).setText("13900000002");
        submit.performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());

        tapAddCell(fb);
        pick(fb, 2);
        assertEquals(2, fb.picture.size());
        assertTrue(new File(fb.picture.get(0)).isFile());
        // Two pictures plus the trailing add cell make 3 items.
        assertEquals("two pictures and the add cell", 3, fb.feedbackAdapter.getItemCount());
        submit.performClick();
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(fb.isFinishing());
    }

    @Test
    public void feedbackTakesAtMostFourPicturesAndDeletingOneBringsBackTheAddCell() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FeedbackActivity fb = launch(FeedbackActivity.class);
        tapAddCell(fb);
        // Two picks of 3 offer six images, but only four are kept.
        pick(fb, 3);
        tapAddCell(fb);
        pick(fb, 3);
        assertEquals(4, fb.picture.size());
        assertEquals("no add cell at four", 4, fb.feedbackAdapter.getItemCount());

        RecyclerView list = fb.findViewById(R.id.pictureList);
        // imageView3 on a picture row deletes it: 3 pictures plus the returning add cell keep the
        // count at 4.
        list.getChildAt(1).findViewById(R.id.imageView3).performClick();
        assertEquals(3, fb.picture.size());
        assertEquals(4, fb.feedbackAdapter.getItemCount());
    }

    @Test
    public void customerServiceShowsServerContactAndCopiesMail() {
        Activity cs = openMineRow(loggedInHome(), "联系客服");
        assertTrue(cs instanceof CustomerServiceActivity);
        // Contact fields are filled from the server, so the test waits for the first one.
        waitUntil(() -> text(cs, R.id.tvContent1).length() > 0);
        assertEquals("support@example.com", text(cs, R.id.tvContent1));
        assertEquals("周一至周五 9:00-18:00", text(cs, R.id.tvContent3));
        cs.findViewById(R.id.ivCopy1).performClick();
        assertEquals("support@example.com", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adSplashWithoutAnAdGoesOnToHome() {
        // Ad status "1" routes the start through HomeSplashActivity, which finishes and goes on to
        // Home when there is no ad.
        server.setAdStatus("1");
        Activity splash = afterSplash();
        assertTrue(splash instanceof HomeSplashActivity);
        waitUntil(splash::isFinishing);
        assertTrue(follow(splash) instanceof HomeActivity);
    }

    @Test
    public void staticPagesShowTheirTitleAndTheBackArrowCloses() {
        // pages and titles are matched by index.
        Class<?>[] pages = {HelpShowActivity.class, GuidanceActivity.class, InvitationActivity.class};
        String[] titles = {"使用帮助", "新手指引", "邀请码引导"};
        for (int i = 0; i < pages.length; i++) {
            // asSubclass turns Class<?> into the Activity subtype that launch() expects.
            Activity a = launch(pages[i].asSubclass(Activity.class));
            assertEquals(titles[i], text(a, R.id.toolbar_title));
            a.findViewById(R.id.toolbar_left_image_back).performClick();
            assertTrue(titles[i], a.isFinishing());
        }
    }

    @Test
    public void webPagesLoadTheirUrls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyActivity.class)
                .putExtra("url", server.baseUrl() + "/pages/user.html").putExtra("yurl", "").putExtra("title", "微信");
        StrategyActivity strategy = launch(StrategyActivity.class, intent);
        assertEquals("微信攻略详情", text(strategy, R.id.toolbar_title));
        assertEquals(server.baseUrl() + "/pages/user.html", shadowOf((WebView) strategy.findViewById(R.id.webview)).getLastLoadedUrl());

        VipExchangeCodeActivity code = launch(VipExchangeCodeActivity.class);
        assertEquals("兑换码协议", text(code, R.id.toolbar_title));
        assertEquals(server.baseUrl() + "/pages/exchange.html", shadowOf((WebView) code.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void zipShowListsTheFolderAndOpensATappedFile() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DaHui/Zip");
        // mkdirs returns true only if it created the folder, so the folder starts empty.
        assertTrue(dir.mkdirs());
        // Writes only a PDF header; the test checks the listing and the intent, not the rendering.
        try (FileWriter w = new FileWriter(new File(dir, "a.pdf"))) { w.write("%PDF-1.4"); }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipShowActivity.class).putExtra("path", dir.getPath());
        ZipShowActivity zip = launch(ZipShowActivity.class, intent);
        RecyclerView rv = zip.findViewById(R.id.recyList);
        waitUntil(() -> rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("a.pdf"));
        press(rv.getChildAt(0)); // no long-press action here: nothing opens
        assertNull(shadowOf(zip).getNextStartedActivity());
        rv.getChildAt(0).performClick();
        Intent open = shadowOf(zip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // A plain tap opens the file with ACTION_VIEW, typed application/pdf and pointing at the
        // file's path.
        assertTrue(open.getData().toString().endsWith("/DaHui/Zip/a.pdf"));
    }

    @Test
    public void home3PageLoadsItsSiteFetchesTheAvatarAndSendsLinksToLoginWithoutToken() {
        // A bare FragmentActivity hosts the fragment, so no login has happened yet.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Home3Fragment page = Home3Fragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = host.findViewById(R.id.webView);
        assertEquals(page.getUrls(), shadowOf(web).getLastLoadedUrl());
        // With no token, any link tap is taken over (returns true) and starts LoginActivity.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://content.sample.example/ym/a.html"));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        loggedInHome();
        // After login, the avatar is set on the server's record for this device, then start()
        // fetches it again.
        server.userByDevice(UTDevice.getUtdid(host)).avatar = server.baseUrl() + "/a.png";
        page.start();
        waitUntil(() -> page.getImgStr().length() > 0);
        assertEquals(server.baseUrl() + "/a.png", page.getImgStr());
    }
}
