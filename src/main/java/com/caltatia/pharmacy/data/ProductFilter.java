/*
 * Serializable pair of a FilterType and its string value, passed in lists to the repository and
 * remote source to narrow product queries. Numeric values go through String.valueOf, and three
 * preset single-element lists cover best-selling, newest and discounted listings.
 */
package com.caltatia.pharmacy.data;

import com.caltatia.pharmacy.data.model.FilterType;
import com.caltatia.pharmacy.utilities.BarcodeChecksum;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class ProductFilter implements Serializable {
    public static final List<ProductFilter> BEST_SELLING = Collections.singletonList(new ProductFilter(FilterType.ORDER_BY, FilterType.SortOrder.BEST_SELL.toString()));
    public static final List<ProductFilter> NEWEST = Collections.singletonList(new ProductFilter(FilterType.ORDER_BY, FilterType.SortOrder.NEWEST.toString()));
    public static final List<ProductFilter> DISCOUNTED = Collections.singletonList(new ProductFilter(FilterType.OFF, "1"));

    private FilterType type;
    private String value;

    public ProductFilter(FilterType type, int value) {
        this(type, String.valueOf(value));
    }

    public ProductFilter(FilterType type, String value) {
        this(type, value, "");
    }

    public ProductFilter(FilterType type, String value, String title) {
        this.type = type;
        this.value = value;
    }

    public FilterType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Sums the hash of the type's name, the value's hash and a check digit computed over the type
     * name, value and value hash; a null value throws.
     */
    @Override
    public int hashCode() {
        int verifyDigit = BarcodeChecksum.computeCheckDigit(type.toString() + value + value.hashCode());

        return type.toString().hashCode() + value.hashCode() + verifyDigit;
    }
}
