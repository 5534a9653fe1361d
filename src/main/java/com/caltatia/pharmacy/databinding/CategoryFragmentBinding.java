/*
 * Typed handle for the fragment_category layout, which exposes a swipe-to-refresh container, a
 * RecyclerView and a "no data" button as final fields that are set once in the constructor and
 * never reassigned. Callers get an instance through inflate, which returns whatever binding the
 * library maps to this layout.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
    public final RecyclerView containerRv;
    public final MaterialButton noData;
    public final SwipeRefreshLayout refresh;

    protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView containerRv, MaterialButton noData, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRv = containerRv;
        this.noData = noData;
        this.refresh = refresh;
    }

    /**
     * Uses the process-wide default binding component, so callers without a custom component can
     * inflate in one call.
     */
    public static CategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.appliphile.pharmacy.daneshdaroo.R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }

}
