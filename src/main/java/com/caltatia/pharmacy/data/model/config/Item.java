/*
 * One image entry with a link, used in both slider and banner item lists and bound from JSON by
 * Gson. AppConfig.getBannerItemsAt selects banner entries by their position.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Item {
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("position_id")
    private String positionId;
    /**
     * A nullable Integer. getBannerItemsAt unboxes it when comparing, so banner entries are
     * expected to carry this key.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("time")
    private Integer time;
    @SerializedName("link")
    private Link link;

    public Item(String imageUrl, String positionId, Integer position, Integer time, Link link) {
        this.imageUrl = imageUrl;
        this.positionId = positionId;
        this.position = position;
        this.time = time;
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Link getLink() {
        return link;
    }

    public Integer getPosition() {
        return position;
    }

    public String getPositionId() {
        return positionId;
    }

    public Integer getTime() {
        return time;
    }
}
