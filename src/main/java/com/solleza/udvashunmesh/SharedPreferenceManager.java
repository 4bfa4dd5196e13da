package com.solleza.udvashunmesh;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Single store of the app's saved values. getInstance(Context) binds it to the app's preferences;
 * getInstance() returns the instance bound last, so one call with a Context must come first.
 */
public class SharedPreferenceManager {

    private static final String PREFERENCE_NAME = "udvash_preferences";
    private static SharedPreferenceManager instance;
    private static SharedPreferences preferences;

    private SharedPreferenceManager() {
    }

    public static SharedPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceManager();
        }
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return instance;
    }

    public static SharedPreferenceManager getInstance() {
        return instance;
    }

    /**
     * Removes every saved value, as on logout.
     */
    public static void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * A missing key gives "". A stored "" read back from the file is another String, so callers
     * compare with equals.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key gives -1, which means "none chosen".
     */
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
