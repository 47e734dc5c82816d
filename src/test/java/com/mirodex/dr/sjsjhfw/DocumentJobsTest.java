/*
 * Robolectric tests that check how the app lists Word, PPT and PDF files and how it exports, opens
 * and shares them. Before each test, the backend replacement is started, which also gives the app
 * a fresh store, and the MediaStore provider is registered. Seven small files are then written
 * under external storage. Each test logs in through the splash consent dialog, taps a Home tile to
 * reach DocumentActivity, picks rows and taps download. It then checks the backend's quota
 * counter, the copies under BaiSai/File, and the intents that open or share a copy.
 */
package com.mirodex.dr.sjsjhfw;

import static com.mirodex.dr.sjsjhfw.AppDriver.press;
import static com.mirodex.dr.sjsjhfw.AppDriver.server;
import static com.mirodex.dr.sjsjhfw.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.file.DocumentActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.file.DocumentCopyActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity;
import com.mirodex.dr.sjsjhfw.utils.SaveUtil;
import com.ut.device.UTDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import host.media.MediaStoreProvider;

/** List documents, and export, open and share them, from Home2's Word/PPT/PDF tiles. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {
    /**
     * BaiSai/File under this directory is where every assertion expects exported copies to land.
     */
    private final File sd = Environment.getExternalStorageDirectory();
    private final File out = new File(sd, "BaiSai/File");
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
        // The host's MediaStore: Robolectric answers the Files query with no rows, so the stand-in is registered as the host would.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Only the doc/docx/ppt/pptx/pdf files are ever expected in a list, so notes.txt and
        // pdf.doc.bak are never listed, although one of them has pdf and doc in its name.
        for (String f : new String[]{"Download/a.doc", "Download/b.docx", "tencent/QQfile_recv/c.ppt",
                "Documents/d.pptx", "Download/e.pdf", "Download/notes.txt", "Download/pdf.doc.bak"}) {
            write(new File(sd, f));
        }
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    @Test
    public void listsWordPptAndPdfInTabs() {
        // The PDF tile opens with only e.pdf shown, together with the free-export banner.
        DocumentActivity doc = openTile(R.id.home2_pdf);
        assertEquals(Arrays.asList("e.pdf"), names(doc));
        assertTrue(AppDriver.texts(doc.findViewById(android.R.id.content)).contains("免费导出3个文件"));
        // As the assertions show, these tabs split by type rather than by their id names: all
        // shows the Word files, wx the PPT files and qq the PDF.
        doc.findViewById(R.id.all).performClick();
        assertEquals(Arrays.asList("a.doc", "b.docx"), names(doc));
        doc.findViewById(R.id.wx).performClick();
        assertEquals(Arrays.asList("c.ppt", "d.pptx"), names(doc));
        doc.findViewById(R.id.qq).performClick();
        assertEquals(Arrays.asList("e.pdf"), names(doc));
    }

    @Test
    public void exportSpendsQuotaThenTapOpensAndLongPressShares() throws Exception {
        DocumentActivity doc = openTile(R.id.home2_doc);
        pick(doc, "a.doc");
        pick(doc, "b.docx");
        doc.findViewById(R.id.download).performClick();
        waitUntil(() -> next(doc) != null);
        // After a single export of two picked files, the backend's counter for this device reads
        // 1.
        assertEquals(1, server.userByDevice(UTDevice.getUtdid(app)).upfileNum);
        DocumentCopyActivity copy = (DocumentCopyActivity) AppDriver.follow(doc);
        assertTrue(new File(out, "a.doc").isFile() && new File(out, "b.docx").isFile());
        assertEquals(2, rows(copy).getChildCount());

        // A tap on a copy's row must start ACTION_VIEW with the Word MIME type, a provider URI and
        // a read grant.
        row(copy, "a.doc").findViewById(R.id.layoutView).performClick();
        Intent view = shadowOf(copy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/msword", view.getType());
        assertFile(view.getData(), "a.doc");
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // press() holds past the long-press timeout, so the started intent is a wrapper whose
        // EXTRA_INTENT carries the ACTION_SEND.
        press(row(copy, "b.docx").findViewById(R.id.layoutView));
        Intent send = shadowOf(copy).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Any intent left in the queue would mean the release after the long press was also taken
        // as a tap.
        assertNull("the long press does not also open the file", shadowOf(copy).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertFile(send.getParcelableExtra(Intent.EXTRA_STREAM), "b.docx");
    }

    @Test
    public void memberExportsWithoutSpending() {
        HomeActivity home = login();
        // Membership is granted on the server only after login, so the app must fetch it again
        // before the export means anything.
        server.setMembership(UTDevice.getUtdid(app), 1, 30);
        DocumentActivity doc = tap(home, R.id.home2_ppt);
        waitUntil(SaveUtil.INSTANCE::getMember);
        pick(doc, "d.pptx");
        doc.findViewById(R.id.download).performClick();
        Intent next = next(doc);
        assertEquals(DocumentCopyActivity.class.getName(), next.getComponent().getClassName());
        // For a member, the counter still reads 3 after exporting.
        assertEquals(3, server.userByDevice(UTDevice.getUtdid(app)).upfileNum);
    }

    @Test
    public void nothingPickedOrQuotaSpentStopsExport() {
        DocumentActivity doc = openTile(R.id.home2_pdf);
        // With nothing picked, export is refused locally with a toast, and no screen is started.
        doc.findViewById(R.id.download).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertNull(next(doc));

        // These quota values leave nothing to spend, so the export leads to a toast and to
        // VipActivity, and no copy is written.
        server.setQuota(UTDevice.getUtdid(app), 0, 3, 3);
        pick(doc, "e.pdf");
        doc.findViewById(R.id.download).performClick();
        waitUntil(() -> next(doc) != null);
        assertEquals("免费次数已用完，请开通会员", ShadowToast.getTextOfLatestToast());
        assertEquals(VipActivity.class.getName(), shadowOf(doc).getNextStartedActivity().getComponent().getClassName());
        assertFalse(out.exists());
    }

    @Test
    public void refusedStorageAccessIsSaid() {
        // Storage access is made to fail, so the activity asks the settings screen for a result; a
        // cancelled result must end in a toast and an empty list.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        DocumentActivity doc = openTile(R.id.home2_doc);
        Intent settings = shadowOf(doc).getNextStartedActivityForResult().intent;
        shadowOf(doc).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请打开存储权限", ShadowToast.getTextOfLatestToast());
        assertTrue(names(doc).isEmpty());
    }

    // ---- helpers ----

    private DocumentActivity openTile(int tile) {
        return tap(login(), tile);
    }

    /** Start-up as the user runs it: splash, 同意 on the consent dialog (device login), then Home. */
    private HomeActivity login() {
        // follow() starts the screen the finished splash asked for, which is cast to Home here.
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.agreeOnFirstStart());
        AppDriver.settle(); // Home's member/quota sync
        return home;
    }

    private DocumentActivity tap(HomeActivity home, int tile) {
        home.findViewById(tile).performClick();
        DocumentActivity doc = (DocumentActivity) AppDriver.follow(home);
        // Running the main looper lets work posted while the screen starts, such as loading the
        // list, finish before rows are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return doc;
    }

    private static void write(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            // Each file's content is its own name, so no file is empty.
            o.write(f.getName().getBytes());
        }
    }

    private static Intent next(Activity a) {
        // Running the looper first lets click handlers post their starts. peek leaves the intent
        // queued, so follow() or getNextStartedActivity() can still read it afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(a).peekNextStartedActivity();
    }

    private static RecyclerView rows(Activity a) {
        RecyclerView r = a.findViewById(R.id.recycler);
        // A fixed measure and layout give the RecyclerView child rows to read; getChildCount()
        // counts only those laid out rows.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    private static List<String> names(Activity a) {
        RecyclerView r = rows(a);
        List<String> names = new ArrayList<>();
        // A hidden list counts as empty.
        for (int i = 0; r.getVisibility() == View.VISIBLE && i < r.getChildCount(); i++) {
            names.add(((TextView) r.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        // The names are sorted, so the assertions do not depend on the order the app lists files
        // in.
        Collections.sort(names);
        return names;
    }

    private static View row(Activity a, String name) {
        RecyclerView r = rows(a);
        for (int i = 0; i < r.getChildCount(); i++) {
            // A match anywhere in the row's subtree returns the row's top view, so callers can
            // look up layoutView or rl_main inside it.
            if (AppDriver.findText(r.getChildAt(i), name) != null) return r.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static void pick(Activity a, String name) {
        // Tapping rl_main selects the file for export.
        row(a, name).findViewById(R.id.rl_main).performClick();
    }

    private void assertFile(Uri uri, String name) {
        assertNotNull(uri);
        // Every URI handed out must go through the app's FileProvider authority, never a file:
        // path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.mirodex.dr.sjsjhfw.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/BaiSai/File/" + name));
    }
}
