/*
 * One cart line reduced to what requests need: the product id under the key id and the quantity
 * under num, as used in the Order and AvaCheckData bodies.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SimpleCartItem {
    @SerializedName("id")
    private Integer productId;

    @SerializedName("num")
    private Integer num;

    public SimpleCartItem(Integer productId, Integer num) {
        this.productId = productId;
        this.num = num;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getProductId() {
        return productId;
    }
}
