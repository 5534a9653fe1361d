/*
 * Abstract data binding for the dialog_invalid_cart_items layout, exposing its RecyclerView,
 * LinearLayout container and submit MaterialButton as public fields; the static helpers inflate
 * that layout into the concrete binding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;

public abstract class InvalidCartItemsBinding extends ViewDataBinding {
    /**
     * These fields are final and set in the constructor, so the binding keeps referring to the
     * views it was inflated with.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Keep the positional order in step with the Impl.
     */
    protected InvalidCartItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout container, MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.submitButton = submitButton;
    }

    /**
     * Deprecated; inflate, which uses the default component, is the entry point for code that
     * needs no custom DataBindingComponent.
     */
    @Deprecated
    @SuppressWarnings({"deprecation", "unchecked"})
    public static InvalidCartItemsBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding the library builds; the result is returned
        // as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invalid_cart_items, root, attachToRoot, component);
    }

    @NonNull
    public static InvalidCartItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return InvalidCartItemsBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
