/*
 * Loads products page by page for the paging library, numbering pages from 1 and passing the next
 * page number as the key. Each load first looks in a page cache shared through the factory, keyed
 * by a hash of the filter list and page, and calls RemoteDataSource.getProducts only on a miss;
 * fetched pages go back into that cache. The loading status moves to PROCESSING for a fetch, to
 * IDLE on success, to ERROR on any failure and to COMPLETED once no next key is offered. The total
 * that decides the last page comes from the first page's meta and is kept in a static map for
 * later instances.
 */
package com.caltatia.pharmacy.data.remote;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.caltatia.pharmacy.data.ApiCallback;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ProductFilter;
import com.caltatia.pharmacy.data.RemoteDataSource;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.io.Meta;
import com.caltatia.pharmacy.utilities.ListHashes;

import java.util.List;

public class ProductPageKeyedDataSource extends PageKeyedDataSource<Integer, Product> {

    private List<ProductFilter> filters;
    private RemoteDataSource remoteDataSource;
    private MutableLiveData<LoadingStatus> loadState;
    private SparseArray<List<Product>> pageCache;

    /**
     * The total from the last initial load of this list of filters, kept per list in totalCounts,
     * since page 1 may come from the shared cache.
     */
    private int totalCount;
    /**
     * This is the hash of the filters alone, computed with page 0, and it keys this list's entry
     * in totalCounts.
     */
    private final int listHash;
    /**
     * The map is static, so it outlives each data source; SparseIntArray.get returns 0 for a
     * filter list not loaded yet.
     */
    private static final SparseIntArray totalCounts = new SparseIntArray();

    /**
     * Left empty because loadInitial always passes null as the previous key, and the paging
     * library asks for earlier pages only when that key is non-null.
     */
    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Product> callback) {

    }

    ProductPageKeyedDataSource(RemoteDataSource remoteDataSource, List<ProductFilter> filters, MutableLiveData<LoadingStatus> loadState, SparseArray<List<Product>> pageCache) {
        this.remoteDataSource = remoteDataSource;
        this.filters = filters;
        this.loadState = loadState;
        this.pageCache = pageCache;
        listHash = ListHashes.computeListHash(filters, 0);
        // This is 0 when the filter list was never loaded. In that case a cached first page is
        // treated as the last, since 2 > 0.
        totalCount = totalCounts.get(listHash);

    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, Product> callback) {
        // Initial loads always start at page 1 and offer page 2 as the next key.
        final int page = 1;
        final int key = 2;
        final int hash = ListHashes.computeListHash(filters, page);

        final List<Product> cache = pageCache.get(hash);

        // An empty cached list counts as a miss and is fetched again.
        if (cache != null && !cache.isEmpty()) {

            // Paging ends when the next page number exceeds the stored total. For example, with
            // totalCount 1 the check 2 > 1 holds, so no next key is given and the status becomes
            // COMPLETED.
            if (key > totalCount) {
                loadState.postValue(LoadingStatus.COMPLETED);

                // = exactly last page
                callback.onResult(cache, null, null);
            } else {
                callback.onResult(cache, null, key);

            }

            return;
        }


        loadState.postValue(LoadingStatus.PROCESSING);


        // The request asks for params.requestedLoadSize items. On onError or onFailure only the
        // status changes, and the callback is not called.
        remoteDataSource.getProducts(page, params.requestedLoadSize, filters, new ApiCallback<List<Product>>() {
            @Override
            public void onError(int code) {
                loadState.postValue(LoadingStatus.ERROR);
            }

            @Override
            public void onFailure(String errorMessage) {
                loadState.postValue(LoadingStatus.ERROR);

            }

            @Override
            public void onSuccess(List<Product> list, Meta meta) {

                // IDLE is posted before a possible COMPLETED. postValue hands only the latest
                // pending value to the main thread, so observers may see just COMPLETED.
                loadState.postValue(LoadingStatus.IDLE);

                if (list != null) {
                    // Updating both the field and the shared map lets a later source for the same
                    // filters, served from the cache, still tell where the list ends.
                    totalCount = meta.getTotal();
                    totalCounts.put(listHash, totalCount);

                    if (key > totalCount) {
                        loadState.postValue(LoadingStatus.COMPLETED);

                        // = last page
                        callback.onResult(list, null, null);
                    } else {
                        callback.onResult(list, null, key);

                    }

                    // The page is stored after the callback, under the filters-and-page hash, so a
                    // re-created source serves it without a request.
                    pageCache.put(hash, list);

                } else {
                    // A successful reply with no list is reported as an error, and the callback is
                    // not called.
                    loadState.postValue(LoadingStatus.ERROR);
                }
            }
        });
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, Product> callback) {
        // params.key is the page number handed out by the previous load, for example 2 after the
        // initial load.
        int page = params.key;
        int key = page + 1; // = next page
        int hash = ListHashes.computeListHash(filters, page);

        List<Product> cache = pageCache.get(hash);


        if (cache != null && !cache.isEmpty()) {

            // This check uses totalCount from the initial load or from totalCounts; the meta of
            // later pages is not read.
            if (key > totalCount) {
                loadState.postValue(LoadingStatus.COMPLETED);

                // = exactly last page
                callback.onResult(cache, null);
            } else {
                callback.onResult(cache, key);
            }

            return;

        }


        loadState.postValue(LoadingStatus.PROCESSING);
        remoteDataSource.
                getProducts(params.key, params.requestedLoadSize, filters, new ApiCallback<List<Product>>() {
                    @Override
                    public void onError(int code) {
                        loadState.postValue(LoadingStatus.ERROR);

                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        loadState.postValue(LoadingStatus.ERROR);
                    }

                    @Override
                    public void onSuccess(List<Product> list, Meta meta) {
                        loadState.postValue(LoadingStatus.IDLE);

                        if (list != null) {
                            if (key > totalCount) {
                                loadState.postValue(LoadingStatus.COMPLETED);

                                // = exactly last page
                                callback.onResult(list, null);
                            } else {
                                callback.onResult(list, key);

                            }

                            // Each page after the first is cached under its own filters-and-page
                            // hash, the same key the cache lookup above uses.
                            pageCache.put(hash, list);

                        } else {
                            loadState.postValue(LoadingStatus.ERROR);
                        }


                    }
                });


    }
}
