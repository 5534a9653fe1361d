/*
 * Abstract binding for the login and register screen. It exposes the form inputs, tab bar, terms
 * controls, submit button and progress bar as public fields. The static inflate methods load the
 * fragment_login_register layout through data binding, and the constructor, called by the
 * generated subclass, copies each view it receives into its field.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
    // views

    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText mobileInput;
    @NonNull

    public final TextInputEditText passwordInput;
    @NonNull
    public final ProgressBar progressBar;
    public final Button registerButton;
    @NonNull
    public final TabLayout tabsLayout;
    @NonNull
    public final MaterialButton termsButton;
    @NonNull
    public final MaterialCheckBox termsCheckBox;
    @Deprecated

    public static FragmentLoginRegisterBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_register, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The footer frame is accepted but not stored. Several parameters take new names: progress
     * becomes progressBar, register becomes registerButton, terms becomes termsButton and
     * termsAgreement becomes termsCheckBox.
     */
    protected FragmentLoginRegisterBinding(Object bindingComponent, View root
        , int localFieldCount
        , TextInputEditText emailInput
        , TextInputEditText firstNameInput
        , FrameLayout footer
        , TextInputEditText lastNameInput
        , TextInputEditText mobileInput
        , TextInputEditText passwordInput
        , ProgressBar progress
        , Button register
        , TabLayout tabsLayout
        , MaterialButton terms
        , MaterialCheckBox termsAgreement
        ) {
        // localFieldCount is the number of observed fields the base class tracks; the subclass
        // passes 0 here.
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.progressBar = progress;
        this.registerButton = register;
        this.tabsLayout = tabsLayout;
        this.termsButton = terms;
        this.termsCheckBox = termsAgreement;
    }
}
