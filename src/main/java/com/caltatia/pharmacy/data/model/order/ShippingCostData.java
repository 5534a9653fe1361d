/*
 * Request for a shipping cost quote: package weight, destination city, shipping method code and
 * order total, written under the keys weight, city, method and total. Values are set once through
 * the constructor and read only through getters.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShippingCostData {
    @SerializedName("weight")
    private Integer weight;

    @SerializedName("city")
    private String city;

    @SerializedName("method")
    private Integer method;

    @SerializedName("total")
    private Integer total;

    public ShippingCostData(Integer weight, String city, Integer method, Integer total) {
        this.weight = weight;
        this.city = city;
        this.method = method;
        this.total = total;
    }

    public String getCity() {
        return city;
    }

    public Integer getMethod() {
        return method;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getWeight() {
        return weight;
    }
}
