package com.caltatia.pharmacy.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.caltatia.pharmacy.BackendTestCase;
import com.caltatia.pharmacy.data.model.FilterType;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.data.model.order.Order;
import com.caltatia.pharmacy.data.model.order.OrderResult;
import com.caltatia.pharmacy.data.model.order.SimpleCartItem;
import com.caltatia.pharmacy.data.model.user.User;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.utilities.Injection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's data layer, joined as Injection joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendDataTest extends BackendTestCase {
    private DataRepository data;
    private UserRepository users;

    /** Holds what a ResultCallback delivered. */
    private static class Result<T> implements ResultCallback<T> {
        T value;
        String error;

        @Override
        public void onSuccess(T value) {
            this.value = value;
        }

        @Override
        public void onFailure(String error) {
            this.error = error;
        }

        T await(String what) {
            waitFor(what, () -> value != null || error != null);
            assertEquals(what + " failed", null, error);
            return value;
        }
    }

    @Before
    public void buildRepositories() {
        // As Injection joins them.
        Injection.provideProductDetailFactory(RuntimeEnvironment.getApplication());
        data = DataRepository.getInstance(null, null);
        users = UserRepository.getInstance(null, null);
    }


    @Test
    public void configLoads() {
        Result<AppConfig> config = new Result<>();
        users.loadConfig(config);
        assertEquals("داروخانه آنلاین", config.await("config").getWebsiteTitle());
        assertEquals("02100000001", config.value.getContact().getPhone1());
    }

    @Test
    public void filteredProductsArriveInTwoPages() {
        // 29 of the stand-in's 30 products are in stock: 15 on page 1, 14 on page 2.
        MutableLiveData<LoadingStatus> status = new MutableLiveData<>();
        LiveData<PagedList<Product>> live = data.getProducts(
                Collections.singletonList(new ProductFilter(FilterType.AVAILABLE, "1")), status);
        live.observeForever(list -> { });
        waitFor("page 1", () -> live.getValue() != null && live.getValue().size() >= 15);
        PagedList<Product> list = live.getValue();
        assertEquals(15, list.size());
        list.loadAround(list.size() - 1);
        waitFor("page 2", () -> list.size() == 29);
        List<Integer> ids = new ArrayList<>();
        for (Product product : list) {
            ids.add(product.getId());
            assertTrue(product.getAva() > 0);
        }
        assertFalse("the product out of stock", ids.contains(4));
        assertEquals(Integer.valueOf(30), ids.get(28));
        assertEquals("P1030", list.get(28).getCode());
        waitFor("completed", () -> status.getValue() == LoadingStatus.COMPLETED);
    }

    @Test
    public void registerThenLoginKeepsTheTokenInRoom() {
        Result<User> register = new Result<>();
        users.register(new User("Sara", "Ahmadi", "09121111111", "", "secret", "secret"), register);
        User registered = register.await("register");
        assertNotNull(registered.getApiToken());
        users.cacheUser(registered);

        User stored = logIn("09121111111", "secret");
        assertEquals(registered.getApiToken(), stored.getApiToken());
        assertEquals("09121111111", stored.getMobile());
        assertEquals("Sara Ahmadi", stored.getFullName());
        assertTrue(stored.isVerified());
    }

    @Test
    public void addressIsSavedAndListed() {
        assertEquals("test-token-09120000000", logIn("09120000000", "123456").getApiToken());
        Address address = new Address();
        address.setAddress("اصفهان، خیابان چهارباغ، پلاک ۳");
        address.setPostalCode("8134567890");
        address.setStateId("2");
        address.setCityId("1");
        Result<String> save = new Result<>();
        data.saveAddress(address, null, save);
        save.await("save address");

        MutableLiveData<LoadingStatus> status = new MutableLiveData<>();
        users.loadAddresses(status);
        waitFor("addresses", () -> status.getValue() == LoadingStatus.COMPLETED && users.getAddresses().getValue() != null);
        List<Address> addresses = users.getAddresses().getValue();
        assertEquals(2, addresses.size());
        Address saved = addresses.get(1);
        assertEquals("اصفهان، خیابان چهارباغ، پلاک ۳", saved.getAddress());
        assertEquals("8134567890", saved.getPostalCode());
        assertEquals("2", saved.getStateId());
        assertEquals("1", saved.getCityId());
    }

    @Test
    public void orderIsSubmittedAndListed() {
        logIn("09120000000", "123456");
        // As CheckoutViewModel.placeOrder builds it: cart lines, the selected address id, the
        // shipping method, the discount code and the gateway.
        Order order = new Order(Collections.singletonList(new SimpleCartItem(1, 2)), 1, 1, "OFF10", "cod");
        Result<OrderResult> submit = new Result<>();
        data.saveOrder(order, submit);
        String code = submit.await("order").getCode();
        assertEquals("PH1001", code);

        Result<List<GetOrder>> orders = new Result<>();
        data.getOrders(orders);
        List<GetOrder> list = orders.await("orders");
        assertEquals(1, list.size());
        assertEquals(code, list.get(0).getCode());
        // Two at 25000, 10% off, 10000 + 2000 a kilo to ship to Tehran.
        assertEquals(Integer.valueOf(50000), list.get(0).getBtotal());
        assertEquals(Integer.valueOf(57000), list.get(0).getTotal());
    }
}
