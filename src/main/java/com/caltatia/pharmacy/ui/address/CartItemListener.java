package com.caltatia.pharmacy.ui.address;

/**
 * Callbacks from a cart row, each keyed by the id of the cart item acted on.
 */
public interface CartItemListener {
    void onQuantityIncreased(int id);

    void onQuantityDecreased(int id);

    void onSelectionChanged(int id, boolean moreAvailable, boolean passSoldInd);

    void remove(int id);
}
