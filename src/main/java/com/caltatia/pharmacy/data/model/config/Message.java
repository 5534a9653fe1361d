/*
 * A configurable message from the app configuration: its title and body, where it appears, an
 * optional link, and flags for enabling, dismissing and showing it only once. Every flag is a
 * nullable Boolean, so a key missing from the JSON reads back as null rather than false. Callers
 * that unbox these flags must handle that case.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Message {
    @SerializedName("enable")
    private Boolean enable;

    /**
     * A string here, unlike the Integer position on Item.
     */
    @SerializedName("position")
    private String position;

    @SerializedName("title")
    private String title;

    @SerializedName("only_once")
    private Boolean onlyOnce;

    @SerializedName("body")
    private String body;

    @SerializedName("dismissible")
    private Boolean dismissible;

    @SerializedName("link")
    private Link link;

    public Message(Boolean enable, String position, String title, Boolean onlyOnce, String body, Boolean dismissible, Link link) {
        this.enable = enable;
        this.position = position;
        this.title = title;
        this.onlyOnce = onlyOnce;
        this.body = body;
        this.dismissible = dismissible;
        this.link = link;
    }

    public String getBody() {
        return body;
    }

    public Boolean getDismissible() {
        return dismissible;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Link getLink() {
        return link;
    }

    public Boolean getOnlyOnce() {
        return onlyOnce;
    }

    public String getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

}
