package com.caltatia.pharmacy.ui.categoryActivity;

/**
 * Reports a click on a category row: the category id and the row's list position.
 */
public interface QuantityListener {
  void onItemChanged(int categoryId, int position);
}
