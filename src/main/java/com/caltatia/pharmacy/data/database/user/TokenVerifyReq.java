/*
 * Immutable request body for verifying a code. Gson serializes device_id, mobile, refer_code and
 * verification_code from final fields that are set once in the constructor. @Keep preserves the
 * class under code shrinking.
 */
package com.caltatia.pharmacy.data.database.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TokenVerifyReq {
    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("refer_code")
    private final String referCode;

    @SerializedName("verification_code")
    private final String verificationCode;

    /**
     * Arguments are stored as given with no checks, so a null value passes straight into the
     * request.
     */
    public TokenVerifyReq(String deviceId, String mobile, String referCode, String verificationCode) {
        this.deviceId = deviceId;
        this.mobile = mobile;
        this.referCode = referCode;
        this.verificationCode = verificationCode;
    }

    public String getDeviceId() {
        return deviceId;
    }


    public String getMobile() {
        return mobile;
    }

    public String getReferCode() {
        return referCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }


}
