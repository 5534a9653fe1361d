package com.caltatia.pharmacy.data.database.discount;

import com.google.gson.annotations.SerializedName;

/**
 * Serialises as an object holding only "value".
 */
public class JsonValue {
    @SerializedName("value")
    private Object value;

    // the key is accepted but not stored
    public JsonValue(String key, Object value) {
        this.value = value;
    }
}
