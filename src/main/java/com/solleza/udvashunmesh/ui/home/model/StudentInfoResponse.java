/*
 * Gson model of the program request's reply, which reqForProgramData delivers on HTTP 200. It
 * holds a Data payload plus isAuthenticated, isSuccess and message fields, all read-only through
 * getters.
 */
package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentInfoResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("isAuthenticated")
    @Expose
    private Boolean isAuthenticated;
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns null when the reply has no data key.
     */
    public Data getData() {
        return data;
    }

    public Boolean getIsAuthenticated() {
        return isAuthenticated;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
