/*
 * Holds the help screen data that Gson parses from JSON: help text, a contact number and a contact
 * email, each mapped by its serialized key and marked for Gson.
 */
package com.solleza.udvashunmesh.ui.login_landing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelpResponse {

    /**
     * A key absent from the JSON leaves its field null, so any getter here can return null.
     */
    @SerializedName("helpText")
    @Expose
    private String helpText;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("contactEmail")
    @Expose
    private String contactEmail;

    public String getContactEmail() {
        return contactEmail;
    }
    public String getContactNo() {
        return contactNo;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }
}
