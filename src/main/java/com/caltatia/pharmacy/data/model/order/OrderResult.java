package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a submitted order: the code opens the payment page, the message is shown otherwise.
 */
@Keep
public class OrderResult {
    /**
     * Either field may be null when the response omits it; nothing here checks.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("msg")
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
