/*
 * Gson-mapped reply to a mobile login. "success" flags the outcome and "data" nests a Data object
 * holding a mobile number and the show_referer_code_field flag. @Keep on both classes preserves
 * them for reflection under code shrinking.
 */
package com.caltatia.pharmacy.data.database.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MobileLoginRes {
    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private Data data;

    public MobileLoginRes(Boolean success, Data data) {
        this.success = success;
        this.data = data;

    }

    public Data getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    @Keep
    public static class Data {

        @SerializedName("mobile")
        private String mobile;


        /**
         * Boxed, so null when the reply omits show_referer_code_field; callers must null-check
         * before unboxing.
         */
        @SerializedName("show_referer_code_field")
        private Boolean showRefererCodeField;

        public Data(String mobile, Boolean showRefererCodeField) {
            this.showRefererCodeField = showRefererCodeField;
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }


        public Boolean getShowRefererCodeField() {
            return showRefererCodeField;
        }
    }
}
