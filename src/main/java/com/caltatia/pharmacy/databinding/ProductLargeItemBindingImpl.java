/*
 * Binds the large product card with the same dirty-bit scheme as the medium card: setProduct,
 * setListener and setQuantity set bits 0x1, 0x2 and 0x4, and invalidateAll sets the full-refresh
 * bit 0x8. executeBindings copies and clears the mask, reads the product when bit 0x1 or 0x8 is
 * set, updates discount, stock, rating, image and title views, then the price controls and, on a
 * full refresh, the click listener of the image frame. onItemClick passes the product code to the
 * listener when both are present.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.Product;

/**
 * Implements the large product item binding; a click on the image frame reports the product
 * code.
 */
public class ProductLargeItemBindingImpl extends ProductLargeItemBinding implements com.caltatia.pharmacy.clicks.PositionClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 16 are views found by id; the lower slots hold tagged views.
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.regular_price, 12);
        sViewsWithIds.put(R.id.plus_btn, 13);
        sViewsWithIds.put(R.id.qty, 14);
        sViewsWithIds.put(R.id.minus_btn, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ProductLargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the highest, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductLargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.discountBadge.setTag(null);
        this.discountText.setTag(null);
        this.priceContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 10 and 4 take the unavailable visibility in executeBindings, and slot 6 takes the
        // available one.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingBar.setTag(null);
        this.thumbnailView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.caltatia.pharmacy.clicks.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; with the three setter bits it fills the 0xf mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, yet nothing is stored; values arrive through
            // the typed setters.
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.caltatia.pharmacy.ui.ProductActionListener listener) {
        // Stored before the bit is set so the requested rebind reads the new listener.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property ids 11, 13 and 15 announce listener, quantity and product.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.mQuantity = quantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set by a setter during binding stay for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        com.caltatia.pharmacy.ui.ProductActionListener listener = mListener;
        // Rating defaults to 0 and the boxed rate to null, which stays so when the product is
        // null.
        float productRating = 0.0F;
        java.lang.Integer quantity = mQuantity;
        java.lang.Float productRate = null;
        java.lang.Integer productPrice = null;
        boolean productOnSaleValue;
        int availableVisibility;
        java.lang.String productTitle;
        int unavailableVisibility;
        java.lang.String productThumbnails;
        java.lang.Integer productSalesPrice;

        // 0x9 lies inside 0xf, so this test amounts to bit 0x1 or 0x8 being set.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0x9L) != 0) {
            java.lang.Boolean productOnSale;
            boolean productAvailable;
            if (product != null) {
                // read product.onSale
                productOnSale = product.isOnSale();
                // read product.thumbnails
                productThumbnails = product.getThumbnails();
                // read product.price
                productPrice = product.getPrice();
                // read product.title
                productTitle = product.getTitle();
                // read product.available
                productAvailable = product.isAvailable();
                // read product.rate
                productRate = product.getRate();
                // read product.salesPrice
                productSalesPrice = product.getSalesPrice();
            }
            else {
                // A null product yields no title, image or prices, not on sale and not available.
                productThumbnails = null;
                productPrice = null;
                productTitle = null;
                productSalesPrice = null;
                productOnSale = false;
                productAvailable = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (productAvailable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // safeUnbox turns a null Boolean into false.
            productOnSaleValue = ViewDataBinding.safeUnbox(productOnSale);
            // An available product shows the action layout and hides the stock views; when
            // unavailable, the stock views show and the action layout is invisible but keeps its
            // space.
            availableVisibility = (productAvailable) ? View.VISIBLE : View.INVISIBLE;
            unavailableVisibility = (productAvailable) ? View.GONE : View.VISIBLE;
            // A null rate unboxes to 0.
            productRating = ViewDataBinding.safeUnbox(productRate);
        }
        else {
            // This branch runs only when the 0x9 test below also fails, so these values are never
            // shown; they satisfy Java's definite-assignment rule.
            productTitle = null;
            productSalesPrice = null;
            productThumbnails = null;
            unavailableVisibility = 0;
            availableVisibility = 0;
            productOnSaleValue = false;
        }
        // Every view here needs product data, so the group runs under the same mask as the reads.
        if ((dirtyFlags & 0x9L) != 0) {
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setVisible(this.discountBadge, productOnSaleValue);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setDiscount(this.discountText, productPrice, productSalesPrice);
            this.mboundView10.setVisibility(unavailableVisibility);
            this.mboundView4.setVisibility(unavailableVisibility);
            this.mboundView6.setVisibility(availableVisibility);
            this.ratingBar.setRating(productRating);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.loadImage(this.thumbnailView, productThumbnails, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.bg_white), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The price controls take product, listener and quantity, any of which may be null,
            // and rerun for any of the four bits; for example setQuantity leaves 0x4, and 0x4 &
            // 0xf is nonzero.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.bindProductControls(this.priceContainer, product, listener, quantity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback is fixed, so it is attached only on a full refresh.
            this.mboundView2.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // product
        Product product = mProduct;
        // listener
        com.caltatia.pharmacy.ui.ProductActionListener listener = mListener;
        // listener != null
        boolean hasListener = false;
        // listener != null && product != null
        boolean clickable = false;



        // Listener and product are read once into locals; onTagSelected runs only when both are
        // non-null, with 0 as its second argument.
        hasListener = (listener) != (null);
        clickable = (hasListener) && (product != null);
        if (clickable) {


            listener.onTagSelected(product.getCode(), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
