/*
 * Wraps a reply that lists exam results. It has the same flags and message as the details reply
 * but carries a list of ExamResultData.
 */
package com.solleza.udvashunmesh.ui.view_details.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentExamResultResponse {

    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;
    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;
    @SerializedName("data")
    @Expose
    public List<ExamResultData> data = null;
    @SerializedName("message")
    @Expose
    public String message;

    public Boolean getSuccess() {
        return isSuccess;
    }

    public Boolean getAuthenticated() {
        return isAuthenticated;
    }

    public List<ExamResultData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
