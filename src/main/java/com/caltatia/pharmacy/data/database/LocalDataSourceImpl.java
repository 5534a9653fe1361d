/*
 * Serves the cart, favorites, attributes and signed-in user from the local Room database through
 * one shared instance. Each public write posts a private synchronous method to the disk-IO
 * executor, so callers never block on SQLite. The read-then-write logic, such as merging cart
 * lines, toggling favorites and replacing the stored user, lives in those synchronous methods.
 * Reads hand back the DAO's LiveData as is, so observers get new values as the tables change.
 * fetchUser is the one read that answers through a callback, delivered on the network-IO executor.
 */
package com.caltatia.pharmacy.data.database;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caltatia.pharmacy.data.AppPreferences;
import com.caltatia.pharmacy.data.LoadCallback;
import com.caltatia.pharmacy.data.database.attribute.Attribute;
import com.caltatia.pharmacy.data.database.attribute.AttributeDao;
import com.caltatia.pharmacy.data.database.customer.UserDao;
import com.caltatia.pharmacy.data.database.product.ProductDao;
import com.caltatia.pharmacy.data.database.product.ProductQuantity;
import com.caltatia.pharmacy.data.database.shoppingcart.CartDao;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItemSummary;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.utilities.AppExecutors;

import java.util.List;

public class LocalDataSourceImpl {
    private static final String TAG = "LocalDataSourceImpl";
    private static final Object lock = new Object();
    private static volatile LocalDataSourceImpl instance;
    private final AppExecutors executors;
    private final ProductDao productDao;
    private final CartDao cartDao;
    private final AttributeDao attributeDao;
    private final UserDao customerDao;
    /**
     * Built once in the constructor and handed out on every getCartCount call, so all observers
     * share the same stream.
     */
    private LiveData<Integer> cartCount;

    private LocalDataSourceImpl(AppDatabase database, AppExecutors executors,
                            AppPreferences preferences){
        this.executors = executors;
        productDao = database.productDao();
        database.orderDao();
        cartDao = database.cartDao();
        database.settingsDao();
        database.categoryDao();
        customerDao = database.customerDao();
        attributeDao = database.attributeDao();
        cartCount = cartDao.getCartCount();
    }

    /**
     * The arguments matter only on the first call; later calls return the existing instance and
     * ignore whatever database, executors or preferences are passed.
     */
    public static LocalDataSourceImpl getInstance(AppDatabase database, AppExecutors executors,
                                              AppPreferences appPreferences) {
        Log.d(TAG, "Getting the local data source");

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocalDataSourceImpl(database,executors,appPreferences);
                    Log.d(TAG, "Made new local data source");
                }
            }
        }
        return instance;
    }

    public void clearUsers(){
        executors.getDiskIO().execute(customerDao::clearUsers);
    }

    /**
     * removeCartItem, deleteCartItem and removeCartItemById each run a different cart DAO call
     * (removeItem, deleteById, deleteByLocalId), so pick the one whose key matches the id you
     * hold.
     */
    public void removeCartItem(int id) {
        executors.getDiskIO().execute(() -> removeCartItemSync(id));
    }


    public void insertAttributes(List<Attribute> attributes) {
        executors.getDiskIO().execute(() -> saveAttributes(attributes));
    }

    public LiveData<List<CartItemSummary>> getCartSummaries() {
        return cartDao.getItemSummaries();
    }

    public LiveData<List<CartItem>> getCartItems() {
        return cartDao.getCartItems();
    }

    public void saveUser(User user) {
        executors.getDiskIO().execute(() -> saveUserSync(user));
    }

    public void updateQuantity(Integer id, Integer quantity) {
        executors.getDiskIO().execute(() -> updateQuantitySync(id, quantity));
    }

    public void updateCartItemPrice(Integer id, Integer price) {
        executors.getDiskIO().execute(() -> updateCartItemPriceSync(id, price));
    }

    public void setProductFavorite(Integer id, boolean favorite) {
        executors.getDiskIO().execute(() -> setProductFavoriteSync(favorite, id));
    }



    public void updateUser(User user) {
        executors.getDiskIO().execute(() -> updateUserSync(user));
    }

    public void setVerified(boolean verified) {
        executors.getDiskIO().execute(() -> setVerifiedSync(verified));
    }

    public void deleteCartItem(int id) {
        executors.getDiskIO().execute(() -> deleteCartItemSync(id));
    }

    public void addToCart(CartItem cartEntry) {
        executors.getDiskIO().execute(() -> addToCartSync(cartEntry));
    }

    public void increaseCartItem(int id) {
        executors.getDiskIO().execute(() -> increaseCartItemSync(id));
    }

    public LiveData<Integer> getCartCount() {
        return cartCount;
    }

    public void clearCart() {
        executors.getDiskIO().execute(this::clearCartSync);
    }

    public void removeCartItemById(int localId) {
        executors.getDiskIO().execute(() -> removeCartEntry(localId));
    }

    public void fetchUser(LoadCallback<User> callback) {
        executors.getDiskIO().execute(() -> fetchUserSync(callback));
    }

    public LiveData<List<Integer>> getFavoriteProductIds() {
        return productDao.getFavoriteIds();
    }

    /**
     * Always asks for a verified user, so the stream emits null while no stored user is verified.
     */
    public LiveData<User> getUserLive() {
        return customerDao.getLiveUser(true);
    }

    public LiveData<Integer> getCartTotal(){
        return cartDao.getCartTotal();
    }

    public void changeCartQuantity(int id, int quantity){
        executors.getDiskIO().execute(() -> changeQuantitySync(id, quantity));
    }

    /////////////      Synchronous Operations        //////////////////////////////////
    private void removeCartItemSync(int id){
        cartDao.removeItem(id);
    }

    private void removeCartEntry(int id){
        cartDao.deleteByLocalId(id);
    }

    private void saveAttributes(List<Attribute> attributes) {
        attributeDao.insert(attributes);
    }

    /**
     * A stored row with the same api token is updated in place, and the DAO update matches on
     * mobile. Otherwise every stored user is deleted before the insert, so a new token leaves only
     * this user. A null token never matches in SQL, so it always takes the clear-and-insert path.
     */
    private void saveUserSync(User user) {
        User stored = customerDao.getUserByToken(user.getApiToken());
        if (stored != null) {
            customerDao.updateUser(user);
        } else {
            customerDao.clearUsers();
            customerDao.insertUser(user);
        }
    }

    private void updateQuantitySync(Integer id, Integer quantity) {
        cartDao.updateQuantity(id, quantity);
    }

    /**
     * Sets both price and totalItem to the same value and writes the row back through insertItem;
     * an id with no cart row is ignored.
     */
    private void updateCartItemPriceSync(Integer id, Integer price) {
        CartItem item = cartDao.getItemById(id);
        if(item != null){
            item.setTotalItem(price);
            item.setPrice(price);
            cartDao.insertItem(item);
        }
    }

    /**
     * Marking a favorite stores a ProductQuantity row for the id; unmarking deletes it by the same
     * id.
     */
    private void setProductFavoriteSync(boolean favorite, Integer id) {
        if (favorite) {
            productDao.insertFavorite(new ProductQuantity(id));
        } else {
            productDao.deleteFavorite(id);
        }
    }

    private void updateUserSync(User user) {
        customerDao.updateUser(user);
    }

    private void setVerifiedSync(boolean verified) {
        customerDao.setAllVerified(verified);
    }

    private void deleteCartItemSync(int id) {
        cartDao.deleteById(id);
    }

    /**
     * Lines are merged on product and variation. If product 7, variation 0 already holds 2 and the
     * new entry carries 3, the existing line is set to 5 and nothing is inserted; only its
     * quantity changes.
     */
    private void addToCartSync(CartItem cartItem) {
       CartItem existing = cartDao.getItem(cartItem.getProductId(), cartItem.getVariationId());
       if(existing != null){
            cartDao.updateQuantity(existing.getId(), existing.getQuantity() + cartItem.getQuantity());
       }
       else{
           cartDao.insertItem(cartItem);
       }
   }

    private void increaseCartItemSync(int id) {
        // Reads the current quantity first so the write is the old value plus one; an id with no
        // row does nothing.
        CartItem item = cartDao.getItemById(id);
        if (item != null) {
            cartDao.updateQuantity(id, item.getQuantity() + 1);
        }
    }

    private void clearCartSync() {
        cartDao.clear();
    }

    /**
     * The callback runs on the network-IO executor, not the caller's thread, and receives null
     * when no user is verified.
     */
    private void fetchUserSync(LoadCallback<User> callback) {
        User currUser = customerDao.getVerifiedUser(true);
        executors.getNetworkIO().execute(() -> callback.onSuccess(currUser));
    }

    private void changeQuantitySync(int id, int quantity){
        // Takes one off the product's line, and the line goes at zero.
        CartItem item = cartDao.getItem(id, 0);
        // The id is passed as the product with variation 0, so only that product's line without a
        // variation is found; with none, nothing changes.
        if (item == null) {
            return;
        }
        // Example: a quantity of 3 becomes 2, while a quantity of 1 is removed by the row's own id
        // instead of being stored as 0.
        if (item.getQuantity() > 1) {
            cartDao.updateQuantity(item.getId(), item.getQuantity() - 1);
        } else {
            cartDao.deleteByLocalId(item.getId());
        }
    }

}
