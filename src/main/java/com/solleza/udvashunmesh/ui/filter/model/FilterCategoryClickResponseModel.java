/*
 * Holds the payload of a status change reply: the sub-category id, the category id and a status
 * string read from the short JSON keys "scId", "caId" and "s". The ids arrive as strings, the same
 * form in which the presenter's change methods accept them.
 */
package com.solleza.udvashunmesh.ui.filter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterCategoryClickResponseModel {
    @SerializedName("scId")
    @Expose
    private String subCategoryID = null;
    @SerializedName("caId")
    @Expose
    private String categoryId = null;
    @SerializedName("s")
    @Expose
    private String activity ;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }
}
