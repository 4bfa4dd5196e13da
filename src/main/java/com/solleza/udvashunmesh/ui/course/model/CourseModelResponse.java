/*
 * Holds the course-list reply parsed by Gson; the keys isAuthenticated, message, isSuccess and
 * data map onto the public fields, and the getters return them unchanged.
 */
package com.solleza.udvashunmesh.ui.course.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseModelResponse {

    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;
    /**
     * Stays null when the reply has no data key, so callers of getData must check for null.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public Boolean getAuthenticated() {
        return isAuthenticated;
    }


    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

}
