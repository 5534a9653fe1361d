/*
 * Single shared access point that routes data requests either to the local source (cart,
 * favorites, user, attributes) or to the remote source. It keeps in-memory caches of products,
 * reviews, product details, brands, categories, attributes and the app config. The current user is
 * tracked by observing the local user LiveData. Every account call checks that this user is logged
 * in before sending its API token, and otherwise fails at once with an empty message. Remote
 * ApiCallback results are passed on in one of three ways: as ResultCallback messages made of a
 * label plus the error code, through a LoadCallback, or as LiveData paired with a LoadingStatus.
 */
package com.caltatia.pharmacy.data;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.caltatia.pharmacy.data.database.LocalDataSourceImpl;
import com.caltatia.pharmacy.data.database.attribute.Attribute;
import com.caltatia.pharmacy.data.database.product.Review;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;
import com.caltatia.pharmacy.data.model.Brand;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.Comment;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.ProductDetail;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.io.Meta;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.order.AvaCheckData;
import com.caltatia.pharmacy.data.model.order.AvaCheckResult;
import com.caltatia.pharmacy.data.model.order.AvaCheckResultItem;
import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.data.model.order.GetOrderDetail;
import com.caltatia.pharmacy.data.model.order.Order;
import com.caltatia.pharmacy.data.model.order.OrderResult;
import com.caltatia.pharmacy.data.model.order.ShippingCostData;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.remote.ProductDataSourceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class abstracts access to the underlying data source.
 */
@Keep
public class DataRepository {
    private static final String TAG = "DataRepository";
    /**
     * Extra monitor taken inside getInstance, whose static synchronized modifier already
     * serializes callers on the class.
     */
    private static final Object LOCK = new Object();
    private static DataRepository sInstance;
    private final LocalDataSourceImpl mLocalDataSource;
    private final RemoteDataSource remoteDataSource;
    /**
     * The brand and category lists and their statuses are created once and shared with every
     * observer; only reloadBrands and reloadCategories write them.
     */
    private final MutableLiveData<LoadingStatus> categoryLoadingStatus = new MutableLiveData<>();
    private final MutableLiveData<List<Category>> categoriesLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoadingStatus> brandsLoadingStatus = new MutableLiveData<>();
    private final MutableLiveData<List<Brand>> brandsLiveData = new MutableLiveData<>();
    /**
     * Handed by reference to each ProductDataSourceFactory, so the factory and this class share
     * one array; getCachedProduct searches every list in it.
     */
    private SparseArray<List<Product>> cachedProducts = new SparseArray<>();
    /**
     * Review lists keyed by product id; a list is stored only after a successful load or when
     * updateCachedReview prepends to it.
     */
    private SparseArray<List<Review>> cachedReviews = new SparseArray<>();
    /**
     * Keyed by the exact id string passed to getProduct, so two different spellings of one id are
     * cached separately.
     */
    private Map<String, ProductDetail> cachedProductDetail = new HashMap<>();
    /**
     * Null means never loaded or dropped by a forced reload; an empty list is treated the same as
     * null.
     */
    private List<Brand> cachedBrands;
    private List<Category> cachedCategories;
    private SparseArray<List<Object>> cachedAttributeTerms;
    private List<Attribute> cachedAttributes;
    /**
     * Kept current by the observer set up in the constructor; it is null until the local source
     * first emits, so account calls fail before then.
     */
    private User user;
    /**
     * Once set, getAppConfig answers from here for the rest of the process.
     */
    private AppConfig cachedConfig;

    private DataRepository(LocalDataSourceImpl mLocalDataSource, RemoteDataSource remoteDataSource) {
        this.mLocalDataSource = mLocalDataSource;
        this.remoteDataSource = remoteDataSource;
        // observeForever has no lifecycle owner, so the observer stays for the singleton's
        // lifetime; LiveData requires this call, and therefore the first getInstance, to run on
        // the main thread.
        mLocalDataSource.getUserLive().observeForever(this::setUser);
    }

    private void setUser(User user) {
        this.user = user;
    }

    /**
     * Linear scan over every cached list; returns the first product whose id matches, or null if
     * no list holds it.
     */
    private Product getCachedProduct(int productId) {
        for (int i = 0; i < cachedProducts.size(); i++) {
            List<Product> products = cachedProducts.valueAt(i);
            for (Product product : products) {
                if (product.getId() == productId)
                    return product;
            }
        }

        return null;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance
     * whatever is passed.
     */
    public static synchronized DataRepository getInstance(LocalDataSourceImpl localDataSource, RemoteDataSource remoteDataSource) {
        if (sInstance == null) {
            synchronized (LOCK) {
                sInstance = new DataRepository(localDataSource, remoteDataSource);
            }
        }
        return sInstance;
    }

    /**
     * Puts a new review at the head of the product's cached list, creating the list when the
     * product has none, so the review shows first without a reload; a null review is ignored.
     */
    private void updateCachedReview(Review review) {
        if (review == null)
            return;

        List<Review> reviews = cachedReviews.get(review.getProductId());
        if (reviews == null)
            reviews = new ArrayList<>();

        reviews.add(0, review);
        cachedReviews.put(review.getProductId(), reviews);
    }

    /**
     * Raises the quantity of the cart line with this local id by one.
     */
    public void addItem(int itemId) {
        mLocalDataSource.increaseCartItem(itemId);
    }

    public void addToCart(CartItem cartItem) {
        mLocalDataSource.addToCart(cartItem);
    }

    public void checkAvaAndDiscount(AvaCheckData checkData, ResultCallback<AvaCheckResult> result) {
        // A null or logged-out user fails at once with an empty message and no network call; the
        // same guard opens each token-based method below.
        if (user != null && user.isLoggedIn())
            remoteDataSource.checkAva(user.getApiToken(), checkData, new ApiCallback<List<AvaCheckResultItem>>() {
                @Override
                public void onError(int code) {
                    result.onFailure("\"OffCode\" or \"AvaCheck\" error: " + code);
                }

                @Override
                public void onFailure(String message) {
                    result.onFailure(message);
                }

                @Override
                public void onSuccess(List<AvaCheckResultItem> data, Meta meta) {
                    // Pairs the returned items with the total carried in Meta, so a non-null Meta
                    // is expected on success.
                    AvaCheckResult avaCheckResult = new AvaCheckResult(data, meta.getTotal());
                    result.onSuccess(avaCheckResult);
                }
            });
        else
            result.onFailure("");
    }

    public void clearCachedProducts() {
        // Clears in place rather than replacing the array, because factories built by getProducts
        // hold this same reference.
        cachedProducts.clear();
    }

    public void clearCart() {
        mLocalDataSource.clearCart();
    }

    /**
     * Forwards a local cart item id to removeCartItemById; the overload below takes a product id
     * and a quantity instead.
     */
    public void decreaseItem(int itemId) {
        mLocalDataSource.removeCartItemById(itemId);
    }

    /**
     * Sets the cart quantity of the given product through changeCartQuantity rather than stepping
     * it down by one.
     */
    public void decreaseItem(int productId, int quantity) {
        mLocalDataSource.changeCartQuantity(productId, quantity);
    }

    public void getAppConfig(ResultCallback<AppConfig> result) {
        // A cached config is returned synchronously on the caller's thread; calls made before the
        // first response arrives each start their own fetch.
        if (cachedConfig != null) {
            result.onSuccess(cachedConfig);
            return;
        }
        remoteDataSource.getConfig(new ApiCallback<AppConfig>() {
            @Override
            public void onError(int errorCode) {
                result.onFailure("\"LoadConfig\" error: " + errorCode);
            }

            @Override
            public void onFailure(String message) {
                result.onFailure(message);
            }

            @Override
            public void onSuccess(AppConfig data, Meta meta) {
                // The callback runs before caching, so a getAppConfig call made from inside it
                // fetches again.
                result.onSuccess(data);
                cachedConfig = data;
            }
        });
    }

    public LiveData<List<Attribute>> getAttributes() {
        // A new LiveData per call: the cached path sets it synchronously before returning, and the
        // remote path posts it later.
        final MutableLiveData<List<Attribute>> result = new MutableLiveData<>();

        // An empty cached list counts as missing and triggers another fetch.
        if (cachedAttributes != null && !cachedAttributes.isEmpty()) {
            result.setValue(cachedAttributes);
        } else {
            remoteDataSource.getAttributes(new LoadCallback<List<Attribute>>() {
                @Override
                public void onError(int errorCode) {
                    // An error is signalled by posting null, so observers must handle a null list.
                    result.postValue(null);
                }

                @Override
                public void onSuccess(List<Attribute> data) {
                    cachedAttributes = data;
                    // The data is also persisted through the local source, besides the memory
                    // cache.
                    mLocalDataSource.insertAttributes(data);
                    result.postValue(data);
                }
            });
        }

        return result;
    }

    /**
     * Returns an empty string both when reloadBrands has not loaded any brands and when no brand
     * has this id.
     */
    public String getBrandName(int brandId) {
        if (cachedBrands == null)
            return "";

        for (Brand brand : cachedBrands) {
            if (brand.getId() == brandId)
                return brand.getTitle();
        }

        return "";
    }

    public LiveData<List<Brand>> getBrandsLiveData() {
        return brandsLiveData;
    }

    public LiveData<LoadingStatus> getBrandsLoadingStatus() {
        return brandsLoadingStatus;
    }

    public LiveData<List<CartItemSummary>> getCartCounts() {
        return mLocalDataSource.getCartSummaries();
    }

    public LiveData<Integer> getCartItemCount() {
        return mLocalDataSource.getCartCount();
    }

    public LiveData<List<CartItem>> getCartItems() {
        return mLocalDataSource.getCartItems();
    }

    public LiveData<List<Category>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    public LiveData<LoadingStatus> getCategoryLoadingStatus() {
        return categoryLoadingStatus;
    }

    public void getCustomer(LoadCallback<User> callback) {
        mLocalDataSource.fetchUser(callback);
    }

    /**
     * The product id while the product is bookmarked, otherwise null.
     */
    public LiveData<Integer> getLiveBookmarkId(Integer productId) {
        // Example: with favorites [3, 7], productId 7 emits 7 and productId 5 emits null; the
        // value updates whenever the favorites list changes.
        return Transformations.map(mLocalDataSource.getFavoriteProductIds(), ids -> ids.contains(productId) ? productId : null);
    }

    public LiveData<List<Integer>> getLiveBookmarkIds() {
        return mLocalDataSource.getFavoriteProductIds();
    }

    public void getOrderDetails(String orderCode, ResultCallback<GetOrderDetail> result) {
        if (user != null && user.isLoggedIn())
            remoteDataSource.getOrderDetail(user.getApiToken(), orderCode, new ApiCallback<GetOrderDetail>() {
                @Override
                public void onError(int code) {
                    // Uses the same "GetOrders" label as getOrders, so the messages do not tell
                    // the two calls apart.
                    result.onFailure("\"GetOrders\" error: " + code);
                }

                @Override
                public void onFailure(String message) {
                    result.onFailure(message);
                }

                @Override
                public void onSuccess(GetOrderDetail data, Meta meta) {
                    result.onSuccess(data);
                }
            });
        else
            result.onFailure("");
    }

    public void getOrders(ResultCallback<List<GetOrder>> result) {
        if (user != null && user.isLoggedIn())
            remoteDataSource.getOrders(user.getApiToken(), new ApiCallback<List<GetOrder>>() {
                @Override
                public void onError(int code) {
                    result.onFailure("\"GetOrders\" error: " + code);
                }

                @Override
                public void onFailure(String message) {
                    result.onFailure(message);
                }

                @Override
                public void onSuccess(List<GetOrder> data, Meta meta) {
                    result.onSuccess(data);
                }
            });
        else
            result.onFailure("");
    }

    /**
     * Cached per product id string; only successful loads are stored. A failure reaches the
     * callback as error 500, since LoadCallback carries no message.
     */
    public void getProduct(String productId, LoadCallback<ProductDetail> productDetailsLoadCallback) {
        ProductDetail detail = cachedProductDetail.get(productId);
        if (detail != null) {
            productDetailsLoadCallback.onSuccess(detail);
            return;
        }

        remoteDataSource.getProduct(productId, new ApiCallback<ProductDetail>() {
            @Override
            public void onError(int errorCode) {
                productDetailsLoadCallback.onError(errorCode);
            }

            @Override
            public void onSuccess(ProductDetail data, Meta meta) {
                // The callback runs before the detail is cached; errors are never cached, so the
                // next call retries.
                productDetailsLoadCallback.onSuccess(data);
                cachedProductDetail.put(productId, data);
            }

            @Override
            public void onFailure(String message) {
                productDetailsLoadCallback.onError(500);
            }
        });
    }

    public LiveData<PagedList<Product>> getProducts(List<ProductFilter> filters, MutableLiveData<LoadingStatus> loadingStatus) {
        // Each call builds a new factory and paged LiveData, sharing cachedProducts and reporting
        // progress through the caller's loadingStatus.
        ProductDataSourceFactory sourceFactory = new ProductDataSourceFactory(remoteDataSource, filters, loadingStatus, cachedProducts);
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Only the page size is set; other settings keep the Paging defaults, such as an initial
        // load hint of three pages, which is 45 items.
        configBuilder.setPageSize(15);
        PagedList.Config config = configBuilder.build();
        return new LivePagedListBuilder<>(sourceFactory, config).build();
    }

    public LiveData<List<Review>> getReviews(int productId, MutableLiveData<List<Review>> result) {
        // A cache hit sets the caller's LiveData synchronously; a miss fetches the list and stores
        // it on success.
        List<Review> reviews = cachedReviews.get(productId);
        if (reviews == null) {
            remoteDataSource.getReviews(productId, new LoadCallback<List<Review>>() {

                @Override
                public void onSuccess(List<Review> data) {
                    cachedReviews.put(productId, data);
                    // Because this uses setValue, the remote callback must arrive on the main
                    // thread.
                    result.setValue(data);
                }

                // A failure leaves the LiveData unchanged and caches nothing, so the next call
                // fetches again.
                @Override
                public void onError(int errorCode) {

                }
            });
        } else {
            result.setValue(reviews);
        }
        // Returns the same LiveData the caller passed in.
        return result;
    }

    public void getShippingCost(ShippingCostData data, ResultCallback<String> result) {
        if (user != null && user.isLoggedIn())
            remoteDataSource.getShippingCost(user.getApiToken(), data, new ApiCallback<String>() {
                @Override
                public void onError(int code) {
                    result.onFailure("\"ShippingCost\" error: " + code);
                }

                @Override
                public void onFailure(String message) {
                    result.onFailure(message);
                }

                @Override
                public void onSuccess(String data, Meta meta) {
                    result.onSuccess(data);
                }
            });
        else
            result.onFailure("");
    }

    public LiveData<Integer> getTotalPrice() {
        return mLocalDataSource.getCartTotal();
    }

    /**
     * Status is reset to IDLE first so observers see a fresh cycle. Forced reload drops the
     * cached list and leaves the one already posted to observers as it is.
     */
    public void reloadBrands(boolean forced) {
        brandsLoadingStatus.setValue(LoadingStatus.IDLE);

        if (forced)
            cachedBrands = null;

        // An empty cached list is refetched, just like a missing one.
        if (cachedBrands != null && !cachedBrands.isEmpty()) {
            brandsLiveData.setValue(cachedBrands);
            return;
        }
        brandsLoadingStatus.setValue(LoadingStatus.PROCESSING);
        remoteDataSource.getBrands(new ApiCallback<List<Brand>>() {
            @Override
            public void onError(int errorCode) {
                // withMessage writes onto the shared ERROR constant, so the last message set is
                // seen by every ERROR observer, including category observers.
                brandsLoadingStatus.setValue(LoadingStatus.ERROR.withMessage("\"GetBrands\" error: " + errorCode));
            }

            @Override
            public void onFailure(String message) {
                brandsLoadingStatus.setValue(LoadingStatus.ERROR.withMessage(message));
            }

            @Override
            public void onSuccess(List<Brand> data, Meta meta) {
                // The list is cached and published before COMPLETED is set, so status observers
                // find the data already present.
                cachedBrands = data;
                brandsLiveData.setValue(cachedBrands);
                brandsLoadingStatus.setValue(LoadingStatus.COMPLETED);
            }
        });
    }

    /**
     * Same IDLE, PROCESSING, then COMPLETED or ERROR cycle and the same cache rules as
     * reloadBrands, applied to categories.
     */
    public void reloadCategories(boolean forced) {
        categoryLoadingStatus.setValue(LoadingStatus.IDLE);

        if (forced)
            cachedCategories = null;

        if (cachedCategories != null && !cachedCategories.isEmpty()) {
            categoriesLiveData.setValue(cachedCategories);
            return;
        }

        categoryLoadingStatus.setValue(LoadingStatus.PROCESSING);
        remoteDataSource.getCategories(new ApiCallback<List<Category>>() {
            @Override
            public void onError(int error) {
                categoryLoadingStatus.setValue(LoadingStatus.ERROR.withMessage("\"GetCategories\" error: " + error));
            }

            @Override
            public void onFailure(String message) {
                categoryLoadingStatus.setValue(LoadingStatus.ERROR.withMessage(message));
            }

            @Override
            public void onSuccess(List<Category> data, Meta meta) {
                cachedCategories = data;
                categoriesLiveData.setValue(cachedCategories);
                categoryLoadingStatus.setValue(LoadingStatus.COMPLETED);
            }
        });
    }

    public void removeCartItem(int itemId) {
        mLocalDataSource.removeCartItem(itemId);
    }

    public void saveAddress(Address address, Integer addressId, ResultCallback<String> result) {
        // A null addressId creates a new address, and any other value edits the address with that
        // id; both paths report errors under the same label.
        if (user != null && user.isLoggedIn()) {
            if (addressId != null) {
                remoteDataSource.editAddress(user.getApiToken(), address, addressId, new ApiCallback<String>() {
                    @Override
                    public void onError(int code) {
                        result.onFailure("\"SaveAddress\" error: " + code);
                    }

                    @Override
                    public void onFailure(String message) {
                        result.onFailure(message);
                    }

                    @Override
                    public void onSuccess(String data, Meta meta) {
                        result.onSuccess(data);
                    }
                });
            } else {
                remoteDataSource.saveAddress(user.getApiToken(), address, new ApiCallback<String>() {
                    @Override
                    public void onError(int code) {
                        result.onFailure("\"SaveAddress\" error: " + code);
                    }

                    @Override
                    public void onFailure(String message) {
                        result.onFailure(message);
                    }

                    @Override
                    public void onSuccess(String data, Meta meta) {
                        result.onSuccess(data);
                    }
                });
            }
        } else
            result.onFailure("");
    }

    public void saveOrder(Order order, ResultCallback<OrderResult> result) {
        if (user != null && user.isLoggedIn())
            remoteDataSource.saveOrder(user.getApiToken(), order, new ApiCallback<OrderResult>() {
                @Override
                public void onError(int code) {
                    // Only error codes are logged; failure messages go straight to the callback.
                    Log.d(TAG, "onDataNotAvailable: send order error");
                    result.onFailure("\"SubmitOrder\" error: " + code);
                }

                @Override
                public void onFailure(String message) {
                    result.onFailure(message);
                }

                @Override
                public void onSuccess(OrderResult data, Meta meta) {
                    result.onSuccess(data);
                }
            });
        else
            result.onFailure("");
    }

    public void submitComment(Comment comment, ResultCallback<String> result) {
        if (user != null && user.isLoggedIn())
            remoteDataSource.submitComment(user.getApiToken(), comment, new ApiCallback<String>() {
                @Override
                public void onError(int code) {
                    // Error codes get a bare "error:" prefix, unlike the labelled messages of the
                    // other calls.
                    result.onFailure("error: " + code);
                }

                @Override
                public void onFailure(String message) {
                    result.onFailure(message);
                }

                @Override
                public void onSuccess(String data, Meta meta) {
                    result.onSuccess(data);
                }
            });
        else
            result.onFailure("");
    }

    public void updateCartItemMaxQuantity(Integer stock, Integer itemId) {
        // The local source takes the item id first, so the arguments are swapped when forwarded.
        mLocalDataSource.updateQuantity(itemId, stock);
    }

    public void updateCartItemPrice(Integer price, Integer itemId) {
        // As above, the item id goes first in the local call.
        mLocalDataSource.updateCartItemPrice(itemId, price);
    }

    public void updateSavedProduct(Integer productId, boolean isFavorite) {
        // Stores the flag through the local source, whose favorite-id LiveData feeds
        // getLiveBookmarkIds and getLiveBookmarkId.
        mLocalDataSource.setProductFavorite(productId, isFavorite);
    }
}
