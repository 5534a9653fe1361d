package com.caltatia.pharmacy.utilities;

import com.caltatia.pharmacy.data.ProductFilter;

import java.util.List;

public class ListHashes {
    public static int computeListHash(List<ProductFilter> filterList, int seed) {
        // Both a null list and an empty list return the seed unchanged.
        if (filterList == null || filterList.isEmpty()) return seed;
        for (ProductFilter filter : filterList) {
            // The sum does not depend on order, so reordered lists give the same hash.
            seed += filter.hashCode();
        }
        return seed;
    }
}
