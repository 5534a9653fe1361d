/*
 * Holds a city parsed from JSON, linked to its state through stateId, with both ids kept as
 * strings.
 */
package com.caltatia.pharmacy.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class City {
    @SerializedName("id")
    private String id;

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("fname")
    private String name;

    public City(String id, String stateId, String name) {
        this.id = id;
        this.stateId = stateId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStateId() {
        return stateId;
    }

    @Override
    public String toString() {
        return name;
    }
}
