/*
 * Gson model of the notice payload nested in ReadMoreModelResponse. Each field takes the JSON key
 * named in its annotation.
 */
package com.solleza.udvashunmesh.ui.common_web_view.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * Being primitive, an absent key leaves 0 here.
     */
    @SerializedName("postId")
    @Expose
    public int postId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("publishDate")
    @Expose
    public String publishDate;
    /**
     * Raw HTML that the activity renders in its WebView.
     */
    @SerializedName("detailsHtml")
    @Expose
    public String detailsHtml;
    @SerializedName("meta")
    @Expose
    public String meta;
    @SerializedName("categoryTypeId")
    @Expose
    public int categoryTypeId;
    @SerializedName("colorCode")
    @Expose
    public String colorCode;

    public int getPostId() {
        return postId;
    }

    public String getName() {
        return name;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getDetailsHtml() {
        return detailsHtml;
    }

    public String getMeta() {
        return meta;
    }

    public int getCategoryTypeId() {
        return categoryTypeId;
    }


    public String getColorCode() {
        return colorCode;
    }


}
