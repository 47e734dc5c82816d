package com.mirodex.dr.sjsjhfw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import com.mirodex.dr.sjsjhfw.ui.activity.guide.SplashActivity;
import com.mirodex.dr.sjsjhfw.utils.SaveUtil;

/** Drives the app as its host does: the backend replacement up, activities started, the main looper run. */
public final class AppDriver {
    /**
     * Read once when the class loads, so -Dapi.port must be set before the first test touches this
     * class.
     */
    public static final int PORT = Integer.parseInt(System.getProperty("api.port", "18866"));
    /**
     * Shared by every test in the JVM. startServer replaces it and stopServer clears it, so tests
     * read it only between those calls.
     */
    public static BackendServer server;

    private AppDriver() {}

    /** Starts the backend replacement; also gives the app a fresh store, as a new process would have. */
    public static BackendServer startServer() throws Exception {
        freshProcess();
        // A server that an earlier test left running is stopped first, so the new one can bind the
        // same port.
        if (server != null) server.stop();
        server = new BackendServer(PORT);
        server.start();
        return server;
    }

    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /**
     * Robolectric makes a new Application per test but keeps static fields: SaveUtil holds the store of the
     * first test's Application. Point it at this test's one, as a new app process would.
     */
    private static void freshProcess() throws Exception {
        // Fields are looked up by exact name, so renaming either field in SaveUtil fails here with
        // NoSuchFieldException.
        Field cached = SaveUtil.class.getDeclaredField("sharedPreferencesUtil");
        cached.setAccessible(true);
        // Expects SaveUtil's cached instance to exist already; "sp" is then set on that same
        // object.
        Object util = cached.get(null);
        Field sp = util.getClass().getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(util, RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE));
        // FileProvider keeps the roots it resolved (external storage differs per test) in a static cache
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // Clearing makes the next getUriForFile resolve its roots again against this test's
        // external storage.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper (and waits for network callbacks) until the condition holds. */
    public static void waitUntil(BooleanSupplier done) {
        // The deadline is wall-clock time, not looper time, because network replies arrive on real
        // threads that the fake clock does not drive.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle() runs only what is due now; it never moves the app's clock forward.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("app did not settle in time");
            // The pause gives background threads time to post their results before the next pass.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Advances the app's clock, running what falls due. */
    public static void advance(long ms) {
        // Only the looper's fake clock moves. Real threads get no extra time, unlike in settle().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets pending requests finish: runs the looper for a while. */
    public static void settle() {
        // A fixed 600 ms of real time, about 30 idle passes. A reply slower than that is not
        // waited for.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, as a launch by the
        // host does.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** A fresh install as the user starts it: the launcher, 同意 on the consent dialog, the device logged in. */
    public static SplashActivity agreeOnFirstStart() {
        SplashActivity splash = launch(SplashActivity.class);
        // The consent dialog is posted after the splash comes up, so it is awaited rather than
        // read at once.
        waitUntil(() -> latestDialog() != null);
        latestDialog().findViewById(R.id.tvConfirm).performClick();
        // The splash finishes only after the device login that 同意 triggers.
        waitUntil(splash::isFinishing);
        return splash;
    }

    /** Starts the activity the given one asked for, as the host would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent, so a second call returns the start after it,
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        try {
            // Only explicit intents work here: the class is loaded from the component name.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // ShadowDialog still returns a dismissed dialog, so a dialog that is not showing counts as
        // none.
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts of all visible TextViews under the view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree. Empty TextViews are left out, and the order is
        // depth-first with parents first.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens Home's 我的 tab and taps its menu row with this label, scrolling the list to it. */
    public static void tapMineRow(Activity home, String label) {
        home.findViewById(R.id.tab3).performClick();
        settle(); // the tab's own profile request answers first, as it does at a user's pace
        RecyclerView rv = home.findViewById(R.id.rvMine);
        View row = findText(rv, label);
        // At most 10 scrolls of one list height each. The label must turn up by then, or the climb
        // below fails.
        for (int i = 0; row == null && i < 10; i++) {
            rv.scrollBy(0, rv.getHeight());
            // Running the posted work lets the RecyclerView bind the rows that scrolled in.
            advance(100);
            row = findText(rv, label);
        }
        while (row.getParent() != rv) row = (View) row.getParent();
        row.performClick();
    }

    /** The given column of each row the app inserted under this content URI (e.g. a gallery table). */
    public static List<String> inserted(ContentResolver resolver, Uri table, String column) {
        List<String> out = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement s : shadowOf(resolver).getInsertStatements()) {
            // Only an exact URI match counts, so inserts under a child URI of the table are left
            // out.
            if (s.getUri().equals(table)) out.add(s.getContentValues().getAsString(column));
        }
        return out;
    }

    /** A finger held on the view past the long-press time, then lifted, as the touch system delivers it. */
    public static void press(View v) {
        long down = SystemClock.uptimeMillis();
        // Both events share the same down time so that they form one gesture; (1,1) is a point
        // inside the view.
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The clock moves past the long-press timeout, so the pending long-press callback fires
        // before ACTION_UP.
        advance(ViewConfiguration.getLongPressTimeout() + 100);
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the work that the view posts on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view whose content description is this text (e.g. a watermark). */
    public static View findDescription(View v, String text) {
        // contentEquals compares characters, so a Spanned description matches plain text. The
        // first depth-first match is returned.
        if (text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findDescription(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static View findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        // The whole text must match, compared as characters; styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = findText(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
