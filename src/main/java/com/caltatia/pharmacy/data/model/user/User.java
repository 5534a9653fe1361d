/*
 * The account model shared by the network layer and the local user table. Gson maps the server's
 * JSON keys onto the fields, and the mobile number is the non-null primary key. Each constructor
 * fills only the fields its flow needs: a login pair, profile fields, a registration form, or a
 * full record with the token and verified flag.
 */
package com.caltatia.pharmacy.data.model.user;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The account sent to and read from the server, and the row of table user that UserDaoImpl keeps.
 */
@Keep
@Entity
public class User {
    /**
     * The primary key, so each mobile number has at most one stored row.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("fname")
    private String firstName;

    @SerializedName("lname")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("password_confirmation")
    private String passwordConfirmation;

    /**
     * Set on a user the server has logged in; isLoggedIn depends only on whether it is null.
     */
    @SerializedName("api_token")
    private String apiToken;

    /**
     * Without an annotation, Gson reads and writes this under the key verified; it defaults to
     * false.
     */
    private boolean verified;

    /**
     * Login form: only the mobile number and password are set.
     */
    public User(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }

    /**
     * Profile edit: the mobile number stays null, so this object cannot be a stored row as it
     * stands.
     */
    public User(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public User(String firstName, String lastName, String mobile, String email, String password, String passwordConfirmation) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    /**
     * Calls the registration constructor first, then adds the token and verified flag.
     */
    public User(String firstName, String lastName, String mobile, String email, String password, String passwordConfirmation, String apiToken, boolean verified) {
        this(firstName, lastName, mobile, email, password, passwordConfirmation);
        this.apiToken = apiToken;
        this.verified = verified;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        // String concatenation writes a null name part as the text null.
        return firstName + " " + lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public String getApiToken() {
        return apiToken;
    }

    /**
     * A user holding an api token is logged in.
     */
    public boolean isLoggedIn() {
        // Any non-null token counts as logged in, even an empty one.
        return apiToken != null;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
