/*
 * Describes one payment option from the configuration list: its display name, gateway identifier,
 * description and minimum order total. The minimum is kept as the raw JSON string, so any numeric
 * comparison needs parsing by the caller.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PaymentMethod {
    @SerializedName("name")
    private String name;
    @SerializedName("gateway")
    private String gateway;
    @SerializedName("desc")
    private String desc;
    @SerializedName("minimum_order_total")
    private String minimumOrderTotal;

    public PaymentMethod(String name, String gateway, String desc, String minimumOrderTotal) {
        this.name = name;
        this.gateway = gateway;
        this.desc = desc;
        this.minimumOrderTotal = minimumOrderTotal;
    }

    public String getDesc() {
        return desc;
    }

    public String getGateway() {
        return gateway;
    }

    public String getMinimumOrderTotal() {
        return minimumOrderTotal;
    }

    public String getName() {
        return name;
    }
}
