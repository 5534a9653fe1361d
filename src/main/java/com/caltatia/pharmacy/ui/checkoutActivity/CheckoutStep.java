/*
 * Names the three checkout stages in order; the view model starts at CART.
 */
package com.caltatia.pharmacy.ui.checkoutActivity;

public enum CheckoutStep {
    CART,ADDRESS, PAYMENT
}
