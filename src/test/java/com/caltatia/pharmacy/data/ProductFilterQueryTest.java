/*
 * Tests RemoteDataSourceImpl.getProducts without a network. Its private constructor is given a
 * dynamic-proxy APIService that records the arguments of every call in requests and returns a
 * proxy Call. When reply is set, that Call's enqueue hands reply straight to the Callback it
 * receives, on the same thread. query calls getProducts with 2 and 15, checks that these reach the
 * service as its first two arguments, and returns the third argument as the query map. A test sets
 * reply and callback before calling query when it needs a response delivered.
 */
package com.caltatia.pharmacy.data;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;

import com.caltatia.pharmacy.data.model.FilterType;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.io.Meta;
import com.caltatia.pharmacy.data.model.io.ResponseBody;
import com.caltatia.pharmacy.data.remote.APIService;
import com.caltatia.pharmacy.data.remote.RemoteDataSourceImpl;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GET products through RemoteDataSourceImpl: the query it builds from a list of filters, and what
 * its callback hears of a reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductFilterQueryTest {
    /**
     * Accumulates across every query call in a test; query reads only the last entry.
     */
    private final List<Object[]> requests = new ArrayList<>();
    /**
     * While null, enqueue does nothing, so the callback never hears anything.
     */
    private Response<ResponseBody<JsonElement>> reply;
    /**
     * Stays null in the query-map tests and is passed to getProducts as it is.
     */
    private ApiCallback<List<Product>> callback;

    @SuppressWarnings("unchecked")
    private Map<String, String> query(List<ProductFilter> filters) throws Exception {
        // Every APIService method lands in this one handler, so the recorded call is whichever
        // service method getProducts invokes.
        APIService service = (APIService) Proxy.newProxyInstance(APIService.class.getClassLoader(),
                new Class<?>[]{APIService.class}, (proxy, method, args) -> {
                    requests.add(args);
                    // Every Call method returns null here, enqueue included; only enqueue does
                    // anything, and only when reply is set.
                    return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (p, m, a) -> {
                        if (reply != null && m.getName().equals("enqueue"))
                            ((Callback<ResponseBody<JsonElement>>) a[0]).onResponse((Call<ResponseBody<JsonElement>>) p, reply);
                        return null;
                    });
                });
        // The AssetManager argument is null; getProducts does not reach it on the paths tested
        // here.
        Constructor<RemoteDataSourceImpl> constructor = RemoteDataSourceImpl.class.getDeclaredConstructor(APIService.class, AssetManager.class);
        constructor.setAccessible(true);
        constructor.newInstance(service, null).getProducts(2, 15, filters, callback);
        // Takes the most recent request, so calling query twice in one test checks the second
        // call.
        Object[] args = requests.get(requests.size() - 1);
        assertEquals(2, args[0]);
        assertEquals(15, args[1]);
        @SuppressWarnings("unchecked") Map<String, String> map = (Map<String, String>) args[2];
        return map;
    }

    @Test
    public void eachFilterBecomesOneQueryParameter() throws Exception {
        // Each filter type maps to one key: BRAND becomes the indexed key brand[0], ORDER_BY with
        // LOW_PRICE becomes filter=lowest-price, and BOOKMARK becomes include with its text
        // unchanged.
        Map<String, String> expected = new HashMap<>();
        expected.put("cat", "12");
        expected.put("brand[0]", "3");
        expected.put("keyword", "ژلوفن");
        expected.put("filter", "lowest-price");
        expected.put("off", "1");
        expected.put("available", "1");
        expected.put("include", "7,9");
        assertEquals(expected, query(Arrays.asList(
                new ProductFilter(FilterType.CAT, 12),
                new ProductFilter(FilterType.BRAND, 3),
                new ProductFilter(FilterType.QUERY, "ژلوفن"),
                new ProductFilter(FilterType.ORDER_BY, FilterType.SortOrder.LOW_PRICE.toString()),
                new ProductFilter(FilterType.OFF, "1"),
                new ProductFilter(FilterType.AVAILABLE, 1),
                new ProductFilter(FilterType.BOOKMARK, "7,9"))));
    }

    @Test
    public void aLaterFilterOfTheSameTypeReplacesTheEarlierAndNoFiltersGiveNoQuery() throws Exception {
        // Two CAT filters leave one cat key holding the later value, 2.
        Map<String, String> map = query(Arrays.asList(new ProductFilter(FilterType.CAT, 1), new ProductFilter(FilterType.CAT, 2)));
        assertEquals(1, map.size());
        assertEquals("2", map.get("cat"));
        // A null filter list gives an empty map, not a null one.
        assertEquals(new HashMap<>(), query(null));
    }

    @Test
    public void aSuccessStatusWhoseBodyReportsAnErrorGivesTheServersMessage() throws Exception {
        List<String> heard = new ArrayList<>();
        callback = new ApiCallback<List<Product>>() {
            @Override
            public void onError(int errorCode) {
                heard.add("error " + errorCode);
            }

            @Override
            public void onSuccess(List<Product> data, Meta meta) {
                heard.add("success");
            }

            @Override
            public void onFailure(String message) {
                heard.add(message);
            }
        };
        // The HTTP status is success, but the body carries a message and has the string error as
        // its last field. The list comparison requires that the callback heard exactly one thing:
        // onFailure with that message, and neither onSuccess nor onError.
        reply = Response.success(new ResponseBody<>(new JsonPrimitive("No category has id 99"), null, null, null, "error"));
        query(Arrays.asList(new ProductFilter(FilterType.CAT, 99)));
        assertEquals(Arrays.asList("No category has id 99"), heard);
    }
}
