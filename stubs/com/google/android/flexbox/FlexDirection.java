package com.google.android.flexbox;

/**
 * Stand-in for the flexbox library (the served one needs AndroidX): the main axis of the items.
 */
public interface FlexDirection {

    /** Items go left to right, wrapping into rows. */
    int ROW = 0;
}
