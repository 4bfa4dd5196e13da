package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solleza.udvashunmesh.ui.login_landing.view.LoginLandingActivity;
import com.solleza.udvashunmesh.ui.splash.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {

    @Test
    public void firstLaunchStoresTheBaseUrlAndOpensTheLanding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted();
        assertEquals(LoginLandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost:8765/api/", SharedPreferenceManager.getInstance().getString(Constants.BASE_URL));
    }
}
