package com.caltatia.pharmacy.ui.categoryActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.Product;

import java.util.List;

/**
 * Holds categories and cart actions for CategoryActivity; the categories come from the
 * repository, which setup asks to load them.
 */
@Deprecated
public class CategoryViewModel extends ViewModel {
  private DataRepository repository;

  public CategoryViewModel(DataRepository repository) {
    this.repository = repository;
    // The returned value is not kept; the call is made only for its side effect on the repository.
    repository.getCartCounts();
    setup();
  }

  private void setup() {
    repository.reloadCategories(false);
  }

  public void addToCart(Product item, ProductOption option) {
    // Each add uses quantity 1.
    CartItem cartItem = new CartItem(item, option, 1);

    repository.addToCart(cartItem);
  }

  public LiveData<List<Category>> getCategories() {
    return repository.getCategoriesLiveData();
  }

  /**
   * Parameter order is product id then quantity, matching the activity's call.
   */
  public void decreaseItem(int productId, int quantity) {
    repository.decreaseItem(productId, quantity);
  }

  LiveData<Integer> getCartItemCount() {
    return repository.getCartItemCount();
  }

}
