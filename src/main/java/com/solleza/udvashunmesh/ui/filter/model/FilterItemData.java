/*
 * Represents one filter category together with its sub-categories, which Gson reads from
 * "categoryId", "categoryName" and "subCategoryList". The fields are public and can also be
 * reached through the accessors.
 */
package com.solleza.udvashunmesh.ui.filter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterItemData {

    @SerializedName("categoryId")
    @Expose
    public int categoryId;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    /**
     * Null when the key is missing and empty for an empty JSON array, so callers must tell the two
     * cases apart.
     */
    @SerializedName("subCategoryList")
    @Expose
    public List<SubCategoryList> subCategoryList = null;

    /**
     * Carries no Gson annotation, unlike the fields above, and starts false; it holds whether this
     * category's group is open in the list.
     */
    public Boolean isExpanded = false;
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<SubCategoryList> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategoryList> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

}
