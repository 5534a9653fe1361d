package com.caltatia.pharmacy.data.database.product;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Bookmarked products, and the stock the cart keeps for a product.
 */
public interface ProductDao {
    LiveData<Integer> getProductStock(Integer id);

    LiveData<List<Integer>> getFavoriteIds();

    void insertFavorite(ProductQuantity productQuantity);

    void deleteFavorite(Integer id);
}
