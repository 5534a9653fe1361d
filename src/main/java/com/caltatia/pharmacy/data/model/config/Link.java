package com.caltatia.pharmacy.data.model.config;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Target of a slider, banner or message: type is category, brand, product or link.
 */
@Keep
public class Link {
    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * True when either part is null or empty, so a usable link needs both a type and a value.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(type) || TextUtils.isEmpty(value);
    }
}
