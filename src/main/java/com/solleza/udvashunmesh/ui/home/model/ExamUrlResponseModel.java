/*
 * Gson model of the exam URL reply: a data object wrapping the URL, plus isAuthenticated,
 * isSuccess and message fields, each with a getter and a setter. HomeInteractorImpl passes it to
 * onExamUrlDataLoad on HTTP 200.
 */
package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamUrlResponseModel {
    @SerializedName("data")
    @Expose
    private ExamUrlData data;
    /**
     * Boolean wrapper, so this stays null when the key is absent from the JSON instead of
     * defaulting to false.
     */
    @SerializedName("isAuthenticated")
    @Expose
    private Boolean isAuthenticated;
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;

    public ExamUrlData getData() {
        return data;
    }

    public void setData(ExamUrlData data) {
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
