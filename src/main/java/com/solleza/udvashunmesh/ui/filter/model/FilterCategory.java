/*
 * Holds the body of the filter category reply, which Gson fills from the JSON keys "data",
 * "isAuthenticated", "isSuccess" and "message". The flags are boxed Boolean, so they stay null
 * when their key is absent.
 */
package com.solleza.udvashunmesh.ui.filter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterCategory {

    /**
     * Starts as null and remains null when the reply has no "data" key, so callers must check for
     * null before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<FilterCategoryData> data = null;
    @SerializedName("isAuthenticated")
    @Expose
    private Boolean isAuthenticated;
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;

    public List<FilterCategoryData> getData() {
        return data;
    }

    public void setData(List<FilterCategoryData> data) {
        this.data = data;
    }

    public Boolean getIsAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(Boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
