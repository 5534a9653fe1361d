/*
 * Request body that pairs the cart's product ids and counts with a discount code. Gson writes them
 * under the keys data and code, and the instance is built once through the constructor.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class AvaCheckData {
    @SerializedName("data")
    private List<SimpleCartItem> cartItems;

    @SerializedName("code")
    private String offCode;

    public AvaCheckData(List<SimpleCartItem> cartItems, String offCode) {
        this.cartItems = cartItems;
        this.offCode = offCode;
    }

    public List<SimpleCartItem> getCartItems() {
        return cartItems;
    }

    public String getOffCode() {
        return offCode;
    }
}
