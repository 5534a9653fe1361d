package com.caltatia.pharmacy.data.database.product;

/**
 * A product review; no endpoint serves reviews yet.
 */
public class Review {
    /**
     * Primitive, so an unset product id reads as 0, not null.
     */
    private int productId;

    public int getProductId() {
        return productId;
    }
}
