/*
 * Gives the profile screen typed access to its name, mobile and email inputs, address list and
 * loading bar, and its edit, orders, add-address and logout buttons, all inside a root scroll
 * view. FragmentProfileBindingImpl finds these views by id and passes them to the constructor,
 * which stores each of the eleven in a public final field. inflate() hands the profile_fragment
 * layout to the data binding library, which builds that binding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

abstract public class FragmentProfileBinding extends ViewDataBinding {

    public final MaterialButton addNewAddressButton;

    public final RecyclerView addressContainer;

    public final MaterialButton editButton;

    public final TextInputEditText emailEdit;

    public final TextInputEditText firstNameEdit;

    public final TextInputEditText lastNameEdit;

    public final ProgressBar loadingAddress;

    public final Button logoutButton;

    public final TextInputEditText mobileEdit;

    public final MaterialButton ordersButton;

    public final ScrollView rootScroll;

    /**
     * FragmentProfileBindingImpl fills these parameters from its bindings array in a fixed order:
     * slot 7 (add_new_address) comes first and slot 0, the root scroll view, comes last, so a
     * reordering here must be mirrored there.
     */
    protected FragmentProfileBinding(Object component, View root, int localFieldCount, MaterialButton addNewAddressButton, RecyclerView addressContainer, MaterialButton editButton, TextInputEditText emailEdit, TextInputEditText firstNameEdit, TextInputEditText lastNameEdit, ProgressBar loadingAddress, Button logoutButton, TextInputEditText mobileEdit, MaterialButton ordersButton, ScrollView rootScroll) {
        super(component, root, localFieldCount);
        this.addNewAddressButton = addNewAddressButton;
        this.addressContainer = addressContainer;
        this.editButton = editButton;
        this.emailEdit = emailEdit;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.loadingAddress = loadingAddress;
        this.logoutButton = logoutButton;
        this.mobileEdit = mobileEdit;
        this.ordersButton = ordersButton;
        this.rootScroll = rootScroll;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to root.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Deprecated form with an explicit component; the three-argument inflate() ends up here.
     */
    @Deprecated
    public static FragmentProfileBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
    }
}
