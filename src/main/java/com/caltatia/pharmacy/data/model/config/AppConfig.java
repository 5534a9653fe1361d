/*
 * Holds the app configuration that Gson fills from the JSON keys named in each @SerializedName,
 * with @Keep so code shrinking leaves the class intact. Besides plain getters, it turns raw
 * sections into display decisions. sliderEnabled and bannersEnabled need a section that exists,
 * has its enable flag set and has a non-empty item list. getBannerItemsAt then picks banner items
 * by position, and isShowBrands reads a missing flag as false.
 */
package com.caltatia.pharmacy.data.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AppConfig {
    @SerializedName("default_city")
    private Integer defaultCity;

    @SerializedName("website_title")
    private String websiteTitle;

    @SerializedName("logo")
    private Logo logo;

    @SerializedName("contact")
    private Contact contact;
    @SerializedName("shipping_methods")
    private List<ShippingMethod> shippingMethods;
    @SerializedName("payment_methods")
    private List<PaymentMethod> paymentMethods;
    @SerializedName("slider")
    private Slider slider;
    /**
     * Banners reuse the Slider type, so they share its enable flag and item list.
     */
    @SerializedName("banners")
    private Slider banners;
    @SerializedName("messages")
    private List<Message> messages = null;

    @SerializedName("update")
    private Update update;

    @SerializedName("show_brands")
    private Boolean showBrands;


    public AppConfig(Integer defaultCity, String websiteTitle, Logo logo, Contact contact, List<ShippingMethod> shippingMethods, List<PaymentMethod> paymentMethods, Slider slider, Slider banners, List<Message> messages, Update update, Boolean showBrands) {
        this.defaultCity = defaultCity;
        this.websiteTitle = websiteTitle;
        this.logo = logo;
        this.contact = contact;
        this.shippingMethods = shippingMethods;
        this.paymentMethods = paymentMethods;
        this.slider = slider;
        this.banners = banners;
        this.messages = messages;
        this.update = update;
        this.showBrands = showBrands;
    }

    public Contact getContact() {
        return contact;
    }


    public Integer getDefaultCity() {
        return defaultCity;
    }


    public Logo getLogo() {
        return logo;
    }


    public List<Message> getMessages() {
        return messages;
    }


    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }


    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }


    public Slider getSlider() {
        return slider;
    }


    public Update getUpdate() {
        return update;
    }


    public String getWebsiteTitle() {
        return websiteTitle;
    }

    /**
     * Once slider is non-null, its Boolean enable flag is unboxed and its item list is
     * dereferenced, so the JSON is expected to carry both keys.
     */
    public boolean sliderEnabled() {
        return slider != null && slider.getEnable() && !slider.getItems().isEmpty();
    }


    public boolean bannersEnabled() {
        return banners != null && banners.getEnable() && !banners.getItems().isEmpty();
    }

    /**
     * Expects banners to be non-null, so callers check bannersEnabled first. Returns a new list in
     * the original order, which is empty when nothing matches. For example, items at positions 1,
     * 2 and 1 with position 1 give the first and third.
     */
    public List<Item> getBannerItemsAt(int position) {
        List<Item> items = new ArrayList<>();
        for (Item item : banners.getItems()) {
            if (item.getPosition() == position) {
                items.add(item);
            }
        }
        return items;
    }


    /**
     * Maps an absent or null show_brands key to FALSE, so callers get a definite value.
     */
    public Boolean isShowBrands() {
        return showBrands == null ? Boolean.FALSE : showBrands;
    }
}
