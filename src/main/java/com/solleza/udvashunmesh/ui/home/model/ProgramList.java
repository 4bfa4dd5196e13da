/*
 * Gson model for one program record: admission date and batch, branch, campus, institute, program
 * and session details, plus a version of study. Where the JSON supplies both, an id and a name are
 * kept, as with batch, branch, campus, program and session. Every serialized field is read-only
 * through a getter. The select flag is the only field that can be changed, and it carries no Gson
 * annotation.
 */
package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramList {
    @SerializedName("admissionDate")
    @Expose
    private String admissionDate;
    @SerializedName("batchDays")
    @Expose
    private String batchDays;
    /**
     * Integer rather than int, so an id missing from the JSON comes back null. Unboxing such a
     * value into an int throws NullPointerException.
     */
    @SerializedName("batchId")
    @Expose
    private Integer batchId;
    @SerializedName("batchName")
    @Expose
    private String batchName;
    @SerializedName("batchTime")
    @Expose
    private String batchTime;
    @SerializedName("batchVersionOfStudy")
    @Expose
    private String batchVersionOfStudy;
    @SerializedName("branchId")
    @Expose
    private Integer branchId;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("campusId")
    @Expose
    private Integer campusId;
    @SerializedName("campusName")
    @Expose
    private String campusName;
    @SerializedName("instituteEiin")
    @Expose
    private String instituteEiin;
    @SerializedName("instituteName")
    @Expose
    private String instituteName;
    @SerializedName("prnNo")
    @Expose
    private String prnNo;
    @SerializedName("program")
    @Expose
    private String program;
    @SerializedName("programId")
    @Expose
    private Integer programId;
    @SerializedName("programShortName")
    @Expose
    private String programShortName;
    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("sessionId")
    @Expose
    private Integer sessionId;

    @SerializedName("versionOfStudy")
    @Expose
    private String versionOfStudy;

    private boolean select;

    public String getAdmissionDate() {
        return admissionDate;
    }

    public String getBatchDays() {
        return batchDays;
    }

    public Integer getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBatchTime() {
        return batchTime;
    }

    public String getBatchVersionOfStudy() {
        return batchVersionOfStudy;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public Integer getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getInstituteEiin() {
        return instituteEiin;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getPrnNo() {
        return prnNo;
    }

    public String getProgram() {
        return program;
    }

    public Integer getProgramId() {
        return programId;
    }

    public String getProgramShortName() {
        return programShortName;
    }

    public String getSession() {
        return session;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getVersionOfStudy() {
        return versionOfStudy;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only mutator in the class. Re-parsing a record yields a new object, and its select
     * starts false again unless the JSON sets it.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
