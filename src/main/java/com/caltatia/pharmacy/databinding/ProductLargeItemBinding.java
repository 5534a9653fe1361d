/*
 * Abstract binding for the large product item layout. It keeps six views as public final fields
 * and three bound variables (listener, quantity, product) that subclasses set through the abstract
 * setters. inflate builds it from R.layout.product_item_large through
 * ViewDataBinding.inflateInternal, using the default binding component unless one is passed.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.ui.ProductActionListener;

@SuppressWarnings("unchecked")
public abstract class ProductLargeItemBinding extends ViewDataBinding {
    public final android.widget.FrameLayout discountBadge;
    public final android.widget.TextView discountText;
    public final android.widget.LinearLayout priceContainer;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.ImageView thumbnailView;
    public final android.widget.TextView nameText;
    // variables
    protected ProductActionListener mListener;
    /**
     * Boxed, so a quantity can be absent (null) as well as zero.
     */
    protected Integer mQuantity;
    protected Product mProduct;

    /**
     * Several views passed here, such as the buttons, progress bar, qty, regularPriceText and
     * totalText, are not stored, so they cannot be reached through this type.
     */
    protected ProductLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout discountBadge, TextView discountText, LinearLayout priceContainer,
        MaterialButton minusButton, MaterialButton plusButton, ProgressBar progressBar,
        TextView qty, RatingBar ratingBar, TextView regularPriceText, ImageView thumbnailView,
        TextView nameText, TextView totalText) {
        // Only the local field count goes to ViewDataBinding; the views are kept here.
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses must pass their views in this parameter order, for example ratingBar after
        // qty and before regularPriceText.
        this.discountBadge = discountBadge;
        this.discountText = discountText;
        this.priceContainer = priceContainer;
        this.ratingBar = ratingBar;
        this.thumbnailView = thumbnailView;
        this.nameText = nameText;
    }

    public abstract void setListener(ProductActionListener listener);

    public abstract void setQuantity(Integer quantity);

    public abstract void setProduct(Product product);

    public static ProductLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout resource is fixed, so inflating any other layout through this method is not
        // possible.
        return ViewDataBinding.<ProductLargeItemBinding>inflateInternal(inflater, R.layout.product_item_large, root, attachToRoot, bindingComponent);
    }
}
