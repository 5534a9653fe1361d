package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.u.c_2;

/**
 * One cart line: a product id and a count, serialized as "id" and "num".
 */
@Keep
public class SimpleCartItem {
    /**
     * The field is named productId but is sent under "id".
     */
    @c_2("id")
    private Integer productId;

    @c_2("num")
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
