package com.google.android.flexbox;

/**
 * Stand-in for the flexbox library (the served one needs AndroidX): how the items of a row are
 * aligned.
 */
public interface JustifyContent {

    /** Items are packed at the start of each row. */
    int FLEX_START = 0;
}
