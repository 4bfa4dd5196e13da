/*
 * Gson model for one notification entry: category, color code, icon and post ids, a meta string, a
 * name, publish date text and a showDetails flag. Fields are public and exposed through getters;
 * there are no setters. Missing int keys leave 0, while showDetails, being a Boolean, stays null.
 */
package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @SerializedName("categoryTypeId")
    @Expose
    public int categoryTypeId;

    @SerializedName("colorCode")
    @Expose
    public String colorCode;

    @SerializedName("iconId")
    @Expose
    public int iconId;

    @SerializedName("meta")
    @Expose
    public String meta;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("postId")
    @Expose
    public int postId;

    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @SerializedName("publishDate")
    @Expose
    public String publishDate;

    @SerializedName("showDetails")
    @Expose
    public Boolean showDetails;

    public int getCategoryTypeId() {
        return categoryTypeId;
    }

    public String getColorCode() {
        return colorCode;
    }

    public int getIconId() {
        return iconId;
    }

    public String getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public int getPostId() {
        return postId;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public Boolean getShowDetails() {
        return showDetails;
    }
}
