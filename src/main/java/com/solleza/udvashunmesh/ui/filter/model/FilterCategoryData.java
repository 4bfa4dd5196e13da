/*
 * Describes one entry in the filter category list: its type id, display name and icon id. The ids
 * are primitive int, so a missing key leaves them at 0.
 */
package com.solleza.udvashunmesh.ui.filter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterCategoryData {
    @SerializedName("categoryTypeId")
    @Expose
    private int categoryTypeId;
    @SerializedName("categoryTypeName")
    @Expose
    private String categoryTypeName;
    @SerializedName("iconId")
    @Expose
    private int iconId;

    public int getCategoryTypeId() {
        return categoryTypeId;
    }

    /**
     * Takes an Integer and unboxes it into the int field, so passing null throws
     * NullPointerException.
     */
    public void setCategoryTypeId(Integer categoryTypeId) {
        this.categoryTypeId = categoryTypeId;
    }

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        this.categoryTypeName = categoryTypeName;
    }



    public int getIconId() {
        return iconId;
    }

    /**
     * Unboxes the same way as setCategoryTypeId, so a null argument throws.
     */
    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

}
