package com.caltatia.pharmacy.data.database.product;

/**
 * A variation of a product, keyed by its id.
 */
public class ProductVariation {
    /**
     * Boxed, so an unset id is null rather than 0.
     */
    private Integer id;

    public Integer getId() {
        return id;
    }
}
