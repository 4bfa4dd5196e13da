/*
 * Exercises the startup paths of SplashActivity. With no stored base URL, it stores BASE and opens
 * LoginLandingActivity. With a stored URL, it waits about two seconds of main-looper time and then
 * opens HomeActivity when LOGGED_IN is true, and LoginLandingActivity otherwise. An HTTP 500 reply
 * or having no connection shows a toast and finishes the activity. The delay is driven by idling
 * the main looper for set durations, so the next activity only appears once the test advances
 * time.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solleza.udvashunmesh.ui.home.view.HomeActivity;
import com.solleza.udvashunmesh.ui.login_landing.view.LoginLandingActivity;
import com.solleza.udvashunmesh.ui.splash.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SplashTest extends AppTest {

    @Test
    public void firstLaunchStoresTheBaseUrlAndOpensTheLanding() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginLandingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(BASE, SharedPreferenceManager.getInstance().getString(Constants.BASE_URL));
    }

    @Test
    public void storedUrlWaitsTwoSecondsThenOpensHomeOnlyWhenLoggedIn() {
        storeBaseUrl();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // peek does not consume the started intent. 1900 ms with nothing started, then 200 ms more
        // (2100 ms in total) with the landing started, pins the delay between 1.9 and 2.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginLandingActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The base URL stored earlier is still present, so the second splash takes the delayed
        // path again, this time with LOGGED_IN set to true.
        SharedPreferenceManager.getInstance(app).setBoolean("LOGGED_IN", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aServerErrorToastsAndCloses() throws Exception {
        serverAnswers(500, "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForToast("Internal Server Error");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineToastsAndCloses() {
        goOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The toast is checked at once, with no wait, so the offline message must already be shown
        // by the end of setup.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
