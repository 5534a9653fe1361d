/*
 * Abstract data-binding base for the product detail layout. It exposes fifteen of the layout's
 * views as public final fields, set once in the constructor; these include two
 * LollipopFixedWebView instances and a nested VariationsContainerBinding. The static inflate
 * methods create the concrete binding for the product_detail_main layout through
 * ViewDataBinding.inflateInternal. Because the class is abstract, every instance comes from a
 * subclass that supplies the constructor arguments.
 */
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

public abstract class ProductDetailMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout availableLayout;

    @NonNull
    public final ImageView bookmarkImage;

    @NonNull
    public final ExtendedFloatingActionButton callButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageButton minusButton;

    @NonNull
    public final TextView notAvailableText;

    @NonNull
    public final ImageButton plusButton;

    /**
     * Same type as shortDescriptionWebView, so only the constructor's argument order decides which
     * web view lands here.
     */
    @NonNull
    public final LollipopFixedWebView descriptionWebView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView qtyText;

    @NonNull
    public final TextView regularPriceText;

    @NonNull
    public final Button reviewButton;

    @NonNull
    public final LollipopFixedWebView shortDescriptionWebView;

    /**
     * Typed as a binding class rather than a View, unlike every other field here.
     */
    @NonNull
    public final VariationsContainerBinding variationsContainer;

    /**
     * Many views are only taken as parameters and not stored: buttonFrame, bulkDiscountText,
     * plainTextDescription, playVideoImage, priceHolder and shareImage. Only the fields below can
     * be reached.
     */
    protected ProductDetailMainBinding(@NonNull Object bindingComponent,
                                       @NonNull View root,
                                       int localFieldCount,
                                       @NonNull FrameLayout container,
                                       @NonNull LinearLayout availableLayout,
                                       @NonNull ImageView bookmarkImage,
                                       @NonNull FrameLayout buttonFrame,
                                       @NonNull TextView bulkDiscountText,
                                       @NonNull ExtendedFloatingActionButton callButton,
                                       @NonNull CardView cardView,
                                       @NonNull ImageButton minusButton,
                                       @NonNull TextView notAvailableText,
                                       @NonNull TextView plainTextDescription,
                                       @NonNull ImageView playVideoImage,
                                       @NonNull ImageButton plusButton,
                                       @NonNull LinearLayout priceHolder,
                                       @NonNull LollipopFixedWebView descriptionWebView,
                                       @NonNull TextView priceText,
                                       @NonNull TextView qtyText,
                                       @NonNull TextView regularPriceText,
                                       @NonNull Button reviewButton,
                                       @NonNull ImageView shareImage,
                                       @NonNull LollipopFixedWebView shortDescriptionWebView,
                                       @NonNull VariationsContainerBinding variationsContainer) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed local
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        // The @NonNull marks are not checked at run time; each argument is stored as given, so a
        // null would only surface when the field is used.
        this.container = container;
        this.availableLayout = availableLayout;
        this.bookmarkImage = bookmarkImage;
        this.callButton = callButton;
        this.cardView = cardView;
        this.minusButton = minusButton;
        this.notAvailableText = notAvailableText;
        this.plusButton = plusButton;
        this.descriptionWebView = descriptionWebView;
        this.priceText = priceText;
        this.qtyText = qtyText;
        this.regularPriceText = regularPriceText;
        this.reviewButton = reviewButton;
        this.shortDescriptionWebView = shortDescriptionWebView;
        this.variationsContainer = variationsContainer;
    }

    @NonNull
    public static ProductDetailMainBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Uses whatever default binding component DataBindingUtil currently holds, then delegates
        // to inflateWithComponent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet inflate still routes every call through it with the default
     * component.
     */
    @Deprecated
    public static ProductDetailMainBinding inflateWithComponent(LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent,
                                                                 Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding that the data-binding mapper
        // builds for it. Its generic result is taken as ProductDetailMainBinding, so a mapper that
        // returns another type fails with ClassCastException at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_main,
                parent, attachToParent, bindingComponent);
    }

}
