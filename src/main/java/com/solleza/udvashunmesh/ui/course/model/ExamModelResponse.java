/*
 * Holds the exam-list reply parsed by Gson, shaped like the course reply but with a list of
 * ExamData.
 */
package com.solleza.udvashunmesh.ui.course.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamModelResponse {
    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;

    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Null when the reply lacks a data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
   public List<ExamData> data = null;

    public Boolean getAuthenticated() {
        return isAuthenticated;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamData> getData() {
        return data;
    }
}
