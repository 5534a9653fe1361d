/*
 * Typed handle for the product_item layout. It keeps six views of a product card as final fields
 * and holds three protected model slots (position, product and variation listener), each with an
 * abstract setter for the concrete subclass to implement. Inflation uses the binding library with
 * the default component unless the deprecated overload supplies one.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.VariationContainerLight;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final FrameLayout discountBadge;
    public final TextView discountText;
    public final RatingBar ratingBar;
    public final TextView idText;
    public final ImageView image;
    public final TextView titleText;
    /**
     * Boxed, so null is a possible value until setPosition is called.
     */
    protected Integer position;
    /**
     * Protected so that the subclass can read it while binding; the abstract setters are the only
     * declared way to change these slots from outside.
     */
    protected Product product;
    protected ProductActionListener variationListener;

    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout discountBadge, TextView discountText, ImageButton minusButton, ImageButton plusButton
        , ProgressBar progressBar, TextView qtyText, RatingBar ratingBar, TextView regularPriceText
        , TextView idText, ImageView image, TextView titleText, TextView totalText
        , VariationContainerLight variationContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountBadge = discountBadge;
        this.discountText = discountText;
        this.ratingBar = ratingBar;
        this.idText = idText;
        this.image = image;
        this.titleText = titleText;
    }

    public abstract void setPosition(Integer position);

    public abstract void setProduct(Product product);

    public abstract void setVariationListener(ProductActionListener variationListener);

    /**
     * Delegates with the default binding component; the returned binding is whatever the library
     * maps to product_item.
     */
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.appliphile.pharmacy.daneshdaroo.R.layout.product_item, root, attachToRoot, bindingComponent);
    }

}
