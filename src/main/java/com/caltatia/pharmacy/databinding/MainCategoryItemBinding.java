/*
 * Abstract binding for the main category item layout, exposing its recycler view, second title and
 * show-more text as public final fields, with static inflate methods that inflate that layout and
 * return its binding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

public abstract class MainCategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView secondTitle;
    @NonNull
    public final android.widget.TextView showMore;

    /**
     * The views arrive already cast; subclasses pass them in from their mapped bindings array.
     */
    protected MainCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bgParallaxAlphaView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView secondTitle
        , android.widget.TextView showMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView  = recyclerView;
        this.secondTitle  = secondTitle;
        this.showMore  = showMore;
    }
    @NonNull
    public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_main_category under root, attached only if attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_category, root, attachToRoot, component);
    }
}
