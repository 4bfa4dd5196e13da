/*
 * Wraps the filter item reply: a list of FilterItemData plus authentication, success and message
 * fields, filled by Gson from keys of the same names. The accessors drop the "is" prefix, so the
 * flags are read through getAuthenticated and getSuccess.
 */
package com.solleza.udvashunmesh.ui.filter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterItemModelResponse {
    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;

    /**
     * Null when the reply omits "data"; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    public List<FilterItemData> data = null;

    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;

    @SerializedName("message")
    @Expose
    public String message;

    public Boolean getAuthenticated() {
        return isAuthenticated;
    }

    public void setAuthenticated(Boolean authenticated) {
        isAuthenticated = authenticated;
    }

    public List<FilterItemData> getData() {
        return data;
    }

    public void setData(List<FilterItemData> data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
