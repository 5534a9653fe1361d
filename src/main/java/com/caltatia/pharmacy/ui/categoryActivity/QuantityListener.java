package com.caltatia.pharmacy.ui.categoryActivity;

/**
 * Reports a change to the item at a list position for the given product id.
 */
public interface QuantityListener {
  void onItemChanged(int position, int ProductId);
}
