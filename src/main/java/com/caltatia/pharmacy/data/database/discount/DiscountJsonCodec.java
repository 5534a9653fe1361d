/*
 * Converts DiscountRule objects to and from JSON strings, creating a new Gson instance on every
 * call.
 */
package com.caltatia.pharmacy.data.database.discount;

import com.google.gson.Gson;

public class DiscountJsonCodec {
    public DiscountRule fromJson(String json) {
        return new Gson().fromJson(json, DiscountRule.class);
    }

    public String toJson(DiscountRule rule) {
        return new Gson().toJson(rule);
    }
}
