/*
 * Serializes a list of integers to a JSON array string, such as [1,2,3].
 */
package com.caltatia.pharmacy.data.database.product.converter;

import com.google.gson.Gson;

import java.util.List;

public class IntegerListConverter {
    public String toJson(List<Integer> values) {
        return new Gson().toJson(values);
    }
}
