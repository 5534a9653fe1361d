/*
 * Binds the medium product card. The three setters store product, listener or quantity, set dirty
 * bit 0x1, 0x2 or 0x4, notify the property change and request a rebind; invalidateAll sets the
 * full-refresh bit 0x8. executeBindings copies and clears the mask, reads the product only when
 * bit 0x1 or 0x8 is set, and then updates the discount, stock, rating, image and title views, the
 * price controls and the thumbnail click listener, each under its own mask. A thumbnail click
 * reaches onItemClick, which reports the product code to the listener.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.ui.ProductActionListener;

/**
 * Binds the medium product card: product fields drive visibility, image, rating and text, and the
 * thumbnail frame forwards clicks to the listener through a position callback.
 */
public class ProductItemMediumBindingImpl extends ProductItemMediumBinding implements PositionClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are found by id and take slots 11 to 16; slots 0 to 10 hold
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.regular_price, 12);
        sViewsWithIds.put(R.id.plus_btn, 13);
        sViewsWithIds.put(R.id.qty, 14);
        sViewsWithIds.put(R.id.minus_btn, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final FrameLayout thumbnailFrame;
    @NonNull
    private final android.widget.LinearLayout actionRow;
    @NonNull
    private final android.widget.ImageView stockIcon;
    @NonNull
    private final android.widget.TextView stockLabel;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll narrows it to
     * 8.
     */
    private long mDirtyFlags = -1L;

    public ProductItemMediumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 17 slots, the highest slot, 16, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductItemMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for example slot 8 is the
        // discount badge and slot 3 the thumbnail.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[13]
            , (ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (RatingBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears each mapped view's tag now that the binding holds a reference to it.
        this.discountBadge.setTag(null);
        this.discountText.setTag(null);
        this.priceContainer.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.stockLabel = (android.widget.TextView) bindings[10];
        this.stockLabel.setTag(null);
        this.thumbnailFrame = (FrameLayout) bindings[2];
        this.thumbnailFrame.setTag(null);
        this.stockIcon = (android.widget.ImageView) bindings[4];
        this.stockIcon.setTag(null);
        this.actionRow = (android.widget.LinearLayout) bindings[6];
        this.actionRow.setTag(null);
        this.ratingBar.setTag(null);
        this.thumbnailImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source in this card.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 (0x8) is the full-refresh bit; with product 0x1, listener 0x2 and quantity 0x4
                // it makes up the 0xf mask.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so callers must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        Product product = this.product;
        ProductActionListener listener = this.listener;
        // listener != null
        boolean hasListener = false;
        // listener != null && product != null
        boolean hasProduct = false;

        // The listener and product are read once into locals; onTagSelected runs only when both
        // are non-null and always gets 0 as its second argument.
        hasListener = (listener) != (null);
        if (hasListener) {

            hasProduct = (product) != (null);
            if (hasProduct) {

                listener.onTagSelected(product.getCode(), 0);
            }
        }
    }
    @Override
    public void setListener(@Nullable ProductActionListener listener) {
        this.listener = listener;
        synchronized(this) {
            // A listener change alone reaches only the price controls: 0x2 & 0xf is nonzero but
            // 0x2 & 0x9 is zero.
            mDirtyFlags |= 0x2L;
        }
        // Property ids 11, 13 and 15 are announced for listener, quantity and product.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.quantity = quantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a setter called during binding keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Product product = this.product;
        Integer quantity = this.quantity;
        ProductActionListener listener = this.listener;

        // Defaults hold when the product is null: not on sale, not available, rating 0, so the
        // stock views show and the action row turns invisible.
        boolean productOnSale = false;
        boolean productAvailable = false;
        float productRateFloat = 0.0f;
        String productThumbnails = null;
        String productTitle = null;
        Integer productSalesPrice = null;
        Float productRate = null;
        int stockVisibility = 0;
        int actionRowVisibility = 0;
        Integer productPrice = null;

        if (
                ((dirtyFlags & 0xfL) != 0)         ) {

            // Product fields are read only for bit 0x1 or 0x8; a quantity or listener change skips
            // them.
            if ((dirtyFlags & 0x9L) != 0) {
                if (product != null) {
                    productOnSale = product.isOnSale();
                    productThumbnails = product.getThumbnails();
                    productPrice = product.getPrice();
                    productTitle = product.getTitle();
                    productAvailable = product.isAvailable();
                    productRate = product.getRate();
                    productSalesPrice = product.getSalesPrice();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (productAvailable) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // getRate can be null, and a null rating unboxes to 0.
                productRateFloat = ViewDataBinding.safeUnbox(productRate);
                // stock label and icon are gone while the product is available; the action row is invisible otherwise
                stockVisibility = productAvailable ? View.GONE : View.VISIBLE;
                // Invisible rather than gone, so the action row keeps its space when hidden.
                actionRowVisibility = productAvailable ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Same 0x9 mask as the reads above, so these views are set only from freshly read values.
        if ((0x9L & dirtyFlags) != 0) {

                // Badge visibility follows the on-sale flag; setDiscount gets both prices, either
                // possibly null.
                com.caltatia.pharmacy.ui.adapters.BindingAdapters.setVisible(this.discountBadge, productOnSale);
                com.caltatia.pharmacy.ui.adapters.BindingAdapters.setDiscount(this.discountText, productPrice, productSalesPrice);
                // Label and icon share one visibility value; the action row takes the other.
                this.stockLabel.setVisibility(stockVisibility);
                this.stockIcon.setVisibility(stockVisibility);
                this.actionRow.setVisibility(actionRowVisibility);
                this.ratingBar.setRating(productRateFloat);
                com.caltatia.pharmacy.ui.adapters.BindingAdapters.loadImage(this.thumbnailImage, productThumbnails, AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.bg_white), true);
                TextViewBindingAdapter.setText(this.nameText, productTitle);
        }
        if ((0xfL & dirtyFlags) != 0) {

                // Runs for any bit in 0xf; product, listener and quantity are passed as read, each
                // possibly null.
                com.caltatia.pharmacy.ui.adapters.BindingAdapters.bindProductControls(this.priceContainer, product, listener, quantity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback never changes, so it is attached only on a full refresh.
            this.thumbnailFrame.setOnClickListener(this.mCallback);
        }
    }
}
