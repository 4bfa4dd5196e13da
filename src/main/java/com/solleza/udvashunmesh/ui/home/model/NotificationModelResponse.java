/*
 * Gson model of the notification list reply: authentication and success flags, a message, and a
 * list of NotificationData entries read from the "data" key.
 */
package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModelResponse {

    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;
    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;
    @SerializedName("message")
    @Expose
    public String message;

    public Boolean getAuthenticated() {
        return isAuthenticated;
    }

    public List<NotificationData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    @SerializedName("data")

    @Expose
    public List<NotificationData> data = null;

}
