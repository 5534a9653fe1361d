/*
 * Immutable Gson-mapped reply to code verification. "success" fills a primitive flag and "data"
 * nests Data, whose customer id comes from the JSON key "ID". Because the flag is primitive, a
 * missing success reads as false.
 */
package com.caltatia.pharmacy.data.database.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TokenVerifyRes {
    @SerializedName("data")
    private final Data data;

    @SerializedName("success")
    private final boolean success;

    public TokenVerifyRes(Data data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    @Keep
    public static class Data {
        /**
         * Primitive int, so an absent ID reads as 0 rather than null.
         */
        @SerializedName("ID")
        private final int customerId;

        public Data(int customerId) {
            this.customerId = customerId;
        }

        public int getCustomerId() {
            return customerId;
        }
    }
}
