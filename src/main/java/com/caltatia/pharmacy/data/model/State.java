package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A province, read from the bundled states.json; the id arrives as a string.
 */
@Keep
public class State {
    @SerializedName("id")
    private String id;

    @SerializedName("fname")
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // The display text is the name, and it is null when fname is missing from the JSON.
        return name;
    }
}
