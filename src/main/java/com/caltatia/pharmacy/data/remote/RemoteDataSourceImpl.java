/*
 * Implements RemoteDataSource on top of the Retrofit APIService. Each method builds its request
 * from its arguments, enqueues it and returns at once, and the result reaches the caller's
 * ApiCallback later. Replies are parsed by a ResponseCallbackBuilder callback, which is given
 * either a plain Class through getCallback or, for list results, a Gson TypeToken type, because a
 * Class cannot carry a list's element type. A single instance is kept in a static field and
 * returned by getInstance.
 */
package com.caltatia.pharmacy.data.remote;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.caltatia.pharmacy.data.ApiCallback;
import com.caltatia.pharmacy.data.LoadCallback;
import com.caltatia.pharmacy.data.ProductFilter;
import com.caltatia.pharmacy.data.RemoteDataSource;
import com.caltatia.pharmacy.data.database.attribute.Attribute;
import com.caltatia.pharmacy.data.database.order.EmptyOrder;
import com.caltatia.pharmacy.data.database.payment.PaymentGateway;
import com.caltatia.pharmacy.data.database.product.Review;
import com.caltatia.pharmacy.data.database.wallet.LogResponse;
import com.caltatia.pharmacy.data.model.Brand;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.Comment;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.ProductDetail;
import com.caltatia.pharmacy.data.model.config.AppConfig;
import com.caltatia.pharmacy.data.model.io.ResponseBody;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.order.AvaCheckData;
import com.caltatia.pharmacy.data.model.order.AvaCheckResultItem;
import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.data.model.order.GetOrderDetail;
import com.caltatia.pharmacy.data.model.order.Order;
import com.caltatia.pharmacy.data.model.order.OrderResult;
import com.caltatia.pharmacy.data.model.order.ShippingCostData;
import com.caltatia.pharmacy.data.model.user.Mobile;
import com.caltatia.pharmacy.data.model.user.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;

@Keep
public class RemoteDataSourceImpl implements RemoteDataSource {
    private final static String TAG=RemoteDataSourceImpl.class.getSimpleName();

    /**
     * Set on the first getInstance call and not replaced afterwards.
     */
    private static RemoteDataSourceImpl sInstance;
    private final APIService service;
    private final AssetManager assetManager;
    private static final Object LOCK = new Object();

    private RemoteDataSourceImpl(APIService apiService, AssetManager assetManager){
        service=apiService;
        this.assetManager=assetManager;

    }

    /**
     * Once an instance exists, the apiService and assetManager passed to later calls are ignored.
     */
    public static RemoteDataSourceImpl getInstance(APIService apiService, AssetManager assetManager) {
        if (sInstance == null) {
            synchronized (LOCK) {
                sInstance = new RemoteDataSourceImpl(apiService, assetManager);
            }
        }

        return sInstance;
    }

    /**
     * Suits results whose type is a plain class, such as String or User. List results build their
     * own builder with a TypeToken instead.
     */
    private <T> Callback<ResponseBody<JsonElement>> getCallback(ApiCallback<T> callback, Class<T> type) {
        final ResponseCallbackBuilder<JsonElement, T> builder = new ResponseCallbackBuilder<>();

        builder.setCallback(callback);
        builder.setResponseType(type);

        return builder.build();

    }


    @Override
    public void sendAuthCode(String phone, boolean resend, @NonNull final ApiCallback<String> callback) {
        // No code exists yet at this step, so the Mobile carries only the phone.
        Mobile data = new Mobile(phone, null);

        // resend selects send-again-code instead of send-auth-code, and both read the reply's data
        // as a String.
        if (resend)
            service.sendAuthTokenAgain(data).enqueue(getCallback(callback, String.class));
        else
            service.sendAuthToken(data).enqueue(getCallback(callback, String.class));


    }

    @Override
    public void forgotPassword(Mobile data, ApiCallback<String> callback) {
        service.resetPassword(data).enqueue(getCallback(callback, String.class));
    }

    @Override
    public void verifyToken(String phone, String token, @NonNull final ApiCallback<String> callback) {
        // The Mobile carries the phone together with the code to be checked.
        final Mobile data = new Mobile(phone, token);
        service.checkAuthToken(data).enqueue(getCallback(callback, String.class));
    }

    @Override
    public void registerUser(final User user, final ApiCallback<User> callback) {

        // The data field of the reply is parsed into a User; loginUser below does the same.
        service.registerUser(user).enqueue(getCallback(callback, User.class));

    }

    @Override
    public void loginUser(final User user, final ApiCallback<User> callback) {
        service.loginUser(user).enqueue(getCallback(callback, User.class));

    }

    @Override
    public void loadUserDetails(String token, @NonNull final ApiCallback<User> callback) {
        // Uses the JsonElement variant of user-details, so the reply goes through
        // ResponseCallbackBuilder and its error handling.
        service.loadUserDetails(token).enqueue(getCallback(callback, User.class));

    }

    @Override
    public void saveUserProfile(String apiToken, final User user, @NonNull final ApiCallback<String> callback) {
        // The reply's data is read as a String message, not as an updated User.
        service.saveUserProfile(apiToken, user).enqueue((getCallback(callback, String.class)));
    }

    @Override
    public void getCategories(final ApiCallback<List<Category>> callback) {

        final ResponseCallbackBuilder<JsonElement, List<Category>> builder = new ResponseCallbackBuilder<>();

        builder.setCallback(callback);
        // The anonymous TypeToken subclass keeps List<Category> at run time, which erasure would
        // otherwise lose, so Gson builds Category objects rather than generic maps. The other list
        // methods below rely on the same pattern.
        Type listType = new TypeToken<List<Category>>() {
        }.getType();
        builder.setResponseType(listType);
        Callback<ResponseBody<JsonElement>> responseCallback = builder.build();

        service.getCategories().enqueue(responseCallback);
    }

    @Override
    public void getBrands(final ApiCallback<List<Brand>> callback) {
        final ResponseCallbackBuilder<JsonElement, List<Brand>> builder = new ResponseCallbackBuilder<>();

        builder.setCallback(callback);
        Type listType = new TypeToken<List<Brand>>() {
        }.getType();
        builder.setResponseType(listType);
        Callback<ResponseBody<JsonElement>> responseCallback = builder.build();

        service.getBrands().enqueue(responseCallback);

    }

    @Override
    public void getProduct(String productCode, final ApiCallback<ProductDetail> callback) {
        service.getProduct(productCode).enqueue(getCallback(callback, ProductDetail.class));
    }

    @Override
    public void getAttributes(LoadCallback<List<Attribute>> callback) {

    }

    public void getAttributeTerms(String attId, LoadCallback<List<Object>> callback) {

    }

    @Override
    public void getProducts(int page, int limit, List<ProductFilter> filter, final ApiCallback<List<Product>> callback) {

        // Each filter becomes one query parameter, named by its type's string form. If two filters
        // give the same name, only the later value is kept, and a null filter list sends just page
        // and per_page.
        Map<String, String> map = new HashMap<>();
        if (filter != null) {
            for (ProductFilter productFilter : filter) {
                map.put(productFilter.getType().toString(), productFilter.getValue());
            }
        }

        final ResponseCallbackBuilder<JsonElement, List<Product>> builder = new ResponseCallbackBuilder<>();
        builder.setCallback(callback);
        Type listType = new TypeToken<List<Product>>() {
        }.getType();
        builder.setResponseType(listType);

        final Callback<ResponseBody<JsonElement>> responseCallback = builder.build();
        service.getProducts(page, limit, map).enqueue(responseCallback);

        // Logs the time the request was queued, not the time it finishes.
        Log.d(TAG, "getProducts: "+System.currentTimeMillis());


    }


    @Override
    public void getReviews(int page, LoadCallback<List<Review>> callback) {

    }

    @Override
    public void saveAddress(String apiToken, final Address address, final ApiCallback<String> callback) {
        // This JSON is built only for the debug log; Retrofit serializes the Address again with
        // its own converter.
        Gson gson=new Gson();
        final String json=gson.toJson(address);
        Log.d(TAG, "saveAddress data:"+json);

        service.saveAddress(apiToken, address).enqueue(getCallback(callback, String.class));
    }

    @Override
    public void editAddress(String apiToken, Address address, Integer id, ApiCallback<String> callback) {
        // APIService takes the id first, so the arguments are passed in a different order here.
        service.editAddress(id, apiToken, address).enqueue(getCallback(callback, String.class));
    }

    @Override
    public void deleteAddress(String apiToken, int id, ApiCallback<String> callback) {
        Log.d(TAG, "deleteAddress: "+id);
        // The id goes into the URL path and the token into the query.
        service.deleteAddress(id, apiToken).enqueue(getCallback(callback, String.class));
    }

    @Override
    public void getAddress(String apiToken, final ApiCallback<List<Address>> callback) {
        ResponseCallbackBuilder<JsonElement, List<Address>> builder = new ResponseCallbackBuilder<>();

        builder.setCallback(callback);
        builder.setResponseType(new TypeToken<List<Address>>() {
        }.getType());
        Callback<ResponseBody<JsonElement>> responseCallback = builder.build();


        service.getAddress(apiToken).enqueue(responseCallback);

    }

    @Override
    public void submitComment(String token, Comment comment, final ApiCallback<String> callback) {
        service.postComment(token, comment).enqueue(getCallback(callback, String.class));
    }

    @Override
    public void getConfig(final ApiCallback<AppConfig> callback) {
        service.getConfig().enqueue(getCallback(callback, AppConfig.class));
    }

    public void getPayments(LoadCallback<List<PaymentGateway>> callback) {

    }

    public void getPayment(String id, LoadCallback<PaymentGateway> callback) {

    }

    @Override
    public void saveOrder(String apiToken, Order order, ApiCallback<OrderResult> callback) {
        // The token is written into the Order so it also travels in the body, besides the
        // api_token query parameter.
        order.setApiToken(apiToken);

        service.submitOrder(apiToken, order).enqueue(getCallback(callback, OrderResult.class));
    }

    public void updateOrder(String apiToken, EmptyOrder order, ApiCallback<Order> callback) {

    }
    @Override
    public void getOrders(String token, ApiCallback<List<GetOrder>> callback) {

        final ResponseCallbackBuilder<JsonElement, List<GetOrder>> builder = new ResponseCallbackBuilder<>();
        builder.setCallback(callback);
        Type listType = new TypeToken<List<GetOrder>>() {
        }.getType();
        builder.setResponseType(listType);

        final Callback<ResponseBody<JsonElement>> responseCallback = builder.build();

        service.getOrders(token).enqueue(responseCallback);

    }
    @Override
    public void getOrderDetail(String token, String code, ApiCallback<GetOrderDetail> callback) {
        // code and token are passed in APIService's order, the reverse of this method's own
        // parameters.
        service.getOrderDetail(code,token).enqueue(getCallback(callback, GetOrderDetail.class));
    }

    @Override
    public void checkAva(String token, AvaCheckData data, final ApiCallback<List<AvaCheckResultItem>> callback) {
        final ResponseCallbackBuilder<JsonElement, List<AvaCheckResultItem>> builder = new ResponseCallbackBuilder<>();
        builder.setCallback(callback);
        Type listType = new TypeToken<List<AvaCheckResultItem>>() {
        }.getType();
        builder.setResponseType(listType);

        final Callback<ResponseBody<JsonElement>> responseCallback = builder.build();

        service.avaCheck(token,data).enqueue(responseCallback);
    }

    @Override
    public void getShippingCost(String token, ShippingCostData data, ApiCallback<String> callback) {
        // The shipping cost comes back as the reply's data, read as a String.
        service.getShippingCost(token,data).enqueue(getCallback(callback, String.class));
    }

    @Override
    public void getWalletLogs(String token, ApiCallback<LogResponse> callback) {
        // The wallet log reply is parsed as a single LogResponse object, not a list.
        service.getWalletLogs(token).enqueue(getCallback(callback, LogResponse.class));
    }

}
