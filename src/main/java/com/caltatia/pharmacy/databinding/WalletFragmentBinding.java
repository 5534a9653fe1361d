/*
 * Abstract data binding for the wallet_fragment layout, exposing its RecyclerView and root
 * ConstraintLayout; the static inflate helpers build the concrete binding for that layout.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;

public abstract class WalletFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The concrete binding passes slot 1 as recyclerView and slot 0, the root, as rootLayout.
     */
    protected WalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    @Deprecated
    @SuppressWarnings({"deprecation", "unchecked"})
    public static WalletFragmentBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates wallet_fragment and returns the binding the library created for it;
        // attachToRoot has LayoutInflater's meaning for the given root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_fragment, root, attachToRoot, component);
    }

    /**
     * Returns a non-null binding built with the default DataBindingComponent.
     */
    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return WalletFragmentBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
