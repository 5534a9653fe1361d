/*
 * Sends a cart item reference with only its id. productId is always null, so default Gson output
 * for id 7 is {"id":7}.
 */
package com.caltatia.pharmacy.data.database.shoppingcart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class EmptyCartItem {
    @SerializedName("id")
    private Integer id;

    @SerializedName("product_id")
    private Integer productId;

    public EmptyCartItem(Integer id) {
        this.id = id;
        this.productId = null;
    }

    public Integer getId() {
        return id;
    }

    public Integer getProductId() {
        return productId;
    }

}
