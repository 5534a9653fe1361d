package com.caltatia.pharmacy.data.database.product;

/**
 * A chosen variation option of a product; the product cards pass none (null).
 */
public class ProductOption {
    /**
     * No constructor or setter in this class assigns it.
     */
    private String deliveryTo;

    public String getDeliveryTo() {
        return deliveryTo;
    }
}
