/*
 * Abstract data binding for the product_cart_item layout: it holds the views of one cart row as
 * public fields, plus two bindable variables, the cart item and its action listener, which the
 * abstract setters fill. The static inflate helpers create the concrete binding for that layout
 * through the data-binding library.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.ui.address.CartItemListener;

public abstract class CartItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final MaterialButton decreaseButton;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView priceTotalText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageButton addButton;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView variationText;
    /**
     * Read by the concrete binding's executeBindings to fill the row, and again when a button is
     * tapped to get the item id; while null, taps produce no callback.
     */
    @Bindable
    protected CartItem cartItem;
    /**
     * Receives the quantity, removal and selection callbacks; while null, taps on the row's
     * buttons call nothing.
     */
    @Bindable
    protected CartItemListener actions;

    /**
     * The parameters are matched by position. The titles numTitle, feeTitle and totalTitle are not
     * kept.
     */
    protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton removeButton, MaterialButton decreaseButton, TextView numTitle, TextView quantityText, TextView priceTotalText, TextView totalText, ImageView productImage, TextView nameText, ImageButton addButton, TextView feeText, TextView feeTitle, TextView totalTitle, TextView variationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.decreaseButton = decreaseButton;
        this.quantityText = quantityText;
        this.priceTotalText = priceTotalText;
        this.totalText = totalText;
        this.productImage = productImage;
        // Keep this order in step with CartItemBindingImpl's constructor call.
        this.nameText = nameText;
        this.addButton = addButton;
        this.feeText = feeText;
        this.variationText = variationText;
    }

    @Deprecated
    @SuppressWarnings({"deprecation", "unchecked"})
    public static CartItemBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates product_cart_item and returns the binding the library made for
        // it, as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_cart_item, root, attachToRoot, component);
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CartItemBinding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The shown implementation stores the item, sets its dirty bit and requests a rebind; the
     * views change only when the pending bindings run.
     */
    public abstract void setCartItem(@Nullable CartItem cartItem);

    public abstract void setActions(@Nullable CartItemListener actions);
}
