/*
 * Turns a list of product variations into a JSON array string, using a new default Gson on each
 * call.
 */
package com.caltatia.pharmacy.data.database.product.converter;

import com.google.gson.Gson;
import com.caltatia.pharmacy.data.database.product.ProductVariation;

import java.util.List;

public class ProductListConverter {
    public String toJson(List<ProductVariation> variations) {
        return new Gson().toJson(variations);
    }
}
