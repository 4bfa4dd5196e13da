/*
 * Gson model for a logout reply: each field is filled from the JSON key named in @SerializedName,
 * and Boolean wrappers and data stay null when their key is absent.
 */
package com.solleza.udvashunmesh.ui.my_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogoutResponse {
    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;
    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<Object> data = null;
}
