/*
 * Holds one exam result as parsed by Gson. Each field is bound by @SerializedName to the JSON key
 * of the same name, and the getters only return the public fields. Every mark stays a String, so a
 * caller must parse it before doing arithmetic. A key absent from the JSON leaves its field at the
 * Java default.
 */
package com.solleza.udvashunmesh.ui.view_details.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("examId")
    @Expose
    public int examId;
    @SerializedName("examName")
    @Expose
    public String examName;
    @SerializedName("examShortName")
    @Expose
    public String examShortName;
    @SerializedName("examCode")
    @Expose
    public String examCode;
    @SerializedName("highestMarks")
    @Expose
    public String highestMarks;
    @SerializedName("cmp")
    @Expose
    public String cmp;
    @SerializedName("bmp")
    @Expose
    public String bmp;
    @SerializedName("writtenFullMarks")
    @Expose
    public String writtenFullMarks;
    @SerializedName("writtenMarks")
    @Expose
    public String writtenMarks;
    @SerializedName("mcqFullMarks")
    @Expose
    public String mcqFullMarks;
    @SerializedName("mcqMarks")
    @Expose
    public String mcqMarks;
    @SerializedName("fullMarks")
    @Expose
    public String fullMarks;
    @SerializedName("obtainedMarks")
    @Expose
    public String obtainedMarks;
    @SerializedName("writtenSolveBn")
    @Expose
    public String writtenSolveBn;
    @SerializedName("writtenSolveEn")
    @Expose
    public String writtenSolveEn;
    @SerializedName("mcqSolveBn")
    @Expose
    public String mcqSolveBn;
    @SerializedName("mcqSolveEn")
    @Expose
    public String mcqSolveEn;

    public int getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamShortName() {
        return examShortName;
    }

    public String getExamCode() {
        return examCode;
    }

    public String getHighestMarks() {
        return highestMarks;
    }

    public String getCmp() {
        return cmp;
    }

    public String getBmp() {
        return bmp;
    }

    public String getWrittenFullMarks() {
        return writtenFullMarks;
    }

    public String getWrittenMarks() {
        return writtenMarks;
    }

    public String getMcqFullMarks() {
        return mcqFullMarks;
    }

    public String getMcqMarks() {
        return mcqMarks;
    }

    public String getFullMarks() {
        return fullMarks;
    }

    public String getObtainedMarks() {
        return obtainedMarks;
    }

    public String getWrittenSolveBn() {
        return writtenSolveBn;
    }

    public String getWrittenSolveEn() {
        return writtenSolveEn;
    }

    public String getMcqSolveBn() {
        return mcqSolveBn;
    }

    public String getMcqSolveEn() {
        return mcqSolveEn;
    }
}
