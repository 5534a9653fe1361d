/*
 * Pairs a mobile number with a check code, written under the keys mobile and checkcode. Both are
 * plain strings that are set only in the constructor.
 */
package com.caltatia.pharmacy.data.model.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Mobile {
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("checkcode")
    private String checkCode;

    public Mobile(String mobile, String checkCode) {
        this.mobile = mobile;
        this.checkCode = checkCode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getMobile() {
        return mobile;
    }
}
