package com.caltatia.pharmacy.utilities;

import com.caltatia.pharmacy.data.ProductFilter;

import java.util.List;

public class ListHashes {
    public static int computeListHash(List<ProductFilter> filterList, int i) {
        // Both a null list and an empty list return the seed i unchanged.
        if (filterList == null || filterList.isEmpty()) return i;
        for (ProductFilter filter : filterList) {
            // The sum does not depend on order, so reordered lists give the same hash.
            i += filter.hashCode();
        }
        return i;
    }
}
