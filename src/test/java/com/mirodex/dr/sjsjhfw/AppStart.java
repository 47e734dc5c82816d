package com.mirodex.dr.sjsjhfw;

import android.app.Activity;
import android.app.Dialog;

import com.mirodex.dr.sjsjhfw.ui.activity.guide.SplashActivity;

import host.media.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the backend replacement up, the launcher started under Robolectric as its
 * host, the main looper run until the app settles, then the foreground screen printed.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        // Registered before launch, so the app's first MediaStore queries already reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media"); // the host's MediaStore
        try {
            Activity activity = AppDriver.launch(SplashActivity.class);
            // Follows at most 5 activity starts, and stops early once the current activity starts
            // nothing.
            for (int i = 0; i < 5; i++) {
                // Settling first gives the requests that lead to the next start time to answer.
                AppDriver.settle();
                Activity next = AppDriver.follow(activity);
                if (next == null) break;
                activity = next;
            }
            AppDriver.settle();
            System.out.println("=== foreground activity: " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            System.out.println("visible texts: " + AppDriver.texts(activity.getWindow().getDecorView()));
            Dialog dialog = AppDriver.latestDialog();
            if (dialog != null) {
                System.out.println("=== dialog: " + dialog.getClass().getName());
                System.out.println("dialog texts: " + AppDriver.texts(dialog.getWindow().getDecorView()));
            }
        } finally {
            // The server stops even when a step throws, which frees the port for the next test.
            AppDriver.stopServer();
        }
    }
}
