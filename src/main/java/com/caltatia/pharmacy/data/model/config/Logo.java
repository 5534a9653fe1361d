/*
 * Holds the dark and light logo strings filled by Gson. The class is package-private, so code
 * outside this package cannot name the type.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class Logo {

    @SerializedName("dark_logo")
    private String darkLogo;
    @SerializedName("light_logo")
    private String lightLogo;

    public Logo(String darkLogo, String lightLogo) {
        this.darkLogo = darkLogo;
        this.lightLogo = lightLogo;
    }

    public String getDarkLogo() {
        return darkLogo;
    }

    public String getLightLogo() {
        return lightLogo;
    }
}
