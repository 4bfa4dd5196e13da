package com.solleza.udvashunmesh.ui;

/**
 * All presenters should implement this interface.
 */

public interface BasePresenter {
    /**
     * Called when the view is stopped.
     */
    void onStop();

    /**
     * Called when the view is resumed.
     */
     void onResume();

    /**
     * Called when the view is destroyed.
     */
    void onDestroy();
}
