package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notice icon: its id, which notices name as iconId, and the picture as Base64 text.
 */
public class IconData {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("image")
    @Expose
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
