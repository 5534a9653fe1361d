package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.caltatia.pharmacy.utilities.LollipopFixedWebView;

/**
 * Abstract data-binding base for product_detail_main; the concrete class comes from
 * inflateInternal with the layout id.
 */
public abstract class ProductDetailMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout tableLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final LollipopFixedWebView descriptionWebView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final LollipopFixedWebView specsWebView;

    @NonNull
    public final VariationsContainerBinding infoBinding;

    /**
     * Many views are only taken as parameters and not stored: imageContainer, subTitleText,
     * prevPriceText, imageView, headerLayout and myImageView. Only the fields below can be
     * reached.
     */
    protected ProductDetailMainBinding(@NonNull Object bindingComponent,
                                       @NonNull View root,
                                       int fieldId,
                                       @NonNull FrameLayout container,
                                       @NonNull LinearLayout tableLayout,
                                       @NonNull ImageView logoImage,
                                       @NonNull FrameLayout imageContainer,
                                       @NonNull TextView subTitleText,
                                       @NonNull ExtendedFloatingActionButton fab,
                                       @NonNull CardView cardView,
                                       @NonNull ImageButton backButton,
                                       @NonNull TextView titleText,
                                       @NonNull TextView prevPriceText,
                                       @NonNull ImageView imageView,
                                       @NonNull ImageButton shareButton,
                                       @NonNull LinearLayout headerLayout,
                                       @NonNull LollipopFixedWebView descriptionWebView,
                                       @NonNull TextView priceText,
                                       @NonNull TextView oldPriceText,
                                       @NonNull TextView stockText,
                                       @NonNull Button buyButton,
                                       @NonNull ImageView myImageView,
                                       @NonNull LollipopFixedWebView specsWebView,
                                       @NonNull VariationsContainerBinding infoBinding) {
        super(bindingComponent, root, fieldId);
        this.container = container;
        this.tableLayout = tableLayout;
        this.logoImage = logoImage;
        this.fab = fab;
        this.cardView = cardView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.descriptionWebView = descriptionWebView;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.stockText = stockText;
        this.buyButton = buyButton;
        this.specsWebView = specsWebView;
        this.infoBinding = infoBinding;
    }

    @NonNull
    public static ProductDetailMainBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Uses the default DataBindingComponent, so any binding adapters set up globally apply
        // here.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailMainBinding inflateWithComponent(LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent,
                                                                 Object bindingComponent) {
        // The cast holds only if the layout's generated binding extends this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_main,
                parent, attachToParent, bindingComponent);
    }

}
