package com.caltatia.pharmacy.ui.detailActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.repository.UserRepository;

/**
 * Holds what the product detail screen is built from.
 */
public class DetailContract {

    /**
     * Factory that Injection.provideDetailFactory builds for the product detail view model.
     */
    public static class DetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final DataRepository repository;

        private final UserRepository userRepository;

        public DetailViewModelFactory(DataRepository repository, UserRepository userRepository) {
            this.repository = repository;
            this.userRepository = userRepository;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
                return (T) new ProductDetailViewModel(repository, userRepository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
