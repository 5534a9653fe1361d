/*
 * Abstract binding for a small product card, exposing the image, title, rating, sale and regular
 * prices, and the discount badge with its text. It holds the product and an action listener for
 * the subclass to bind. Its static inflate methods load the product_item_small layout through data
 * binding, with inflate using the default binding component.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.ui.ProductActionListener;

public abstract class ProductItemSmallBinding extends ViewDataBinding {
    /**
     * The item layout is passed in but not kept.
     */
    protected ProductItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout discountBadge, TextView discountText, LinearLayout itemLayout, RatingBar ratingBar, TextView regularPriceText, ImageView imageView, TextView titleText, TextView salePriceText) {
        // Each stored view is assigned once here and is public and final, so code holding the
        // binding can update these views directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountBadge = discountBadge;
        this.discountText = discountText;
        this.ratingBar = ratingBar;
        this.regularPriceText = regularPriceText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.salePriceText = salePriceText;
    }

    // views
    @NonNull
    public final FrameLayout discountBadge;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView regularPriceText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView salePriceText;
    // variables

    protected Product product;
    @Nullable

    protected ProductActionListener handler;
    @Deprecated

    public static ProductItemSmallBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_item_small, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as inflateInternal with DataBindingUtil's default component; root and attachToRoot keep
     * their usual LayoutInflater meaning.
     */
    public static ProductItemSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both setters are abstract, so the product and handler fields change only through a subclass.
     */
    public abstract void setHandler(@Nullable ProductActionListener handler);

    public abstract void setProduct(@Nullable Product product);

}
