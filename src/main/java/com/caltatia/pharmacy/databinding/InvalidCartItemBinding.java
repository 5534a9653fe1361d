/*
 * Abstract binding for the invalid cart item layout. It carries a CartItemValidity presenter that
 * subclasses bind through setPresenter. inflate builds it from R.layout.item_invalid_cart through
 * ViewDataBinding.inflateInternal, using the default binding component unless one is passed.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.checkoutActivity.CartItemValidity;

@SuppressWarnings("unchecked")
public abstract class InvalidCartItemBinding extends ViewDataBinding {
    // variables
    protected CartItemValidity mPresenter;

    protected InvalidCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(CartItemValidity presenter);

    public static InvalidCartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InvalidCartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<InvalidCartItemBinding>inflateInternal(inflater, R.layout.item_invalid_cart, root, attachToRoot, bindingComponent);
    }
}
