package com.caltatia.pharmacy.ui.address;

/**
 * Callbacks from a cart row, each keyed by the adapter position of the item acted on.
 */
public interface CartItemListener {
    void onQuantityIncreased(int position);

    void onQuantityDecreased(int position);

    void onSelectionChanged(int position, boolean main, boolean selected);

    void remove(int position);
}
