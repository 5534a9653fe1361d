package com.caltatia.pharmacy.ui.categoryActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;
import androidx.lifecycle.v;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.Product;

import java.util.List;

/**
 * Holds categories and cart actions for CategoryActivity; the categories data starts empty and
 * nothing here posts to it.
 */
@Deprecated
public class CategoryViewModel extends v {
  private o<List<Category>> categories;
  private DataRepository repository;

  public CategoryViewModel(DataRepository repository) {
    this.categories = new o<>();
    this.repository = repository;
    // The returned value is not kept; the call is made only for its side effect on the repository.
    repository.getCartCounts();
    setup();
  }

  private void setup() {
  }

  public void addToCart(Product item, ProductOption pvi) {
    // Each add uses quantity 1.
    CartItem cartItem = new CartItem(item, pvi, 1);

    // Any non-null option reaches a throw null, which raises NullPointerException, so only a null
    // option reaches the repository.
    if (pvi != null) {
      pvi.isOrderable();
      throw null;
    }

    if (pvi != null) {
      pvi.isIndexed();
      throw null;
    }
    repository.addToCart(cartItem);
  }

  public LiveData<List<Category>> getCategories() {
    return categories;
  }

  /**
   * Parameter order is position then product id, matching the activity's call.
   */
  public void decreaseItem(int id, int ProductId) {
    repository.decreaseItem(id, ProductId);
  }

  LiveData<Integer> getCartItemCount() {
    return repository.getCartItemCount();
  }

}
