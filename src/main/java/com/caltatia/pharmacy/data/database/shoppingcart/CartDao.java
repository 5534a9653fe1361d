/*
 * Declares the shopping-cart data operations. They insert, find and delete items by local id or by
 * product and variation, update quantity, subtotal and stock, and expose items, summaries, count
 * and total as LiveData that can be observed.
 */
package com.caltatia.pharmacy.data.database.shoppingcart;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CartDao {
    void insertItem(CartItem item);

    void deleteById(int id);

    void clear();

    LiveData<List<CartItem>> getCartItems();

    LiveData<Integer> getCartTotal();

    CartItem getItem(int prodId, int varId);

    int countSameProduct(int prodId, int varId);

    void deleteByLocalId(int localId);

    CartItem getItemById(Integer id);

    LiveData<Integer> getCartCount();

    LiveData<List<CartItemSummary>> getItemSummaries();

    void removeItem(int id);

    void updateQuantity(int itemId, int quantity);

    void updateSubtotal(Integer itemId, Integer subtotalItem);

    void updateStock(int itemId, int ava);
}
