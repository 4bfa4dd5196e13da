package com.solleza.udvashunmesh.ui.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Icon list envelope. data is null when the key is absent.
 */
public class IconResponseModel {

    @SerializedName("data")
    @Expose
    private List<IconData> data = null;

    public List<IconData> getData() {
        return data;
    }
}
