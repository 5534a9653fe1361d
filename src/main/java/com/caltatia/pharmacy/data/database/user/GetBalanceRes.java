/*
 * Gson-mapped balance reply: JSON "data" fills balance and "success" fills success, and @Keep
 * preserves the class under code shrinking.
 */
package com.caltatia.pharmacy.data.database.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GetBalanceRes {
    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private String balance;

    public GetBalanceRes(Boolean success, String data) {
        this.success = success;
        this.balance = data;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Boxed, so this is null when the reply omits success.
     */
    public Boolean isSuccess() {
        return success;
    }
}
