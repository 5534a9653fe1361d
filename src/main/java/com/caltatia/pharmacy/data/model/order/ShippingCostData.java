package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.u.c_2;

/**
 * Request for a shipping quote from weight, city, method and order total.
 */
@Keep
public class ShippingCostData {
    @c_2("weight")
    private Integer weight;

    /**
     * city is sent as a String, the same type as Address.cityId.
     */
    @c_2("city")
    private String city;

    @c_2("method")
    private Integer method;

    @c_2("total")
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
