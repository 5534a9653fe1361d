package com.caltatia.pharmacy.data.model.io;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Paging data of a response; ResponseBody builds one from the top-level total when meta is absent.
 */
@Keep
public class Meta {
    /**
     * Boxed, so a missing total stays null instead of becoming zero.
     */
    @SerializedName("total")
    private Integer total;

    public Meta(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }
}
