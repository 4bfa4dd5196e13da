/*
 * Gson model of the splash reply, holding the one baseUrl string read from the JSON field of that
 * name.
 */
package com.solleza.udvashunmesh.ui.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplashResponse {

    @Expose
    @SerializedName("baseUrl")
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
