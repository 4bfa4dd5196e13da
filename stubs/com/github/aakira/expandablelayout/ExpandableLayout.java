package com.github.aakira.expandablelayout;

/**
 * Stand-in for the expandable-layout library, which no registry serves: a layout that opens and
 * closes.
 */
public interface ExpandableLayout {

    void toggle();

    void expand();

    void collapse();
}
