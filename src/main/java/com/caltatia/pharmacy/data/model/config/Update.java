/*
 * Carries two version numbers, a show-message flag, and the URL, title and text of an update
 * notice, all bound from JSON by Gson. The version numbers are Integers, so a missing key yields
 * null rather than zero. The class itself never compares these numbers with the installed version.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Update {
    @SerializedName("last_version")
    private Integer lastVersion;
    @SerializedName("last_valid_version")
    private Integer lastValidVersion;
    @SerializedName("show_message")
    private Boolean showMessage;
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;

    public Update(Integer lastVersion, Integer lastValidVersion, Boolean showMessage, String url, String title, String message) {
        this.lastVersion = lastVersion;
        this.lastValidVersion = lastValidVersion;
        this.showMessage = showMessage;
        this.url = url;
        this.title = title;
        this.message = message;
    }

    public Integer getLastValidVersion() {
        return lastValidVersion;
    }

    public Integer getLastVersion() {
        return lastVersion;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getShowMessage() {
        return showMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
