package com.caltatia.pharmacy.data.database.product;

/**
 * A chosen variation option of a product; the product cards pass none (null).
 */
public class ProductOption {
    private boolean orderable;
    private boolean indexed;
    private String deliveryTo;

    public boolean isOrderable() {
        return orderable;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public String getDeliveryTo() {
        return deliveryTo;
    }
}
