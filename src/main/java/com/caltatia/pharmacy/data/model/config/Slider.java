/*
 * Groups an enable flag, an auto-scroll flag and a list of items. AppConfig uses this one shape
 * for both its slider and its banners sections.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Slider {
    @SerializedName("enable")
    private Boolean enable;

    @SerializedName("auto_scroll")
    private Boolean autoScroll;

    /**
     * Null when the JSON has no items key. AppConfig's enabled checks call isEmpty on this list,
     * so it should be present whenever the section is.
     */
    @SerializedName("items")
    private List<Item> items = null;

    public Slider(Boolean enable, Boolean autoScroll, List<Item> items) {
        this.enable = enable;
        this.autoScroll = autoScroll;
        this.items = items;
    }

    public Boolean getAutoScroll() {
        return autoScroll;
    }

    public Boolean getEnable() {
        return enable;
    }

    public List<Item> getItems() {
        return items;
    }
}
