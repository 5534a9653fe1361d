/*
 * Holds a saved delivery address as Gson maps it from JSON, plus city and state display names that
 * are filled in through setters rather than from annotated keys. The has* checks let callers test
 * which parts are present before using them. compareTo sorts addresses in descending string order
 * of updated_at.
 */
package com.caltatia.pharmacy.data.model.order;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Address implements Comparable<Address> {
    @SerializedName("id")
    private Integer id;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("address")
    private String address;

    @SerializedName("postalcode")
    private String postalCode;

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Set through setCity, not from an annotated JSON key like the fields above; stays null until
     * then.
     */
    private String city;

    private String state;

    public Address(Integer id, Integer userId, String address, String postalCode, String cityId, String stateId, String updatedAt) {
        this.id = id;
        this.userId = userId;
        this.address = address;
        this.postalCode = postalCode;
        this.cityId = cityId;
        this.stateId = stateId;
        this.updatedAt = updatedAt;
    }

    public Address() {}

    public boolean hasAddress() {
        // Blank or whitespace-only text counts as no address, e.g. "  " gives false.
        return address != null && !address.trim().isEmpty();
    }

    public boolean hasCity() {
        // Only null counts as missing here; an empty id string still returns true, unlike
        // hasAddress.
        return cityId != null;
    }

    public boolean hasState() {
        return stateId != null;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public Integer getId() {
        return id;
    }

    public String getPostalCode() {
        // Null becomes an empty string, so callers can show or send it without a null check.
        return postalCode == null ? "" : postalCode;
    }

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public int compareTo(Address address) {
        // Compares the argument's updatedAt with this one's, which reverses natural order: with
        // "2" and "1", the "2" address sorts first. This is plain string comparison, so it follows
        // time order only when both strings share one fixed-width format; a null updatedAt on
        // either side throws NullPointerException.
        return address.updatedAt.compareTo(this.updatedAt);
    }
}
