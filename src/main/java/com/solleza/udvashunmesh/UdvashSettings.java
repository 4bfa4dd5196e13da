/*
 * Loads the three Circular typefaces from the app's fonts asset folder once, on the first
 * getInstance call. Every later caller gets the same Typeface objects, so the font files are read
 * only once per process.
 */
package com.solleza.udvashunmesh;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds the app's Circular typefaces, loaded once from the assets.
 */
public class UdvashSettings {

    private static UdvashSettings instance;
    private Typeface circularBold;
    private Typeface circularMedium;
    private Typeface circularRegular;

    private UdvashSettings(Context context) {
        circularBold = Typeface.createFromAsset(context.getAssets(), "fonts/circular_bold.ttf");
        circularMedium = Typeface.createFromAsset(context.getAssets(), "fonts/circular_medium.ttf");
        circularRegular = Typeface.createFromAsset(context.getAssets(), "fonts/circular_regular.ttf");
    }

    public static UdvashSettings getInstance(Context context) {
        if (instance == null) {
            // Holds the application context rather than the caller's activity. Later calls skip
            // this branch, so the context they pass is ignored.
            instance = new UdvashSettings(context.getApplicationContext());
        }
        return instance;
    }

    public Typeface getCircularBold() {
        return circularBold;
    }

    public Typeface getCircularMedium() {
        return circularMedium;
    }

    public Typeface getCircularRegular() {
        return circularRegular;
    }
}
