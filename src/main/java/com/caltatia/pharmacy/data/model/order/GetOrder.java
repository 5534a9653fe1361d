/*
 * Summary row for one order as Gson reads it from JSON: its code, two totals (total and btotal),
 * the status, shipping and payment status codes, and the creation time as text. It has only a
 * constructor and getters, so nothing can change an instance through its methods once it is built.
 * The numbers are boxed Integers, so a key missing from the JSON leaves null, and unboxing it
 * would throw.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GetOrder {
    @SerializedName("code")
    private String code;

    @SerializedName("total")
    private Integer total;

    @SerializedName("btotal")
    private Integer btotal;

    @SerializedName("status")
    private Integer status;

    @SerializedName("shipping")
    private Integer shipping;

    @SerializedName("paymentstatus")
    private Integer paymentstatus;

    /**
     * The JSON key is create_at, and this field only fills if the incoming key matches it exactly.
     */
    @SerializedName("create_at")
    private String createAt;

    public GetOrder(String code, Integer total, Integer btotal, Integer status, Integer shipping, Integer paymentstatus, String createAt) {
        this.code = code;
        this.total = total;
        this.btotal = btotal;
        this.status = status;
        this.shipping = shipping;
        this.paymentstatus = paymentstatus;
        this.createAt = createAt;
    }

    public Integer getBtotal() {
        return btotal;
    }

    public String getCode() {
        return code;
    }

    public String getCreateAt() {
        return createAt;
    }

    public Integer getPaymentstatus() {
        return paymentstatus;
    }

    public Integer getShipping() {
        return shipping;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }
}
