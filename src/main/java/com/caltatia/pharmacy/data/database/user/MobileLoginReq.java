/*
 * Request body whose single field serializes as JSON "mobile"; @Keep preserves it for Gson
 * reflection under code shrinking.
 */
package com.caltatia.pharmacy.data.database.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MobileLoginReq {
    @SerializedName("mobile")
    private String mobile;

    public MobileLoginReq(String mobile) {
        this.mobile=mobile;

    }

    public String getMobile() {
        return mobile;
    }
}
