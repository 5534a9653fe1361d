/*
 * Holds the views and the model for one order-item row. The constructor captures the quantity view
 * once, setOrderItem hands a new OrderItem to the concrete subclass for binding, and the inflate
 * overloads create the binding through the library.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.order.OrderItem;

/**
 * Typed handle for item_detail_order, which shows one OrderItem; quantityText holds its quantity.
 */
public abstract class OrderItemDetailBinding extends ViewDataBinding {
    public final TextView quantityText;
    /**
     * Starts null; setOrderItem is the declared way to set it.
     */
    protected OrderItem orderItem;

    protected OrderItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView quantityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityText = quantityText;
    }

    public abstract void setOrderItem(OrderItem orderItem);

    /**
     * Delegates with the library's default binding component; the four-argument form is
     * deprecated, so new callers should use this one.
     */
    public static OrderItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.appliphile.pharmacy.daneshdaroo.R.layout.item_detail_order, root, attachToRoot, bindingComponent);
    }

}
