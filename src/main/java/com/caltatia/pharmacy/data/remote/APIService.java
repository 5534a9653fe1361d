/*
 * Declares the pharmacy backend's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns a Call that must be enqueued or executed to send the
 * request. Almost every endpoint answers with a ResponseBody holding a raw JsonElement, which
 * RemoteDataSourceImpl passes to a ResponseCallbackBuilder callback to be parsed into the real
 * type. Calls for a signed-in user pass the token as the api_token query parameter, not as a
 * header.
 */
package com.caltatia.pharmacy.data.remote;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.caltatia.pharmacy.data.model.Comment;
import com.caltatia.pharmacy.data.model.io.ResponseBody;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.data.model.order.AvaCheckData;
import com.caltatia.pharmacy.data.model.order.Order;
import com.caltatia.pharmacy.data.model.order.ShippingCostData;
import com.caltatia.pharmacy.data.model.user.Mobile;
import com.caltatia.pharmacy.data.model.user.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Kept through code shrinking because Retrofit reads these methods and their annotations by
 * reflection at run time.
 */
@Keep
public interface APIService {

    /**
     * send-auth-code and send-again-code take the same Mobile body, and
     * RemoteDataSourceImpl.sendAuthCode picks one of them by its resend flag.
     */
    @POST("send-auth-code")
    public Call<ResponseBody<JsonElement>> sendAuthToken(@Body Mobile data);

    @POST("send-again-code")
    public Call<ResponseBody<JsonElement>> sendAuthTokenAgain(@Body Mobile data);

    /**
     * Here the Mobile carries the received code as well as the phone, built that way in
     * verifyToken.
     */
    @POST("check-auth-code")
    public Call<ResponseBody<JsonElement>> checkAuthToken(@Body Mobile data);

    @POST("reset-password")
    public Call<ResponseBody<JsonElement>> resetPassword(@Body Mobile data);

    @POST("register")
    public Call<ResponseBody<JsonElement>> registerUser(@Body User user);

    @POST("login")
    public Call<ResponseBody<JsonElement>> loginUser(@Body User user);


    /**
     * Shares its path with loadUserDetails below. This variant lets Gson map data straight into
     * User, while loadUserDetails keeps it as a JsonElement for later parsing.
     */
    @GET("user-details")
    public Call<ResponseBody<User>> getUserDetails(@Query("api_token") String token);

    @GET("user-details")
    public Call<ResponseBody<JsonElement>> loadUserDetails(@Query("api_token") String token);

    /**
     * Like the user-details pair, this path is declared twice, differing only in whether data
     * comes back as a JsonElement or as a User.
     */
    @POST("save-profile-changes")
    public Call<ResponseBody<JsonElement>> saveUserProfile(@Query("api_token") String token, @Body User user);
    @POST("save-profile-changes")
    public Call<ResponseBody<User>> saveProfileChange(@Query("api_token") String token, @Body User user);


    @GET("get-categories")
    public Call<ResponseBody<JsonElement>> getCategories();

    @GET("get-brands")
    public Call<ResponseBody<JsonElement>> getBrands();

    /**
     * The product code is inserted as a path segment, and Retrofit URL-encodes it by default.
     */
    @GET("get-product/{productCode}")
    public Call<ResponseBody<JsonElement>> getProduct(@Path("productCode") String productCode);

    /**
     * Each map entry becomes one more query parameter after page and per_page;
     * RemoteDataSourceImpl.getProducts builds that map from the product filters.
     */
    @GET("products")
    public Call<ResponseBody<JsonElement>> getProducts(@Query("page") int page, @Query("per_page") int limit, @QueryMap Map<String, String> query);

    @POST("save-address")
    public Call<ResponseBody<JsonElement>> saveAddress(@Query("api_token") String token, @Body Address address);

    /**
     * Deleting is a POST with the address id in the path, not an HTTP DELETE.
     */
    @POST("delete-address/{id}")
    public Call<ResponseBody<JsonElement>> deleteAddress(@Path("id") Integer id, @Query("api_token") String token);

    /**
     * The parameter order is id, token, body, which RemoteDataSourceImpl.editAddress reorders its
     * own arguments to match.
     */
    @POST("update-address/{id}")
    public Call<ResponseBody<JsonElement>> editAddress(@Path("id") Integer id, @Query("api_token") String token, @Body Address address);

    @GET("get-saved-addresses")
    public Call<ResponseBody<JsonElement>> getAddress(@Query("api_token") String token);

    @POST("post-comment")
    public Call<ResponseBody<JsonElement>> postComment(@Query("api_token") String token, @Body Comment comment);

    @GET("get-general-configuration")
    public Call<ResponseBody<JsonElement>> getConfig();

    @GET("get-orders")
    public Call<ResponseBody<JsonElement>> getOrders(@Query("api_token") String token);

    @GET("get-order/{code}")
    public Call<ResponseBody<JsonElement>> getOrderDetail(@Path("code") String code, @Query("api_token") String token);

    @POST("check-ava")
    public Call<ResponseBody<JsonElement>> avaCheck(@Query("api_token") String token, @Body AvaCheckData data);

    @POST("get-shipping-cost")
    public Call<ResponseBody<JsonElement>> getShippingCost(@Query("api_token") String token, @Body ShippingCostData data);

    /**
     * saveOrder also writes the token into the Order, so it travels both in the query and in the
     * body.
     */
    @POST("submit-order")
    public Call<ResponseBody<JsonElement>> submitOrder(@Query("api_token") String token, @Body Order data);

    @GET("get-wallet-log")
    public Call<ResponseBody<JsonElement>> getWalletLogs(@Query("api_token") String token);
}
