/*
 * Gson model of the notice response. Boxed Boolean fields stay null when the server omits the key.
 * The same holds for data and message.
 */
package com.solleza.udvashunmesh.ui.common_web_view.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadMoreModelResponse {

    @SerializedName("isAuthenticated")
    @Expose
    public Boolean isAuthenticated;
    /**
     * Holds the notice itself; the activity reads its detailsHtml only after isSuccess is true.
     */
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("isSuccess")
    @Expose
    public Boolean isSuccess;

    public Boolean getAuthenticated() {
        return isAuthenticated;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }


}
