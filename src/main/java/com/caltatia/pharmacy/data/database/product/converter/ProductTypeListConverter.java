/*
 * Turns a list of product options into a JSON array string, using a new default Gson on each call.
 */
package com.caltatia.pharmacy.data.database.product.converter;

import com.google.gson.Gson;
import com.caltatia.pharmacy.data.database.product.ProductOption;

import java.util.List;

public class ProductTypeListConverter {
    public String toJson(List<ProductOption> options) {
        return new Gson().toJson(options);
    }
}
