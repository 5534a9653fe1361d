/*
 * Abstract binding for the medium product card: public fields expose the discount badge and text,
 * price container, rating bar, thumbnail and name views, while the three nullable variables,
 * listener, product and quantity, sit in protected fields that subclasses fill through the
 * abstract setters and read when binding. Static inflate methods inflate the product_item_medium
 * layout and return its binding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.Product;

public abstract class ProductItemMediumBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout discountBadge;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.LinearLayout priceContainer;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Left null until setListener runs; the subclass checks for null before calling it.
     */
    @Nullable
   protected com.caltatia.pharmacy.ui.ProductActionListener listener;
    @Nullable
   protected Product product;
    /**
     * Boxed and nullable; the subclass passes it on without unboxing.
     */
    @Nullable
   protected Integer quantity;

    protected ProductItemMediumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout discountBadge
        , android.widget.TextView discountText
        , android.widget.LinearLayout priceContainer
        , com.google.android.material.button.MaterialButton minusBtn
        , com.google.android.material.button.MaterialButton plusButton
        , android.widget.ProgressBar progressBar
        , android.widget.TextView qty
        , android.widget.RatingBar ratingBar
        , android.widget.TextView regularPriceLine
        , android.widget.ImageView thumbnailImage
        , android.widget.TextView nameText
        , android.widget.TextView total
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountBadge  = discountBadge;
        this.discountText  = discountText;
        this.priceContainer  = priceContainer;
        this.ratingBar  = ratingBar;
        this.thumbnailImage  = thumbnailImage;
        this.nameText  = nameText;
    }
    @NonNull
    public static ProductItemMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductItemMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates product_item_medium under root, attaching only when attachToRoot is true, and
        // returns the binding for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_item_medium, root, attachToRoot, component);
    }
    /**
     * In the subclass, each setter stores its value, sets its dirty bit and requests a rebind.
     */
    public abstract void setListener(@Nullable com.caltatia.pharmacy.ui.ProductActionListener listener);

    public abstract void setProduct(@Nullable Product product);

    public abstract void setQuantity(@Nullable Integer quantity);

}
