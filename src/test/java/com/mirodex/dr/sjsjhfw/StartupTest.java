/*
 * Follows the start from the launcher: the agreement URLs are fetched before consent, and
 * accepting consent logs the device in and opens Home. Cancelling consent closes the app without a
 * login. A second launch skips the dialog and keeps the stored token. consentDialog() waits for
 * the first dialog; server records are looked up by the device's UTDID to show whether a login
 * happened.
 */
package com.mirodex.dr.sjsjhfw;

import static com.mirodex.dr.sjsjhfw.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.mirodex.dr.sjsjhfw.ui.activity.guide.SplashActivity;
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity;
import com.mirodex.dr.sjsjhfw.utils.SaveUtil;
import com.ut.device.UTDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The start from the launcher: agreement URLs, consent, device login, Home (the ad splash: ServiceJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private BackendServer server;

    @Before
    public void up() throws Exception {
        server = startServer();
    }

    @After
    public void down() {
        stopServer();
    }

    private Dialog consentDialog() {
        // The consent dialog is shown asynchronously, so the test waits for it.
        waitUntil(() -> latestDialog() != null);
        return latestDialog();
    }

    @Test
    public void firstLaunchConsentLoginAndHomeThenSecondLaunchGoesStraightHome() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog dialog = consentDialog();
        // The agreement URLs are stored before the user answers, pointing at the backend's
        // /pages/.
        assertTrue(SaveUtil.INSTANCE.getUserProUrl().startsWith(server.baseUrl() + "/pages/"));
        assertNull("no login before consent", server.userByDevice(UTDevice.getUtdid(splash)));

        dialog.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> splash.isFinishing());
        String token = SaveUtil.INSTANCE.getToken();
        BackendServer.User user = server.userByDevice(UTDevice.getUtdid(splash));
        assertNotNull(user);
        assertSame(user, server.userByToken(token));
        // The private flag ends false after agreeing and true after cancelling (see the next
        // test), so it records whether consent is still owed.
        assertFalse(SaveUtil.INSTANCE.getPrivate());

        Activity home = follow(splash);
        assertTrue(home instanceof HomeActivity);
        ViewPager pager = home.findViewById(R.id.vp2_fragment);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager holds 3 pages: tab3 selects index 2 and tab2 selects index 1.
        home.findViewById(R.id.tab3).performClick();
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.tab2).performClick();
        assertEquals(1, pager.getCurrentItem());

        SplashActivity again = launch(SplashActivity.class);
        waitUntil(() -> again.isFinishing());
        assertNull(latestDialog());
        // The same token after the second launch shows no second device login took place.
        assertEquals("no new login", token, SaveUtil.INSTANCE.getToken());
        assertTrue(follow(again) instanceof HomeActivity);
        assertNull("no toast on start-up", ShadowToast.getLatestToast());
    }

    @Test
    public void cancellingConsentClosesTheAppWithoutLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        consentDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(splash.isFinishing());
        settle();
        assertNull(server.userByDevice(UTDevice.getUtdid(splash)));
        assertTrue(SaveUtil.INSTANCE.getPrivate());
    }

    @Test
    public void consentLinksOpenTheAgreements() {
        SplashActivity splash = launch(SplashActivity.class);
        consentDialog().findViewById(R.id.privacy).performClick();
        assertEquals("com.mirodex.dr.sjsjhfw.ui.activity.agreement.PrivateActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
