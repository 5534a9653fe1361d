/*
 * Abstract binding for the mobile login layout: it exposes the tabs, mobile and password inputs,
 * login and forgot-password buttons, progress bar and authentication request button as public
 * final fields, and its static inflate methods inflate that layout and return the binding created
 * for it.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

public abstract class LoginMobileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button forgotPasswordButton;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.ProgressBar loginProgress;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobileInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final android.widget.Button requestAuthButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected LoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout footer
        , android.widget.Button forgotPasswordButton
        , android.widget.Button loginButton
        , android.widget.ProgressBar loginProgress
        , com.google.android.material.textfield.TextInputEditText mobileInput
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , android.widget.Button requestAuthButton
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        // The base constructor receives the component, root and observed-field count; the views
        // are then kept in the public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasswordButton  = forgotPasswordButton;
        this.loginButton  = loginButton;
        this.loginProgress  = loginProgress;
        this.mobileInput  = mobileInput;
        this.passwordInput  = passwordInput;
        this.requestAuthButton  = requestAuthButton;
        this.tabLayout  = tabLayout;
    }
    @NonNull
    public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_login_mobile into root, attaching it only when
        // attachToRoot is true, and returns the binding bound to the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_mobile, root, attachToRoot, component);
    }
}
