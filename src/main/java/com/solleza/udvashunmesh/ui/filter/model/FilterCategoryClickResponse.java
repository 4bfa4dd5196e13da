/*
 * Carries the reply to a category or sub-category status change, with Gson filling one data object
 * plus the authentication, success and message fields. Both change requests in the interactor
 * decode into this type.
 */
package com.solleza.udvashunmesh.ui.filter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterCategoryClickResponse {
    /**
     * A single object, not a list, and null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private FilterCategoryClickResponseModel data;
    @SerializedName("isAuthenticated")
    @Expose
    private Boolean isAuthenticated;
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;

    public FilterCategoryClickResponseModel getData() {
        return data;
    }

    public void setData(FilterCategoryClickResponseModel data) {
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
