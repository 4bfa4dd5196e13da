package com.solleza.udvashunmesh;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: it only logs each screen view.
 */
public class GoogleAnalyticsManager {

    private static final String TAG = "GoogleAnalytics";
    private static GoogleAnalyticsManager instance;

    public static GoogleAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsManager();
        }
        return instance;
    }

    public void setScreen(String screenName) {
        Log.d(TAG, "screen view: " + screenName);
    }
}
