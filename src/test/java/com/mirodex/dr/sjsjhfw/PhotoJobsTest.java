/*
 * Covers the photo tiles end to end on real PNG files written under external storage: scanning a
 * tile's folders, previewing, exporting copies into DaHui/Photo, and saving copies to the gallery.
 * Each test starts the backend and goes through first-start consent and device login via home(),
 * which waits until Home has synced the free quota. photo() and scanned() open PhotoActivity and
 * keep the main looper running until the scan's progress popup closes. After that, the list is
 * read through item() and count(), and copies() reads the export folder. Quota effects are checked
 * on the server's user record, looked up by the saved token.
 */
package com.mirodex.dr.sjsjhfw;

import static com.mirodex.dr.sjsjhfw.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.dr.sjsjhfw.bean.FileInfo;
import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.file.PhotoActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.file.PhotoCopyActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.file.PhotoShowActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.guide.SplashActivity;
import com.mirodex.dr.sjsjhfw.utils.SaveUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.BackendServer;
import host.media.MediaStoreProvider;

/** The photo jobs from Home2's tiles (list, preview, export, save to the gallery), on images made under external storage. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {
    /**
     * Set fresh in up() for every test; home() and the quota assertions read user records from it.
     */
    private BackendServer server;
    /**
     * The device-login token, captured in home(), used later to find this user on the server.
     */
    private String token;

    @Before
    public void up() throws Exception {
        server = startServer();
    }

    @After
    public void down() {
        stopServer();
    }

    /** A real PNG (noise, a few KB) at the path under external storage. */
    private static File image(String path) throws Exception {
        // Files go under the emulated external storage root, where the scanners look.
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        // Seeding with the path's hash gives each path the same pixels on every run.
        Random r = new Random(path.hashCode());
        // Random noise keeps the PNG from compressing to almost nothing, so it stays a few KB,
        // unlike the empty tiny.png that the scan skips.
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, r.nextInt());
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Launcher → consent → device login → Home; membership (days > 0) is set on the server before Home syncs. */
    private Activity home(int memberDays) {
        SplashActivity splash = agreeOnFirstStart();
        // Read after consent, because the token only exists once the device login has finished.
        token = SaveUtil.INSTANCE.getToken();
        // Membership is set before follow() opens Home, so the sync Home performs already sees it;
        // with 0 days the user stays a non-member.
        if (memberDays > 0) server.setMembership(token, 1, memberDays);
        Activity home = follow(splash);
        // A remaining count of 3 shows Home's sync has finished; that value is the free quota the
        // tests then spend.
        waitUntil(() -> SaveUtil.INSTANCE.getRemainImageNum() == 3);
        return home;
    }

    /** Starts PhotoActivity as Home2's tiles do (checked by the first test) and runs the scan to its end. */
    private PhotoActivity photo(String file) {
        return scanned(launch(PhotoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("file", file)));
    }

    private PhotoActivity scanned(PhotoActivity photo) {
        // First waits for the scan's progress popup to exist and show.
        waitUntil(() -> popup() != null && popup().isShowing());
        // Advances the main looper in 500 ms steps until the popup closes, giving up after 40
        // steps (20 s).
        for (int i = 0; i < 40 && popup().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Three more seconds let the work queued after the popup closes run before the test
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return photo;
    }

    private static PopupWindow popup() {
        // Returns the most recent popup, even after it has been dismissed, which is why its texts
        // can still be read once the scan has ended.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View item(Activity a, int pos) {
        RecyclerView list = a.findViewById(R.id.imgList);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for such a row throws.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.imgList)).getAdapter().getItemCount();
    }

    private static String dialogText() {
        // Returns null when there is no dialog; otherwise returns the dialog's visible texts in
        // list form, e.g. "[提示, 已为你扫描到2张图片, 确定]".
        return latestDialog() == null ? null : texts(latestDialog().getWindow().getDecorView()).toString();
    }

    private static String[] copies() {
        // File.list() gives null when DaHui/Photo does not exist yet; that case becomes an empty
        // array, so copies().length is 0 before any export.
        String[] names = new File(Environment.getExternalStorageDirectory(), "DaHui/Photo").list();
        return names == null ? new String[0] : names;
    }

    @Test
    public void qqTileScansTheQqFoldersShowsTheCountAndTheFreeQuota() throws Exception {
        image("Pictures/QQ/a.png");
        image("tencent/MobileQQ/chat/b.png");
        image("Pictures/WeiXin/w.png");                       // another tile's folder
        // A zero-byte file in a scanned folder, expected to be excluded by the scan's size filter.
        new File(Environment.getExternalStorageDirectory(), "Pictures/QQ/tiny.png").createNewFile();  // 1 KB or less: left out
        Activity home = home(0);
        // The QQ tile lives on the second tab, so the tab is opened before home_bt1 is clicked.
        home.findViewById(R.id.tab2).performClick();
        home.findViewById(R.id.home_bt1).performClick();
        Intent next = shadowOf(home).peekNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qqimg", next.getStringExtra("file"));
        PhotoActivity photo = (PhotoActivity) follow(home);
        waitUntil(() -> popup() != null && popup().isShowing());
        assertNotNull(findText(popup().getContentView(), "正在加载中"));
        scanned(photo);
        // Only a.png and b.png count: w.png lies in another tile's folder and tiny.png is empty.
        assertEquals("[正在加载中, 100%, 已扫描到2张图片]", texts(popup().getContentView()).toString());
        assertEquals("[提示, 已为你扫描到2张图片, 确定]", dialogText());
        assertEquals(2, count(photo));
        assertNotNull(findText(photo.getWindow().getDecorView(), "免费导出3张图片"));
        assertEquals(View.GONE, photo.findViewById(R.id.no_more).getVisibility());
    }

    @Test
    public void emptyFoldersShowTheEmptyViewAndOtherTilesScanTheirOwnFolders() throws Exception {
        image("Pictures/WeiXin/w.png");
        image("DCIM/Camera/c.png");
        image("Download/x/d.png");
        home(0);
        PhotoActivity qq = photo("qqimg");
        // An empty result shows no summary dialog, only the empty view.
        assertNull(dialogText());
        assertEquals(View.VISIBLE, qq.findViewById(R.id.no_more).getVisibility());
        assertEquals(View.GONE, qq.findViewById(R.id.bottomLin).getVisibility());
        assertEquals(1, count(photo("wximg")));
        // allimg sees all three files, while img sees two of them.
        assertEquals(2, count(photo("img")));  // Pictures/ holds Pictures/WeiXin too
        assertEquals(3, count(photo("allimg")));
    }

    @Test
    public void refusedStorageAccessIsAskedForAndReported() throws Exception {
        image("Pictures/QQ/a.png");
        home(0);
        // Switches all-files access to errored for this app after login, so PhotoActivity has to
        // ask for it again.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, RuntimeEnvironment.getApplication().getApplicationInfo().uid,
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        PhotoActivity photo = launch(PhotoActivity.class, new Intent().putExtra("file", "qqimg"));
        settle();
        Intent ask = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.getAction());
        // Cancelling the settings screen should leave a toast and an empty list.
        shadowOf(photo).receiveResult(ask, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("请打开存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(photo));
    }

    @Test
    public void longPressPreviewsTheImageWithTheWatermark() throws Exception {
        image("Pictures/QQ/a.png");
        image("Pictures/QQ/b.png");
        home(0);
        PhotoActivity photo = photo("qqimg");
        press(item(photo, 1));
        // Position 1 is long-pressed, then checked to stay unpicked.
        assertFalse("a long press previews without picking", ((CheckBox) item(photo, 1).findViewById(R.id.checkbox)).isChecked());
        Intent show = shadowOf(photo).peekNextStartedActivity();
        // The preview receives the FileInfo serialized as JSON in the "file" extra.
        FileInfo shown = new Gson().fromJson(show.getStringExtra("file"), FileInfo.class);
        assertTrue(new File(shown.getFilePath()).isFile());
        Activity preview = follow(photo);
        assertTrue(preview instanceof PhotoShowActivity);
        assertNotNull(findText(preview.getWindow().getDecorView(), "图片预览"));
        assertNotNull("watermark with the app name",
                findDescription(preview.getWindow().getDecorView(), preview.getString(R.string.app_name)));
    }

    @Test
    public void nonMemberExportSpendsTheQuotaAndListsTheCopiesThenIsRefusedWhenSpent() throws Exception {
        image("Pictures/QQ/a.png");
        image("Pictures/QQ/b.png");
        image("tencent/QQ_Images/c.png");
        home(0);
        PhotoActivity photo = photo("qqimg");
        photo.findViewById(R.id.downloadBt).performClick();
        // Export with nothing picked only shows a toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        item(photo, 0).performClick();
        item(photo, 1).performClick();
        photo.findViewById(R.id.downloadBt).performClick();
        // The export finishes asynchronously, so the test waits until it asks to start the next
        // screen.
        waitUntil(() -> shadowOf(photo).peekNextStartedActivity() != null);
        // Quota 3, two images exported: the server's count drops to 1 and the local remaining
        // count follows.
        assertEquals(1, server.userByToken(token).upimgNum);
        assertEquals(1, SaveUtil.INSTANCE.getRemainImageNum());
        Activity copy = follow(photo);
        assertTrue(copy instanceof PhotoCopyActivity);
        assertEquals(2, copies().length);
        assertEquals(2, count(copy));

        // Three picked with one left: the request is refused, the user is sent to VipActivity, and
        // neither the server count nor the copies change.
        item(photo, 2).performClick();   // three picked now, one left on the server
        photo.findViewById(R.id.downloadBt).performClick();
        waitUntil(() -> shadowOf(photo).peekNextStartedActivity() != null);
        assertEquals("免费次数仅剩1次，请开通会员", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(photo) instanceof VipActivity);
        assertEquals(1, server.userByToken(token).upimgNum);
        assertEquals(2, copies().length);
    }

    @Test
    public void memberExportsWithoutSpendingQuota() throws Exception {
        image("Pictures/QQ/a.png");
        File gone = image("Pictures/QQ/b.png");
        home(30);
        PhotoActivity photo = photo("qqimg");
        // The free-quota tip is hidden for members.
        assertEquals(View.INVISIBLE, photo.findViewById(R.id.tip_photo).getVisibility());
        item(photo, 0).performClick();
        item(photo, 1).performClick();
        // Deleting b.png after it is picked leaves only a.png to copy, and a member's export
        // leaves upimgNum at 3.
        assertTrue(gone.delete()); // a picked source removed before the export copies it
        photo.findViewById(R.id.downloadBt).performClick();
        assertTrue(follow(photo) instanceof PhotoCopyActivity);
        settle();
        assertEquals(3, server.userByToken(token).upimgNum);
        assertArrayEquals(new String[]{"a.png"}, copies());
    }

    @Test
    public void exportedListsTheCopiesAndSavesThePickedOnesToTheGallery() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media"); // the host's MediaStore, as the start registers it
        image("DaHui/Photo/a.png");
        image("DaHui/Photo/b.png");
        home(0);
        // The img tile is opened so that allTV can show the copies already present in DaHui/Photo.
        PhotoActivity photo = photo("img");
        photo.findViewById(R.id.allTV).performClick();
        Activity copy = follow(photo);
        assertTrue(copy instanceof PhotoCopyActivity);
        assertEquals(2, count(copy));
        copy.findViewById(R.id.downloadBt).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        item(copy, 1).performClick();
        copy.findViewById(R.id.downloadBt).performClick();
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast());
        List<String> saved = inserted(copy.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DISPLAY_NAME);
        assertEquals(1, saved.size());
        // Either name is accepted because the test does not fix the order of the copies list.
        assertTrue(saved.get(0).equals("a.png") || saved.get(0).equals("b.png"));
        // The saved image is also written as a non-empty file under Pictures/.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Pictures/" + saved.get(0)).length() > 0);
        // A long press on a copy opens the preview, as it does in the scan list.
        item(copy, 0).performLongClick();
        assertEquals(PhotoShowActivity.class.getName(), shadowOf(copy).getNextStartedActivity().getComponent().getClassName());
    }
}
