/*
 * Groups the title, requires, min_amount and cost settings of a shipping method and tells whether
 * a usable cost is set.
 */
package com.caltatia.pharmacy.data.database.shipping;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Settings {
    public Settings(Setting title, Setting requires, Setting min_amount, Setting cost) {
        this.title = title;
        this.requires = requires;
        this.min_amount = min_amount;
        this.cost = cost;
    }

    @SerializedName("title")
    private Setting title;

    @SerializedName("requires")
    private Setting requires;

    @SerializedName("min_amount")
    private Setting min_amount;

    @SerializedName("cost")
    private Setting cost;

    public Setting getCost() {
        return cost;
    }

    public Setting getMinAmount() {
        return min_amount;
    }

    public Setting getRequires() {
        return requires;
    }

    public Setting getTitle() {
        return title;
    }

    /**
     * True only when a cost setting exists and its value holds a non-blank character, so a value
     * of "  " counts as no cost.
     */
    public boolean hasCost() {
        return cost!=null&&cost.getValue()!=null&&!cost.getValue().trim().isEmpty();
    }
}
