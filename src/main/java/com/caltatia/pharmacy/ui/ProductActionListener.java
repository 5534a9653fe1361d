/*
 * Callbacks a product list raises to its host: a product picked with its option, a tag code
 * tapped, or a quantity changed, each with the item position.
 */
package com.caltatia.pharmacy.ui;

import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.model.Product;

public interface ProductActionListener {

  void onProductSelected(Product product, ProductOption productOption, int position);

  void onTagSelected(String code, int position);

  void onQuantityChanged(int productId, int quantity, int position);

}
