/*
 * Declares the bookmark operations: a live list of bookmarked product ids, adding a bookmark and
 * removing one by id.
 */
package com.caltatia.pharmacy.data.database.product;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Bookmarked products.
 */
public interface ProductDao {
    LiveData<List<Integer>> getFavoriteIds();

    void insertFavorite(ProductQuantity productQuantity);

    void deleteFavorite(Integer id);
}
