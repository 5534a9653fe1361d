package com.caltatia.pharmacy.data.database.shoppingcart;

/**
 * Lightweight cart projection with only the item id, product id and quantity.
 */
public class CartItemSummary {
    public CartItemSummary(Integer itemId, Integer productId, int quantity) {
        this.itemId = itemId;
        this.productId = productId;
        this.quantity = quantity;
    }

    private Integer itemId;
    private Integer productId;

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
}
