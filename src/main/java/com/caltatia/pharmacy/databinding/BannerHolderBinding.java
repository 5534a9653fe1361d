/*
 * Abstract data binding for the item_banner_holder layout, exposing its LinearLayout as container;
 * the static inflate helpers build the concrete binding through the data-binding library.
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

import com.appliphile.pharmacy.daneshdaroo.R;

public abstract class BannerHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * The concrete binding fills container with slot 0 of its mapped bindings, which is the
     * layout's root.
     */
    protected BannerHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @Deprecated
    @SuppressWarnings({"deprecation", "unchecked"})
    public static BannerHolderBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_holder, root, attachToRoot, component);
    }

    @NonNull
    public static BannerHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers without a custom component
        // can inflate directly.
        return BannerHolderBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
