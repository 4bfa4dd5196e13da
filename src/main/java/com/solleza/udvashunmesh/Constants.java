package com.solleza.udvashunmesh;

/**
 * App-wide constants: the app and device fields that the requests send, the preference keys, the
 * graph colours and the analytics screen names.
 */
public class Constants {

    /**
     * Sent as VERSION_NAME + "." + VERSION_CODE, so these give "1.0.1".
     */
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String OS = "Android";

    /**
     * Where GetBaseUrl is asked while no base URL is stored: the stand-in API server of stubs/ on
     * this machine, at its default port.
     */
    public static final String ROOT_URL = "http://localhost:8765/";

    // Preference keys
    public static final String BASE_URL = "BASE_URL";
    public static final String STUDENT_TOKEN = "STUDENT_TOKEN";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String FIRST_TIME_LOGIN = "FIRST_TIME_LOGIN";

    // Score graph colours (ARGB)
    public static final int TOP_SCORER_COLOR = 0xFF1E88E5;
    public static final int MY_SCORE_COLOR = 0xFFE53935;
    public static final int POINTS_COLOR = 0xFFBDBDBD;

    /**
     * Screen names reported to GoogleAnalyticsManager.
     */
    public static class ScreenName {
        public static final String HOME = "Home";
        public static final String NOTICE = "Notice";
        public static final String DETAILS = "Details";
    }
}
