/*
 * Holds the main screen's data: the app config loaded through the user repository, and three paged
 * product lists whose queries are driven by filter LiveData through switchMap. Setting a filter
 * list, at construction and again in reset, makes switchMap ask the repository for a new paged
 * list. Categories, brands, cart count and category loading status come straight from the data
 * repository, and refresh and reset start reloads. The route to open after login is also kept
 * here.
 */
package com.caltatia.pharmacy.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.ProductFilter;
import com.caltatia.pharmacy.data.LoadingStatus;
import com.caltatia.pharmacy.data.ResultCallback;
import com.caltatia.pharmacy.data.model.Brand;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.repository.UserRepository;

import java.util.List;

public class MainViewModel extends ViewModel {

    /**
     * Has no value until the first load finishes; a failed load sets it to null, which
     * HomeFragment ignores.
     */
    private MutableLiveData<AppConfig> appConfig = new MutableLiveData<>();

    private MutableLiveData<LoadingStatus> productsLoadingStatus = new MutableLiveData<>();

    private final MutableLiveData<List<ProductFilter>> newestFilters = new MutableLiveData<>();

    private final MutableLiveData<List<ProductFilter>> bestSellerFilters = new MutableLiveData<>();

    private final MutableLiveData<List<ProductFilter>> specialOfferFilters = new MutableLiveData<>();

    /**
     * switchMap queries only while the result is observed, and each new filter value replaces the
     * previous paged source.
     */
    private final LiveData<PagedList<Product>> newestProducts = Transformations.switchMap(newestFilters, this::productsForNewest);

    private final LiveData<PagedList<Product>> bestSellerProducts = Transformations.switchMap(bestSellerFilters, this::productsForBestSellers);

    private final LiveData<PagedList<Product>> specialOfferProducts = Transformations.switchMap(specialOfferFilters, this::productsForSpecialOffers);

    private DataRepository repository;

    private UserRepository configSource;

    private String afterLoginRoute;

    public MainViewModel(DataRepository repository, UserRepository configSource) {
        this.repository = repository;
        this.configSource = configSource;
        initFilters();
    }

    private void initFilters() {
        newestFilters.setValue(ProductFilter.NEWEST);
        bestSellerFilters.setValue(ProductFilter.BEST_SELLING);
        specialOfferFilters.setValue(ProductFilter.DISCOUNTED);
    }

    private LiveData productsForNewest(List<ProductFilter> filters) {
        // All three product queries report into productsLoadingStatus. That field is separate from
        // the status returned by getCategoryLoadingStatus.
        return repository.getProducts(filters, productsLoadingStatus);
    }

    private LiveData productsForBestSellers(List<ProductFilter> filters) {
        return repository.getProducts(filters, productsLoadingStatus);
    }

    private LiveData productsForSpecialOffers(List<ProductFilter> filters) {
        return repository.getProducts(filters, productsLoadingStatus);
    }

    private void loadAppConfig() {
        // setValue may only be called on the main thread, so loadConfig must deliver both
        // callbacks there.
        configSource.loadConfig(new ResultCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig result) {
                appConfig.setValue(result);
            }

            @Override
            public void onFailure(String message) {
                appConfig.setValue(null);
            }
        });
    }

    /**
     * Always forces the category reload, whereas refresh passes its flag through.
     */
    public void refreshCategories() {
        repository.reloadCategories(true);
    }

    public void setAfterLoginRoute(String afterLoginRoute) {
        this.afterLoginRoute = afterLoginRoute;
    }

    /**
     * Set from MainActivity.handleLoginIntent; nothing in this class clears it.
     */
    public String getAfterLoginRoute() {
        return afterLoginRoute;
    }

    public LiveData<AppConfig> getAppConfig() {
        return appConfig;
    }

    LiveData<PagedList<Product>> getSpecialOfferProducts() {
        return specialOfferProducts;
    }

    public LiveData<List<Brand>> getBrands() {
        return repository.getBrandsLiveData();
    }

    LiveData<Integer> getCartItemCount() {
        return repository.getCartItemCount();
    }

    public LiveData<List<Category>> getCategories() {
        return repository.getCategoriesLiveData();
    }

    public LiveData<LoadingStatus> getCategoryLoadingStatus() {
        return repository.getCategoryLoadingStatus();
    }

    LiveData<PagedList<Product>> getNewestProducts() {
        return newestProducts;
    }

    LiveData<PagedList<Product>> getBestSellerProducts() {
        return bestSellerProducts;
    }

    /**
     * Called with false on each HomeFragment resume and with true from reset. The config reload
     * does not depend on the flag.
     */
    public void refresh(boolean force) {
        loadAppConfig();
        repository.reloadCategories(force);
        repository.reloadBrands(force);
    }

    /**
     * Forced reloads run first, then the product cache is cleared, then the filters are set again
     * so the three switchMap chains query new lists. Setting the same lists again still emits,
     * because setValue does not compare values.
     */
    public void reset() {
        refresh(true);
        repository.clearCachedProducts();
        initFilters();
    }

}
