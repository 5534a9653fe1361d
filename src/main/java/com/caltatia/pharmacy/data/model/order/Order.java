/*
 * Order submission body that Gson writes as JSON: the cart items, chosen address id, shipping
 * method under the key post, discount code, payment gateway name and an optional order id. Neither
 * constructor takes the API token, so setApiToken must be called before the object is serialized,
 * or api_token stays null. Gson omits null fields by default when writing, so id and api_token are
 * left out of the JSON while they are unset.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Order {
    @SerializedName("api_token")
    private String apiToken;

    @SerializedName("id")
    private Integer id;

    @SerializedName("data")
    private List<SimpleCartItem> cartItems;

    @SerializedName("address_id")
    private Integer addressId;

    /**
     * The Java name shippingMethod maps to the JSON key post.
     */
    @SerializedName("post")
    private Integer shippingMethod;

    @SerializedName("offcode")
    private String offCode;

    @SerializedName("gateway")
    private String paymentGateway;

    public Order(Integer id, List<SimpleCartItem> cartItems, Integer addressId, Integer shippingMethod, String offCode, String paymentGateway) {
        this.id = id;
        this.cartItems = cartItems;
        this.addressId = addressId;
        this.shippingMethod = shippingMethod;
        this.offCode = offCode;
        this.paymentGateway = paymentGateway;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public String getApiToken() {
        return apiToken;
    }

    public List<SimpleCartItem> getCartItems() {
        return cartItems;
    }

    public Integer getId() {
        return id;
    }

    public String getOffCode() {
        return offCode;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public Integer getShippingMethod() {
        return shippingMethod;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    /**
     * Same as the first constructor but without an id, so id stays null and is dropped from the
     * default Gson output.
     */
    public Order(List<SimpleCartItem> cartItems, Integer addressId, Integer shippingMethod, String offCode, String paymentGateway) {
        this.cartItems = cartItems;
        this.addressId = addressId;
        this.shippingMethod = shippingMethod;
        this.offCode = offCode;
        this.paymentGateway = paymentGateway;
    }
}
