/*
 * Gson-mapped result for one product in a check: its id, list price, sale price, the integers
 * avacheck and ava, and a status string.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AvaCheckResultItem {
    @SerializedName("id")
    private Integer id;

    @SerializedName("price")
    private Integer price;

    @SerializedName("salesprice")
    private Integer salesprice;

    @SerializedName("avacheck")
    private Integer avacheck;

    @SerializedName("ava")
    private Integer ava;

    @SerializedName("status")
    private String status;

    public AvaCheckResultItem(Integer id, Integer price, Integer salesprice, Integer avacheck, Integer ava, String status) {
        this.id = id;
        this.price = price;
        this.salesprice = salesprice;
        this.avacheck = avacheck;
        this.ava = ava;
        this.status = status;
    }

    public Integer getAva() {
        return ava;
    }

    public Integer getAvacheck() {
        return avacheck;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getSalesprice() {
        // Falls back to price when no sale price was sent: price 500 with salesprice null gives
        // 500, and salesprice 400 gives 400. If both are null, the result is null.
        return salesprice == null ? price : salesprice;
    }

    public String getStatus() {
        return status;
    }
}
