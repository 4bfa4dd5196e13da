/*
 * Wraps the exam details reply: success and authentication flags, a message, and a single ExamData
 * from the course package as the payload.
 */
package com.solleza.udvashunmesh.ui.view_details.model;

import com.solleza.udvashunmesh.ui.course.model.ExamData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamResultDetailsModelRes {

    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;
    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;
    @SerializedName("data")
    @Expose
    public ExamData data;
    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Returns a boxed Boolean that is null when the key is absent, so unboxing it directly in a
     * condition would throw.
     */
    public Boolean getSuccess() {
        return isSuccess;
    }

    public Boolean getAuthenticated() {
        return isAuthenticated;
    }

    public ExamData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
