/*
 * Describes one shipping option from the configuration list. Unlike PaymentMethod, it identifies
 * the option by an Integer method code rather than a gateway string. The minimum order total is
 * again an unparsed string.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShippingMethod {
    @SerializedName("name")
    private String name;
    /**
     * Nullable, so a missing key yields null rather than zero, and unboxing it then throws.
     */
    @SerializedName("method")
    private Integer method;
    @SerializedName("desc")
    private String desc;
    @SerializedName("minimum_order_total")
    private String minimumOrderTotal;

    public ShippingMethod(String name, Integer method, String desc, String minimumOrderTotal) {
        this.name = name;
        this.method = method;
        this.desc = desc;
        this.minimumOrderTotal = minimumOrderTotal;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getMethod() {
        return method;
    }

    public String getMinimumOrderTotal() {
        return minimumOrderTotal;
    }

    public String getName() {
        return name;
    }
}
