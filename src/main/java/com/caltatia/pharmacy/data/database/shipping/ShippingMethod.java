/*
 * Models a shipping method parsed from JSON, with its display title, position, enabled flag and
 * nested settings. getCostValue draws the price from those settings through Settings.hasCost.
 */
package com.caltatia.pharmacy.data.database.shipping;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShippingMethod {
    @SerializedName("title")
    private String title;

    @SerializedName("order")
    private Integer order;

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("method_id")
    private String methodId;

    @SerializedName("method_title")
    private String methodTitle;

    @SerializedName("method_description")
    private String methodDescription;

    @SerializedName("settings")
    private Settings settings;

    /**
     * Returns the cost string when Settings.hasCost accepts it and "0" otherwise, so a value of
     * "2500" passes through while a blank one becomes "0". settings must be non-null or this
     * throws.
     */
    public String getCostValue(){
        if (this.settings.hasCost()) return this.settings.getCost().getValue();
        return "0";
    }

    /**
     * Returns the wrapped Boolean, which stays null when the JSON omitted enabled.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public Integer getOrder() {
        return order;
    }

    public Settings getSettings() {
        return settings;
    }

    public String getMethodDescription() {
        return methodDescription;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public String getTitle() {
        return title;
    }

    public ShippingMethod(String title, Integer order, Boolean enabled, String methodId, String methodTitle, String methodDescription, Settings settings) {
        this.title = title;
        this.order = order;
        this.enabled = enabled;
        this.methodId = methodId;
        this.methodTitle = methodTitle;
        this.methodDescription = methodDescription;
        this.settings = settings;
    }
}
