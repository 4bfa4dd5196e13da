/*
 * Describes one selectable sub-category within a filter category: its id, its name and an active
 * flag, which Gson reads from "subCategoryId", "subCategoryName" and "isActive".
 */
package com.solleza.udvashunmesh.ui.filter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryList {

    @SerializedName("subCategoryId")
    @Expose
    public int subCategoryId;

    @SerializedName("subCategoryName")
    @Expose
    public String subCategoryName;

    /**
     * Boxed, so a missing key leaves it null rather than false, and any code that unboxes it must
     * handle that case.
     */
    @SerializedName("isActive")
    @Expose
    public Boolean isActive;

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }


}
