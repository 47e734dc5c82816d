/*
 * Covers the video tiles: scanning the tile folders, playback with the non-member time limit,
 * exporting copies into DaHui/Video, and saving copies to the gallery. Fixture files are 2048 zero
 * bytes, made by file(). openTile() logs the device in once per test through first-start consent,
 * keeps that Home in the home field, and taps a tile inside the given tab fragment. scanned() then
 * drives the main looper through the progress popup to the summary dialog and dismisses it.
 * paths() turns the adapter's FileInfo list into paths relative to the storage root.
 */
package com.mirodex.dr.sjsjhfw;

import static com.mirodex.dr.sjsjhfw.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mirodex.dr.sjsjhfw.bean.FileInfo;
import com.mirodex.dr.sjsjhfw.ui.activity.PlayVideoActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.file.VideoCopyActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.Home1Fragment;
import com.mirodex.dr.sjsjhfw.ui.activity.home.Home2Fragment;
import com.mirodex.dr.sjsjhfw.ui.adapter.ImgAdapter;
import com.mirodex.dr.sjsjhfw.utils.SaveUtil;

import cn.jzvd.Jzvd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import host.media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * Every fixture and expected copy is resolved against this root.
     */
    private final File sd = Environment.getExternalStorageDirectory();
    private BackendServer server;
    /**
     * Created lazily by the first openTile() call in a test and reused, so later tiles open from
     * the same logged-in Home.
     */
    private FragmentActivity home;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    /** 微信视频 lists the videos of the WeChat folders only, after the progress popup. */
    @Test
    public void scanListsTheVideosOfTheTileFolders() throws Exception {
        file("Pictures/WeiXin/a.mp4");
        file("tencent/MicroMsg/x/b.mkv");
        file("DingTalk/c.mp4");
        // A .txt in a scanned folder and the DingTalk video are both left out of the WeChat tile's
        // result.
        file("Pictures/WeiXin/d.txt");
        Activity video = scanned(Home1Fragment.class, R.id.home_bt5);
        assertEquals(Arrays.asList("/Pictures/WeiXin/a.mp4", "/tencent/MicroMsg/x/b.mkv"), paths(video));
        assertTrue(texts(video.getWindow().getDecorView()).contains("免费导出3个视频"));
    }

    /** Nothing found shows the empty view; refused storage access is said and nothing is scanned. */
    @Test
    public void emptyScanShowsEmptyViewAndRefusedAccessIsSaid() throws Exception {
        file("Pictures/WeiXin/a.mp4");
        Activity video = openTile(Home2Fragment.class, R.id.home_bt7);
        waitUntil(() -> windowTexts().contains("90%"));
        // 1500 ms past the 90% step lets the progress popup finish.
        advance(1500);
        assertFalse(windowTexts().contains("90%"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.no_more).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.bottomLin).getVisibility());
        assertNull(latestDialog());

        // Storage access is refused only after the first tile, so the next tile has to ask through
        // the settings screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, video.getApplicationInfo().uid,
                video.getPackageName(), AppOpsManager.MODE_ERRORED);
        Activity refused = openTile(Home2Fragment.class, R.id.home_bt8);
        settle();
        Intent settings = shadowOf(refused).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        shadowOf(refused).receiveResult(settings, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("请打开存储权限", ShadowToast.getTextOfLatestToast());
        assertTrue(paths(refused).isEmpty());
    }

    /** A long press plays the file with the watermark; a non-member's preview is ended after 3 s. */
    @Test
    public void longPressPlaysAndEndsANonMembersPreviewAfterThreeSeconds() throws Exception {
        file("DingTalk/c.mp4");
        Activity video = scanned(Home1Fragment.class, R.id.home_bt7);
        PlayVideoActivity play = play(video);
        assertEquals(new File(sd, "DingTalk/c.mp4").getPath(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        assertNotNull(findDescription(play.findViewById(android.R.id.content), "数据恢复"));
        // At 2900 ms the player is still current; 100 ms later, at 3 s, a non-member's playback is
        // ended.
        advance(2900);
        assertSame(play.findViewById(R.id.jz_video), Jzvd.CURRENT_JZVD);
        advance(100);
        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals(View.VISIBLE, play.findViewById(R.id.lin).getVisibility());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您暂时只能查看3秒视频\n是否前往充值会员"));
    }

    /** A member's playback is not ended. */
    @Test
    public void membersPlaybackIsNotEnded() throws Exception {
        file("DingTalk/c.mp4");
        Activity video = scanned(Home1Fragment.class, R.id.home_bt7);
        member(video);
        PlayVideoActivity play = play(video);
        // Ten seconds on, a member's player is still current and no dialog has appeared.
        advance(10_000);
        assertSame(play.findViewById(R.id.jz_video), Jzvd.CURRENT_JZVD);
        assertNull(latestDialog());
    }

    /** A non-member's export spends the video quota; the copies land in DaHui/Video and are listed. */
    @Test
    public void exportSpendsTheQuotaAndListsTheCopies() throws Exception {
        file("Pictures/QQ/a.mp4");
        file("tencent/MobileQQ/b.avi");
        file("tencent/MobileQQ/c.mov");
        Activity video = scanned(Home1Fragment.class, R.id.home_bt6);
        // Positions 0 and 2 are a.mp4 and c.mov: two exports from a free quota of 3 leave
        // upvideoNum at 1.
        pick(video, 0, 2);
        video.findViewById(R.id.downloadBt).performClick();
        waitUntil(() -> shadowOf(video).peekNextStartedActivity() != null);
        assertEquals(1, server.userByToken(SaveUtil.INSTANCE.getToken()).upvideoNum);
        Activity copies = follow(video);
        assertTrue(new File(sd, "DaHui/Video/a.mp4").isFile());
        assertTrue(new File(sd, "DaHui/Video/c.mov").isFile());
        // The copies list is sorted first, because only its contents are asserted, not its order.
        assertEquals(Arrays.asList("/DaHui/Video/a.mp4", "/DaHui/Video/c.mov"), sorted(paths(copies)));
    }

    /** The export gates: nothing picked; a spent quota gives the server's message and VipActivity; a member spends nothing. */
    @Test
    public void exportGates() throws Exception {
        file("Pictures/QQ/a.mp4");
        Activity video = scanned(Home1Fragment.class, R.id.home_bt6);
        video.findViewById(R.id.downloadBt).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(video).getNextStartedActivity());

        // The test sets the user's counters on the server so the next export is refused with the
        // server's message.
        server.setQuota(SaveUtil.INSTANCE.getToken(), 3, 3, 0);
        pick(video, 0);
        video.findViewById(R.id.downloadBt).performClick();
        waitUntil(() -> shadowOf(video).peekNextStartedActivity() != null);
        assertEquals("免费次数已用完，请开通会员", ShadowToast.getTextOfLatestToast());
        assertEquals(VipActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        member(video);
        video.findViewById(R.id.downloadBt).performClick();
        // As a member, the export goes straight to VideoCopyActivity.
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(VideoCopyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("file").contains("a.mp4"));
        settle();
        // After settle(), the counter set above is still 0, so the member's export spent nothing.
        assertEquals(0, server.userByToken(SaveUtil.INSTANCE.getToken()).upvideoNum);
    }

    /** 导出到相册 hands the picked copies (and only those) to the media scanner; nothing picked is said. */
    @Test
    public void saveToGalleryScansThePickedCopies() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media"); // the host's MediaStore, as the start registers it
        file("DaHui/Video/a.mp4");
        file("DaHui/Video/b.mp4");
        Activity video = openTile(Home1Fragment.class, R.id.home_bt5);
        video.findViewById(R.id.allTV).performClick();
        Activity copies = follow(video);
        copies.findViewById(R.id.downloadBt).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        pick(copies, 1);
        copies.findViewById(R.id.downloadBt).performClick();
        List<String> scanned = new ArrayList<>();
        // Collects the paths of every media-scanner broadcast sent so far.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())) scanned.add(i.getData().getPath());
        }
        // Position 1 is the copy picked above; the list order decides which file that is.
        FileInfo picked = ((ImgAdapter) list(copies).getAdapter()).getData().get(1);
        assertEquals(Arrays.asList(picked.getFilePath()), scanned);
        assertEquals("the gallery's video table gets the copy", Arrays.asList(picked.getFileName()),
                inserted(copies.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DISPLAY_NAME));
        // 2048 is the size file() writes, so the Movies/ copy is complete.
        assertEquals(2048, new File(sd, "Movies/" + picked.getFileName()).length());
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private void file(String path) throws Exception {
        File f = new File(sd, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Zero bytes are enough: the tests check names, paths and sizes, not video content.
            out.write(new byte[2048]);
        }
    }

    /** Taps the tile on the given home tab; first logs the device in as on a first start (consent accepted). */
    private Activity openTile(Class<? extends Fragment> tab, int tile) {
        if (home == null) {
            // The first call in a test goes through first-start consent and login; settle() lets
            // Home finish starting.
            home = (FragmentActivity) follow(agreeOnFirstStart());
            settle();
        }
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Clicks the tile in every attached fragment of that class; getView() must be
            // non-null, so the tab's view has to exist.
            if (tab.isInstance(f)) f.getView().findViewById(tile).performClick();
        }
        // Follows whatever screen the tile asked to start.
        return follow(home);
    }

    /** Opens the tile and runs the scan to its summary dialog ("已为你扫描到N个视频"), which is closed. */
    private Activity scanned(Class<? extends Fragment> tab, int tile) {
        Activity video = openTile(tab, tile);
        // Waits until the popup shows 90%, then 1500 ms brings the scanned-count text.
        waitUntil(() -> windowTexts().contains("90%"));
        advance(1500);
        assertTrue(windowTexts().contains("已扫描到" + paths(video).size() + "个视频"));
        // Another 2000 ms brings the summary dialog, whose count must match the list.
        advance(2000);
        assertEquals(Arrays.asList("提示", "已为你扫描到" + paths(video).size() + "个视频", "确定"),
                texts(latestDialog().getWindow().getDecorView()));
        // Dismissed so that later latestDialog() checks start from no dialog, as
        // membersPlaybackIsNotEnded expects.
        latestDialog().dismiss();
        return video;
    }

    private PlayVideoActivity play(Activity video) {
        // A long press on the first row starts playback, not picking.
        list(video).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        return (PlayVideoActivity) follow(video);
    }

    /** Makes the user a member on the server; the screen's resume syncs it (requestUser). */
    private void member(Activity a) {
        server.setMembership(SaveUtil.INSTANCE.getToken(), 1, 30);
        // Pausing and resuming runs the screen's resume sync, which makes the request that picks
        // up the new membership.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        waitUntil(() -> SaveUtil.INSTANCE.getMember());
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.imgList);
    }

    private static void pick(Activity a, int... positions) {
        // Each click toggles the pick on that row, so picking a row twice unpicks it.
        for (int p : positions) list(a).findViewHolderForAdapterPosition(p).itemView.performClick();
    }

    private static List<String> paths(Activity a) {
        List<String> out = new ArrayList<>();
        // Cutting off the storage root's length leaves paths such as "/DingTalk/c.mp4".
        int root = Environment.getExternalStorageDirectory().getPath().length();
        for (FileInfo f : ((ImgAdapter) list(a).getAdapter()).getData()) out.add(f.getFilePath().substring(root));
        return out;
    }

    private static List<String> sorted(List<String> l) {
        // A null comparator sorts the list in natural order, in place, and returns the same list.
        l.sort(null);
        return l;
    }

    private static List<String> windowTexts() {
        List<String> out = new ArrayList<>();
        // Reads every window's views, since the progress popup and dialogs are windows separate
        // from the activity.
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) out.addAll(texts(v));
        return out;
    }
}
