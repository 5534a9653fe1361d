/*
 * Turns a list of product categories into a JSON array string, using a new default Gson on each
 * call.
 */
package com.caltatia.pharmacy.data.database.product.converter;

import com.google.gson.Gson;
import com.caltatia.pharmacy.data.database.product.ProductCategory;

import java.util.List;

public class CategoryListConverter {
    public String toJson(List<ProductCategory> categories) {
        return new Gson().toJson(categories);
    }
}
