/*
 * Carries the student's profile, which Gson fills from JSON by the serialized names, together with
 * the programs the student takes. Any field whose key is missing from the JSON stays null, and the
 * image stays undecoded text until a caller decodes it.
 */
package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The student of GetStudentInfo, with the programs they are enrolled in. image is the profile
 * picture as Base64 text.
 */
public class Data {

    /**
     * Gson links each JSON key to its field through SerializedName, so a field's Java name may
     * differ from its key.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("registrationNo")
    @Expose
    private String registrationNo;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Stays null when the key is absent from the reply, so callers must check it before iterating.
     */
    @SerializedName("programList")
    @Expose
    private List<ProgramList> programList = null;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getImage() {
        return image;
    }

    public List<ProgramList> getProgramList() {
        return programList;
    }
}
