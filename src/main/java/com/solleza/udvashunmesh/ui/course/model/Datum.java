/*
 * One course from the course list: the server's id and name plus a local checked flag.
 */
package com.solleza.udvashunmesh.ui.course.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("courseId")
    @Expose
    public Integer courseId;
    @SerializedName("course")
    @Expose
    public String course;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Not bound to a JSON key; it starts false and is read and written through isChecked and
     * setChecked.
     */
    public boolean checked;

    public String getCourse() {
        return course;
    }

    public Integer getCourseId() {
        return courseId;
    }

}
