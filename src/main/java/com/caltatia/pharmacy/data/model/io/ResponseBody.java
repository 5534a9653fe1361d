/*
 * Generic envelope for API responses: a data payload of type T plus optional links, meta, total
 * and status fields.
 */
package com.caltatia.pharmacy.data.model.io;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResponseBody<T> {

    @SerializedName("data")
    private T data;
    @SerializedName("links")
    private Links links;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("total")
    private Integer total;

    @SerializedName("status")
    private String status;

    public ResponseBody(T data, Links links, Meta meta, Integer total, String status) {
        this.data = data;
        this.links = links;
        this.meta = meta;
        this.total = total;
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public Links getLinks() {
        return links;
    }

    /**
     * Builds a Meta from total when the response has no meta object but carries a total. For
     * example, meta null and total 42 give new Meta(42), while both null give null.
     */
    public Meta getMeta() {
        return meta == null && total != null ? getTotalAsMeta() : meta;
    }

    public Integer getTotal() {
        return total;
    }

    public Meta getTotalAsMeta() {
        return new Meta(total);
    }

    /**
     * An exact, case-sensitive match, so a null status or any other value counts as failure.
     */
    public boolean isSuccess() {
        return status != null && status.equals("success");
    }
}
