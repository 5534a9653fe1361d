/*
 * Gson model for one line of an order detail. The fields are read from the JSON keys name, price
 * and num, and any key missing from the JSON leaves its field null.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an order detail.
 */
@Keep
public class OrderItem {
    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Integer price;

    @SerializedName("num")
    private Integer num;

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getNum() {
        return num;
    }
}
