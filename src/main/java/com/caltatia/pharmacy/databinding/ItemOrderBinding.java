/*
 * Abstract binding for one order row, holding the order shown and the click handler that the
 * subclass consults on each click. Only the status text is exposed as a view. The inflate methods
 * load the item_order layout, and storing the order or handler and scheduling a rebind are left to
 * the subclass's setOrder and setHandler.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.ui.ordersActivity.OrderAdapter;

public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * The expandable section arrives as toExpand but is dropped; only statusText is stored.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, LinearLayout toExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }

    // views
    public final TextView statusText;
    // variables

    protected GetOrder order;
    @Nullable

    protected OrderAdapter.OrderClickListener handler;

    @Deprecated

    public static ItemOrderBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setOrder(@Nullable GetOrder order);

    public abstract void setHandler(@Nullable OrderAdapter.OrderClickListener handler);

}
