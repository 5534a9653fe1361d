/*
 * Creates MainViewModel, CheckoutViewModel and ProductDetailViewModel, all from the one
 * DataRepository and UserRepository given to the constructor. create tests the requested class
 * against each in turn and throws IllegalArgumentException for any other class.
 */
package com.caltatia.pharmacy.ui.products;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutViewModel;
import com.caltatia.pharmacy.ui.detailActivity.ProductDetailViewModel;
import com.caltatia.pharmacy.ui.main.MainViewModel;

/**
 * Factory for the ViewModels that need both the data and the user repository.
 */
public class ProductDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private final DataRepository repository;

  private final UserRepository userRepository;

  public ProductDetailViewModelFactory(DataRepository repository, UserRepository userRepository) {
    this.repository = repository;
    this.userRepository = userRepository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // isAssignableFrom also holds for a supertype. For example, asking for ViewModel.class matches
    // here first and gets a MainViewModel.
    if (modelClass.isAssignableFrom(MainViewModel.class)) {
      return (T) new MainViewModel(repository, userRepository);
    } else if (modelClass.isAssignableFrom(CheckoutViewModel.class)) {
      return (T) new CheckoutViewModel(repository, userRepository);
    } else if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
      return (T) new ProductDetailViewModel(repository, userRepository);
    }
    // Reached for any class that is not one of the three or a supertype of one.
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
