package com.caltatia.pharmacy.ui.detailActivity;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.products.ProductDetailViewModelFactory;

/**
 * Holds what the product detail screen is built from.
 */
public class DetailContract {

    /**
     * The factory that Injection.provideDetailFactory builds: ProductDetailViewModelFactory, which
     * also makes the product detail view model, under this name.
     */
    public static class DetailViewModelFactory extends ProductDetailViewModelFactory {

        /**
         * Both repositories go to the parent factory unchanged.
         */
        public DetailViewModelFactory(DataRepository repository, UserRepository userRepository) {
            super(repository, userRepository);
        }
    }
}
