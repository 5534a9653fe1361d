package com.caltatia.pharmacy.ui.checkoutActivity;

/**
 * One cart item the server check found invalid, with the kind of issue and any new limit or price.
 */
public class CartItemValidity {
    private Integer itemId;
    private String itemName;
    private Integer quantityLimit;
    private Integer newPrice;
    private ValidityStatus status;

    /**
     * Only id and name are stored here; limit, price and status are filled through the setters.
     */
    public CartItemValidity(Integer itemId, String productId, String itemName, Integer quantityLimit) {
        this.itemId = itemId;
        this.itemName = itemName;

    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getQuantityLimit() {
        return quantityLimit;
    }

    public void setQuantityLimit(Integer quantityLimit) {
        this.quantityLimit = quantityLimit;
    }

    public Integer getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(Integer newPrice) {
        this.newPrice = newPrice;
    }

    public void setStatus(ValidityStatus status) {
        this.status = status;
    }

    public ValidityStatus getStatus() {
        return status;
    }

    /**
     * Each status maps to a distinct cart repair in the view model.
     */
    public enum ValidityStatus{ OUT_OF_STOCK, NOT_ENOUGH_QTY, PRICE_CHANGED }


}
