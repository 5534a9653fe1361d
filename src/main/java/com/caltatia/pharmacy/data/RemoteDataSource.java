/*
 * Remote calls that return void and report through a callback. Calls for a signed-in user take the
 * user's API token first; DataRepository reads it from the current user after checking login.
 */
package com.caltatia.pharmacy.data;

import com.caltatia.pharmacy.data.database.attribute.Attribute;
import com.caltatia.pharmacy.data.database.product.Review;
import com.caltatia.pharmacy.data.database.wallet.LogResponse;
import com.caltatia.pharmacy.data.model.Brand;
import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.data.model.Comment;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.data.model.ProductDetail;
import com.caltatia.pharmacy.data.model.config.AppConfig;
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

import java.util.List;

/**
 * Main entry point for accessing remote data.
 */

public interface RemoteDataSource {

    /**
     * DataRepository pairs the returned items with the total carried in Meta.
     */
    void checkAva(String token, AvaCheckData checkData, ApiCallback<List<AvaCheckResultItem>> callback);

    void deleteAddress(String token, int addressId, ApiCallback<String> result);

    /**
     * Edits the address with this id, whereas saveAddress creates a new one.
     */
    void editAddress(String token, Address address, Integer addressId, ApiCallback<String> result);

    void forgotPassword(Mobile user, ApiCallback<String> apiCallback);

    void getAddress(String token, ApiCallback<List<Address>> result);

    /**
     * Uses LoadCallback, so failure brings only an integer code and success brings no Meta.
     */
    void getAttributes(LoadCallback<List<Attribute>> attributesLoadCallback);

    void getBrands(ApiCallback<List<Brand>> apiCallback);

    void getCategories(ApiCallback<List<Category>> apiCallback);

    void getConfig(ApiCallback<AppConfig> apiCallback);

    void getOrderDetail(String token, String orderCode, ApiCallback<GetOrderDetail> result);

    void getOrders(String token, ApiCallback<List<GetOrder>> result);

    void getProduct(String productId, ApiCallback<ProductDetail> apiCallback);

    /**
     * DataRepository.getProducts configures pages of 15 and passes its filter list through the
     * data source factory.
     */
    void getProducts(int page, int pageSize, List<ProductFilter> filters, ApiCallback<List<Product>> apiCallback);

    /**
     * Also a LoadCallback; DataRepository caches the list per product id on success.
     */
    void getReviews(int productId, LoadCallback<List<Review>> callback);

    void getShippingCost(String token, ShippingCostData shippingCostData, ApiCallback<String> result);

    void getWalletLogs(String token, ApiCallback<LogResponse> result);

    void loadUserDetails(String token, ApiCallback<User> callback);

    /**
     * loginUser and registerUser take a User without a token and return a User; loadUserDetails
     * needs the token.
     */
    void loginUser(User user, ApiCallback<User> loginCallback);

    void registerUser(User user, ApiCallback<User> registerCallback);

    void saveAddress(String token, Address address, ApiCallback<String> result);

    void saveOrder(String token, Order order, ApiCallback<OrderResult> result);

    void saveUserProfile(String token, User user, ApiCallback<String> result);

    /**
     * The flag picks the resend endpoint instead of the first request.
     */
    void sendAuthCode(String mobile, boolean resend, ApiCallback<String> result);

    void submitComment(String token, Comment comment, ApiCallback<String> apiCallback);

    /**
     * Checks a code sent by sendAuthCode against the given mobile number.
     */
    void verifyToken(String mobile, String code, ApiCallback<String> result);

}
