package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the expandable-layout library, which no registry serves: interpolators for the
 * toggle animations. Type 0 is linear; every other type eases in and out.
 */
public class Utils {

    public static TimeInterpolator createInterpolator(int interpolatorType) {
        if (interpolatorType == 0) {
            return new LinearInterpolator();
        }
        return new AccelerateDecelerateInterpolator();
    }
}
