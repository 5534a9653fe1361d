/*
 * Carries the per-line cart data that CartDao.getItemSummaries returns.
 */
package com.caltatia.pharmacy.data.database.shoppingcart;

/**
 * Lightweight cart projection with only the item id, product id, variation id and quantity.
 */
public class CartItemSummary {
    /**
     * All four values are set once here and there are no setters. Only quantity is a primitive
     * int, so it can never be null.
     */
    public CartItemSummary(Integer itemId, Integer productId, Integer variationId, int quantity) {
        this.itemId = itemId;
        this.productId = productId;
        this.variationId = variationId;
        this.quantity = quantity;
    }

    private Integer itemId;
    private Integer productId;
    private Integer variationId;

    private int quantity;

    public Integer getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getVariationId() {
        return variationId;
    }
}
