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

/**
 * Base binding for the large product item layout with quantity, variation and rating views.
 */
@SuppressWarnings("unchecked")
public abstract class ProductLargeItemBinding extends ViewDataBinding {
    public final android.widget.FrameLayout quantityContainer;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout variationContainer;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.ImageView thumbnailView;
    public final android.widget.TextView priceView;
    // variables
    protected ProductActionListener mListener;
    protected Integer mQuantity;
    protected Product mProduct;

    /**
     * Several views passed here, such as the buttons, progress bar, qty, salesPriceText and
     * discountText, are not stored, so they cannot be reached through this type.
     */
    protected ProductLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout quantityContainer, TextView titleView, LinearLayout variationContainer,
        MaterialButton minusButton, MaterialButton addToCartBtn, ProgressBar progressBar,
        TextView qty, RatingBar ratingBar, TextView salesPriceText, ImageView thumbnailView,
        TextView priceView, TextView discountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityContainer = quantityContainer;
        this.titleView = titleView;
        this.variationContainer = variationContainer;
        this.ratingBar = ratingBar;
        this.thumbnailView = thumbnailView;
        this.priceView = priceView;
    }

    public abstract void setListener(ProductActionListener Callback);

    public abstract void setQuantity(Integer Quantity);

    public abstract void setProduct(Product Product);

    public static ProductLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.product_item_large using the given binding component.
        return (ProductLargeItemBinding)ViewDataBinding.<ProductLargeItemBinding>inflateInternal(inflater, R.layout.product_item_large, root, attachToRoot, bindingComponent);
    }
}
