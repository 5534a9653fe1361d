/*
 * Carries one cart line's problem found by an availability check. It holds the line's id and
 * image, plus a quantity limit or a new price, tagged with a status. The checkout view model turns
 * each status into a cart change and publishes the list to the screen.
 */
package com.caltatia.pharmacy.ui.checkoutActivity;

public class CartItemValidity {
    /**
     * Passed to the repository's cart removal and update calls as the line's id.
     */
    private Integer itemId;
    private String imageSrc;
    private Integer quantityLimit;
    private Integer newPrice;
    private ValidityStatus status;

    /**
     * Only the id and the image source are stored here; limit, price and status are filled
     * through the setters.
     */
    public CartItemValidity(Integer itemId, String name, String imageSrc, Integer price) {
        this.itemId = itemId;
        this.imageSrc = imageSrc;

    }

    public Integer getItemId() {
        return itemId;
    }

    public String getImageSrc() {
        return imageSrc;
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
     * OUT_OF_STOCK removes the line and NOT_ENOUGH_QTY caps its quantity at the limit.
     * PRICE_CHANGED updates the price, or removes the line when no new price is set.
     */
    public enum ValidityStatus{ OUT_OF_STOCK, NOT_ENOUGH_QTY, PRICE_CHANGED }


}
