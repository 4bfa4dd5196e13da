/*
 * Holds the privacy link that Gson parses from the privacyUrl key of the terms response; it offers
 * only a getter.
 */
package com.solleza.udvashunmesh.ui.login_landing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsResponseModel {

    @SerializedName("privacyUrl")
    @Expose
    private String privacyUrl;

    public String getPrivacyUrl() {
        return privacyUrl;
    }
}
