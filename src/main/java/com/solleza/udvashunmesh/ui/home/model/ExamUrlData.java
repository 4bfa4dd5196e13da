/*
 * Gson holder for the exam URL payload. Its single onlineExamUrl string is read through the getter
 * and replaced through the setter.
 */
package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamUrlData {

    @SerializedName("onlineExamUrl")
    @Expose
    private String onlineExamUrl;

    public String getOnlineExamUrl() {
        return onlineExamUrl;
    }

    public void setOnlineExamUrl(String onlineExamUrl) {
        this.onlineExamUrl = onlineExamUrl;
    }
}
