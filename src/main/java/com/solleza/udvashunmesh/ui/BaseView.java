package com.solleza.udvashunmesh.ui;

import android.app.Activity;
import android.content.Context;

/**
 * MVP base interface for views.
 */

public interface BaseView {

    Context getContext();

    /**
     * Typed as Activity for callers that need one, not just a Context.
     */
    Activity getActivityContext();

    void showToast(String msg);

}
