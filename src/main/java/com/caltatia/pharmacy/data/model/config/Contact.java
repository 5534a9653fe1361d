/*
 * Carries the contact address, phone numbers, email and social handles from the configuration
 * JSON. It also offers presence checks so views can decide which entries to show. Every check
 * treats null and whitespace-only strings alike as absent.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Contact {
    @SerializedName("address")
    private String address;
    @SerializedName("phone1")
    private String phone1;
    @SerializedName("phone2")
    private String phone2;
    @SerializedName("email")
    private String email;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("telegram")
    private String telegram;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("linkedin")
    private String linkedin;
    @SerializedName("twitter")
    private String twitter;

    public Contact(String address, String phone1, String phone2, String email, String instagram, String telegram, String facebook, String linkedin, String twitter) {
        this.address = address;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.email = email;
        this.instagram = instagram;
        this.telegram = telegram;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.twitter = twitter;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getEmail() {
        return email;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getTwitter() {
        return twitter;
    }

    /**
     * Has the opposite sense to the getHas methods: true means there is no usable second phone.
     * For example, a phone2 of "  " trims to empty and returns true, as does null.
     */
    public boolean getNoPhone2() {
        return phone2 == null || phone2.trim().isEmpty();
    }

    /**
     * The null test comes first so a missing key is never dereferenced. Trimming makes a value of
     * only spaces count as absent. The checks for telegram, twitter, linkedin and facebook below
     * follow the same rule.
     */
    public boolean getHasInstagram() {
        return instagram != null && !instagram.trim().isEmpty();
    }

    public boolean getHasTelegram() {
        return telegram != null && !telegram.trim().isEmpty();
    }

    public boolean getHasTwitter() {
        return twitter != null && !twitter.trim().isEmpty();
    }

    public boolean getHasLinkedin() {
        return linkedin != null && !linkedin.trim().isEmpty();
    }

    public boolean getHasFacebook() {
        return facebook != null && !facebook.trim().isEmpty();
    }

}
