/*
 * Exercises the cart in LocalDataSourceImpl on a Room database under Robolectric. setUp clears the
 * instance fields of three singletons so each test gets a new store, database and preferences.
 * Writes run on other threads, and results arrive through LiveData, so each test observes the
 * LiveData forever and polls with waitFor, which also runs the main looper.
 */
package com.caltatia.pharmacy.data.database;

import static com.caltatia.pharmacy.BackendTestCase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.caltatia.pharmacy.data.AppPreferences;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.utilities.AppExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

/** The cart lines, kept in the app's Room database through LocalDataSourceImpl. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {
    private LocalDataSourceImpl store;

    @Before
    public void setUp() throws Exception {
        // Without this reset, getInstance would return the object built for an earlier test,
        // together with its cart.
        for (Class<?> c : new Class<?>[]{AppDatabase.class, LocalDataSourceImpl.class, AppPreferences.class}) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        Context context = RuntimeEnvironment.getApplication();
        // Built as Injection builds it.
        store = LocalDataSourceImpl.getInstance(AppDatabase.getInstance(context), AppExecutors.getInstance(),
                AppPreferences.getInstance(context));
    }

    private static <T> void await(LiveData<T> live, T expected) {
        // The no-op observer makes the LiveData active so that it computes a value; waitFor then
        // runs the main looper so that posted values arrive.
        live.observeForever(value -> { });
        waitFor(String.valueOf(expected), () -> Objects.equals(expected, live.getValue()));
    }

    private static Product product(int id, int price) {
        return new Product(id, "p" + id, "code" + id, 1, "Product " + id, "", price, 0, 1, 10, null, 100, "", 4f, "");
    }

    @Test
    public void countIsUnitsTotalIsTheirPriceAndRemoveDropsALine() {
        LiveData<List<CartItem>> items = store.getCartItems();
        items.observeForever(value -> { });
        // Two units at 1500 and one at 1000 give a count of 3 and a total of 2 × 1500 + 1000 =
        // 4000.
        store.addToCart(new CartItem(product(7, 1500), null, 2));
        store.addToCart(new CartItem(product(8, 1000), null, 1));
        waitFor("two lines", () -> items.getValue() != null && items.getValue().size() == 2);
        // The later steps assume index 0 is the product 7 line: removing it must leave a total of
        // 1000.
        CartItem line = items.getValue().get(0);

        // The count is the number of units, the total their price.
        await(store.getCartCount(), 3);
        await(store.getCartTotal(), 4000);

        // Adds one unit to that line, so the count goes from 3 to 4.
        store.increaseCartItem(line.getId());
        await(store.getCartCount(), 4);
        store.removeCartItem(line.getId());
        await(store.getCartTotal(), 1000);
    }

    @Test
    public void aLineKeepsItsProductsSalesLimit() {
        LiveData<List<CartItem>> items = store.getCartItems();
        items.observeForever(value -> { });
        // Stock 10, sales limit 2.
        store.addToCart(new CartItem(new Product(9, "p9", "code9", 1, "Product 9", "", 800, 0, 1, 10, 2, 100, "", 4f, ""), null, 2));
        waitFor("the line", () -> items.getValue() != null && items.getValue().size() == 1);
        // The line keeps the product's limit of 2, and with 2 units already in the cart,
        // moreAvailable is false.
        assertEquals(Integer.valueOf(2), items.getValue().get(0).getSalesLimit());
        assertFalse(items.getValue().get(0).moreAvailable());
    }
}
