/*
 * Holds one exam's details and marks as parsed by Gson from the exam list, plus two local flags,
 * isExpanded and isChecked, that no JSON key fills. Most marks arrive as strings and are returned
 * as received; only examId, fullMarks and highestMarks are numeric. Getters return fields
 * unchanged, and setters exist only for cmp, bmp, the four solve fields and the two flags.
 */
package com.solleza.udvashunmesh.ui.course.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamData {
    /**
     * Primitive fields read 0 when their key is absent, so an examId of 0 cannot be told apart
     * from a missing one.
     */
    @SerializedName("examId")
    @Expose
    public int examId;

    @SerializedName("examName")
    @Expose
    public String examName;

    @SerializedName("fullMarks")
    @Expose
    public int fullMarks;

    /**
     * A double, unlike fullMarks, so a fractional highest mark such as 87.5 is kept.
     */
    @SerializedName("highestMarks")
    @Expose
    public double highestMarks;

    @SerializedName("cmp")
    @Expose
    public String cmp;
    @SerializedName("bmp")
    @Expose
    public String bmp;

    /**
     * These marks are kept as strings, so any arithmetic on them needs parsing first, and a null
     * means the key was absent or null.
     */
    @SerializedName("mcqFullMarks")
    @Expose
    public String mcqFullMarks;

    @SerializedName("writtenFullMarks")
    @Expose
    public String writtenFullMarks;

    @SerializedName("mcqMarks")
    @Expose
    public String mcqMarks;

    @SerializedName("writtenMarks")
    @Expose
    public String writtenMarks;


    @SerializedName("obtainedMarks")
    @Expose
    public String obtainedMarks;

    @SerializedName("mcqSolveEn")
    @Expose
    public String mcqSolveEn;

    @SerializedName("writtenSolveEn")
    @Expose
    public String writtenSolveEn;

    @SerializedName("mcqSolveBn")
    @Expose
    public String mcqSolveBn;

    @SerializedName("writtenSolveBn")
    @Expose
    public String writtenSolveBn;

    @SerializedName("examShortName")
    @Expose
    public String examShortName;

    @SerializedName("examCode")
    @Expose
    public String examCode;

    public String getMcqSolveEn() {
        return mcqSolveEn;
    }

    public void setMcqSolveEn(String mcqSolveEn) {
        this.mcqSolveEn = mcqSolveEn;
    }

    public String getWrittenSolveEn() {
        return writtenSolveEn;
    }

    public void setWrittenSolveEn(String writtenSolveEn) {
        this.writtenSolveEn = writtenSolveEn;
    }

    public String getMcqSolveBn() {
        return mcqSolveBn;
    }

    public void setMcqSolveBn(String mcqSolveBn) {
        this.mcqSolveBn = mcqSolveBn;
    }

    public String getWrittenSolveBn() {
        return writtenSolveBn;
    }

    public void setWrittenSolveBn(String writtenSolveBn) {
        this.writtenSolveBn = writtenSolveBn;
    }

    /**
     * Neither flag has a SerializedName; both start false on each new instance and are read and
     * set through the methods below.
     */
    public boolean isExpanded;
    public boolean isChecked;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public int getFullMarks() {
        return fullMarks;
    }

    public double getHighestMarks() {
        return highestMarks;
    }

    /**
     * cmp and bmp stay as the strings received and, unlike most fields, can be replaced through
     * setters.
     */
    public String getCmp() {
        return cmp;
    }

    public void setCmp(String cmp) {
        this.cmp = cmp;
    }

    public String getBmp() {
        return bmp;
    }

    public void setBmp(String bmp) {
        this.bmp = bmp;
    }
    public String getMcqFullMarks() {
        return mcqFullMarks;
    }

    public String getWrittenFullMarks() {
        return writtenFullMarks;
    }

    public String getMcqMarks() {
        return mcqMarks;
    }

    public String getWrittenMarks() {
        return writtenMarks;
    }

    public String getObtainedMarks() {
        return obtainedMarks;
    }

    public String getExamShortName() {
        return examShortName;
    }

    public String getExamCode() {
        return examCode;
    }
}
