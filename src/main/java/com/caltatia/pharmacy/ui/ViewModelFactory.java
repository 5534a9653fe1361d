/*
 * Builds the screen view models that take the shared DataRepository, giving each the repository
 * instance passed at construction; an unlisted class throws IllegalArgumentException naming it.
 */
package com.caltatia.pharmacy.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.ui.categoryActivity.CategoryViewModel;
import com.caltatia.pharmacy.ui.ordersActivity.OrdersViewModel;
import com.caltatia.pharmacy.ui.paymentActivity.PaymentViewModel;
import com.caltatia.pharmacy.ui.productListActivity.ProductListViewModel;

/**
 * Factory for ViewModels
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private final DataRepository repository;

  public ViewModelFactory(DataRepository repository) {
    this.repository = repository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Checks run in order and the first match wins; because isAssignableFrom also accepts
    // supertypes, a request for a common superclass such as ViewModel itself gets a
    // CategoryViewModel.
    if (modelClass.isAssignableFrom(CategoryViewModel.class)) {
      return (T) new CategoryViewModel(repository);
    } else if (modelClass.isAssignableFrom(ProductListViewModel.class)) {
      return (T) new ProductListViewModel(repository);
    } else if (modelClass.isAssignableFrom(OrdersViewModel.class)) {
      return (T) new OrdersViewModel(repository);
    } else if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
      return (T) new PaymentViewModel(repository);
    }
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
