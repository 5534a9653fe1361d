/*
 * Keeps the product list's filters in an insertion-ordered map, one per type, and publishes a copy
 * of them as filterList after every change. products switches to a new repository paged query for
 * each published list, with the same loadingStatus handed over for the repository to report on.
 * init seeds the map only while nothing has been published yet. refresh clears the repository's
 * cached products and republishes the same filters. Cart and bookmark data pass through from the
 * repository.
 */
package com.caltatia.pharmacy.ui.productListActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ProductFilter;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;
import com.caltatia.pharmacy.data.model.FilterType;
import com.caltatia.pharmacy.data.model.Product;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductListViewModel extends ViewModel {

    /**
     * One filter per type, as the request carries one value per query key.
     */
    private final Map<FilterType, ProductFilter> filters = new LinkedHashMap<>();

    private final MutableLiveData<List<ProductFilter>> filterList = new MutableLiveData<>();

    private final MutableLiveData<LoadingStatus> loadingStatus = new MutableLiveData<>();

    private final DataRepository repository;

    /**
     * Each new filter list starts a new paged query.
     */
    private final LiveData<PagedList<Product>> products;

    public ProductListViewModel(DataRepository repository) {
        this.repository = repository;
        // Each published list makes the repository build a new paged source. The single
        // loadingStatus object is reused across every query.
        products = Transformations.switchMap(filterList, list -> repository.getProducts(list, loadingStatus));
    }

    /**
     * Sets the starting filters once; a recreated screen keeps the filters chosen since.
     */
    void init(List<ProductFilter> startFilters) {
        if (filterList.getValue() != null) return;
        // If two start filters share a type, the later one wins.
        for (ProductFilter filter : startFilters) filters.put(filter.getType(), filter);
        publishFilters();
    }

    void setFilter(ProductFilter filter) {
        // Replacing a filter of a type that is already present keeps its original place in the
        // LinkedHashMap order.
        filters.put(filter.getType(), filter);
        publishFilters();
    }

    void removeFilter(FilterType type) {
        filters.remove(type);
        publishFilters();
    }

    private void publishFilters() {
        // A copy, so later map changes never alter a list that was already published. setValue
        // requires the main thread.
        filterList.setValue(new ArrayList<>(filters.values()));
    }

    boolean hasFilter(FilterType type) {
        return filters.containsKey(type);
    }

    void refresh() {
        repository.clearCachedProducts();
        // setValue dispatches even an unchanged list, so switchMap asks the repository for a fresh
        // query after the cache is cleared.
        publishFilters();
    }

    void addToCart(Product product) {
        repository.addToCart(new CartItem(product, null, 1));
    }

    void decreaseItem(int productId, int quantity) {
        repository.decreaseItem(productId, quantity);
    }

    LiveData<PagedList<Product>> getProducts() {
        return products;
    }

    LiveData<LoadingStatus> getLoadingStatus() {
        return loadingStatus;
    }

    LiveData<List<CartItemSummary>> getCartCounts() {
        return repository.getCartCounts();
    }

    LiveData<List<Integer>> getBookmarkIds() {
        return repository.getLiveBookmarkIds();
    }
}
