/*
 * Holds one configurable setting of a shipping method. Every part, including the current value and
 * the default, is kept as a string exactly as the JSON sends it, and Settings groups four of
 * these.
 */
package com.caltatia.pharmacy.data.database.shipping;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Setting {

    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    @SerializedName("default")
    private String _default;

    @SerializedName("tip")
    private String tip;

    @SerializedName("placeholder")
    private String placeholder;

    public Setting(String id, String label, String description, String type, String value, String _default, String tip, String placeholder) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.type = type;
        this.value = value;
        this._default = _default;
        this.tip = tip;
        this.placeholder = placeholder;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String get_default() {
        return _default;
    }

}
