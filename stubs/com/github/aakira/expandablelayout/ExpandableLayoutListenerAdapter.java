package com.github.aakira.expandablelayout;

/**
 * Stand-in for the expandable-layout library, which no registry serves: told just before a layout
 * opens or closes. Override what you need.
 */
public class ExpandableLayoutListenerAdapter {

    public void onPreOpen() {
    }

    public void onPreClose() {
    }
}
