/*
 * Five sort keys; ProductFilter's presets use FilterType.SortOrder, not this enum.
 */
package com.caltatia.pharmacy.data;

public enum SortOrder {
    DATE,
    RATING,
    BEST_SELL,
    PRICE_ASC,
    PRICE_DESC
}
