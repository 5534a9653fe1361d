/*
 * Creates the paged product data source for one filter list. Every instance it creates gets the
 * same remote source, loading-status LiveData and page cache, so a fresh source made after
 * invalidation can serve already-fetched pages without a request.
 */
package com.caltatia.pharmacy.data.remote;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ProductFilter;
import com.caltatia.pharmacy.data.RemoteDataSource;
import com.caltatia.pharmacy.data.model.Product;

import java.util.List;

public class ProductDataSourceFactory extends DataSource.Factory<Integer, Product> {

    private RemoteDataSource remoteDataSource;
    private List<ProductFilter> filters;
    private MutableLiveData<LoadingStatus> loadState;
    /**
     * This cache is shared with and written by every created data source; its entries are keyed by
     * a hash of the filters and the page number.
     */
    private SparseArray<List<Product>> pageCache;


    public ProductDataSourceFactory(RemoteDataSource remoteDataSource, List<ProductFilter> filters, MutableLiveData<LoadingStatus> loadState, SparseArray<List<Product>> pageCache) {
        this.remoteDataSource = remoteDataSource;
        this.filters = filters;
        this.loadState = loadState;
        this.pageCache = pageCache;
    }

    @NonNull
    @Override
    public DataSource<Integer, Product> create() {
        // Paging calls create again after each invalidation. The new source keeps the same
        // filters, so it finds the same cache entries.
        return new ProductPageKeyedDataSource(remoteDataSource, filters, loadState, pageCache);
    }
}
