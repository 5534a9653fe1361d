/*
 * Binds a Product to a small product card. setProduct() and setHandler() store their value, set a
 * dirty bit, notify property observers and request a rebind. executeBindings() then copies and
 * clears the flags and writes price, title, rating, thumbnail, sale badge and discount through
 * BindingAdapters and NumberFormatter. Availability decides whether the stock layout or the
 * unavailable text and icon are shown. The handler is not read while binding, only in
 * onItemClick(), which sends the product code to it when the card is tapped.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.data.model.Product;
import com.caltatia.pharmacy.ui.ProductActionListener;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;
import com.caltatia.pharmacy.utilities.NumberFormatter;

public class ProductItemSmallBindingImpl extends ProductItemSmallBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * These three views are held only by this class; they come from slots 10, 4 and 6 and are
     * switched by availability in executeBindings().
     */
    private final TextView availableText;
    private final ImageView availableIcon;
    private final LinearLayout stockLayout;

    /**
     * Slot 0, the root card; it receives the click listener.
     */
    private final CardView cardView;
    /**
     * Created once in the constructor with this object as its callback, so every attach in
     * executeBindings() uses the same instance.
     */
    private final View.OnClickListener clickListener;
    // bit 1: product, bit 2: handler, bit 4: click listener
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The item layout is captured into slot 11 of the bindings array, the last of the 12 slots
        // passed to mapBindings().
        sViewsWithIds.put(R.id.item_linear_layout, 11);
    }

    /**
     * Twelve slots hold the root, ten tagged views and the item layout found by id in slot 11.
     */
    public ProductItemSmallBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true from construction until the first pass, and again after any setter or
     * invalidateAll() sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Writes 4 instead of OR-ing it in; since 4 passes the mask-5 test, the product views are
     * still redrawn even when a pending product bit is overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns false for every id; the product and handler are set through their own setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on local copies of both fields. Nothing happens unless the handler and the product are
     * both non-null, and then the product's code is passed with 0. Because the handler is read
     * here at tap time, a handler set later takes effect without a rebind.
     */
    @Override
    public final void onItemClick(int position, View view) {
        Product product = this.product;
        ProductActionListener handler = this.handler;
        boolean hasHandler = (handler != null);
        boolean hasProduct = false;

        if (hasHandler) {
            hasProduct = (product != null);
            if (hasProduct) {
                handler.onTagSelected(product.getCode(), 0);
            }
        }
    }

    /**
     * Stores the handler before flagging, so a rebind caused by the request already sees the new
     * value.
     */
    @Override
    public void setHandler(ProductActionListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Marks only the handler bit, so executeBindings() does not recompute the product views for this
            // change.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only bit 1 is set, so the pass redraws the product views but does not reattach the click
     * listener.
     */
    @Override
    public void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            // Bit 1 is the product bit; executeBindings() tests it through the mask 5 (1 or 4).
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock lets setters run during the pass; anything they flag is
        // handled on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one product even if setProduct() is called
        // meanwhile.
        Product product = this.product;
        String productRegularPriceString = null;
        String productThumbnailsString = null;
        Integer productRegularPrice = null;
        Integer productSalePrice = null;
        String productTitleString = null;
        // Both visibilities default to 0, which is View.VISIBLE, and are only used when the mask-5
        // block has set them.
        int stockLayoutVisibility = 0;
        float productRating = 0.0f;
        boolean productOnSale = false;
        int availabilityVisibility = 0;
        // Mask 5 covers the product bit and the click-listener bit, so a full rebind via invalidateAll() also
        // refreshes the product views.
        if ((dirtyFlags & 5) != 0) {
            // With a null product, availability stays false, so the stock layout becomes invisible
            // while the unavailable text and icon become visible.
            boolean productAvailable = false;
            Float productRate = null;
            if (product != null) {
                productRegularPrice = product.getPrice();
                productOnSale = product.isOnSale();
                productThumbnailsString = product.getThumbnails();
                productTitleString = product.getTitle();
                productAvailable = product.isAvailable();
                productSalePrice = product.getSalesPrice();
                productRate = product.getRate();
            }
            if ((dirtyFlags & 5) != 0) {
                if (productAvailable) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // safeUnbox turns a null price into 0, so a missing price is formatted as formatInt(0)
            // rather than throwing.
            int productRegularPriceInt = safeUnbox(productRegularPrice);
            // An unavailable product makes the stock layout invisible, which keeps its space,
            // rather than gone, which would remove it.
            stockLayoutVisibility = productAvailable ? View.VISIBLE : View.INVISIBLE;
            // the availability text and icon are hidden while the product is available
            availabilityVisibility = productAvailable ? View.GONE : View.VISIBLE;
            // A null rate also becomes 0, giving an empty rating bar.
            productRating = safeUnbox(productRate);
            productRegularPriceString = NumberFormatter.formatInt(productRegularPriceInt);
        }

        // Uses the same mask as the computation above, so views are written only with values
        // computed in this pass.
        if ((dirtyFlags & 5) != 0) {
            // The badge and the regular price text are shown only when the product is on sale; the
            // discount adapter receives both prices, and either may be null.
            BindingAdapters.setVisible(this.discountBadge, productOnSale);
            BindingAdapters.setDiscount(this.discountText, productRegularPrice, productSalePrice);
            this.availableText.setVisibility(availabilityVisibility);
            this.availableIcon.setVisibility(availabilityVisibility);
            this.stockLayout.setVisibility(stockLayoutVisibility);
            this.ratingBar.setRating(productRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regularPriceText, productRegularPriceString);
            BindingAdapters.setVisible(this.regularPriceText, productOnSale);
            // The white background drawable is resolved from the image view's own context on every
            // pass that redraws the product.
            BindingAdapters.loadImage(this.imageView, productThumbnailsString,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.bg_white), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productTitleString);
            // The sale price goes to BindingAdapters as the boxed value, so a null sale price
            // reaches the adapter unchanged.
            BindingAdapters.setPriceText(this.salePriceText, productSalePrice);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only when bit 4 is set, which happens through invalidateAll(), so it is not reattached
            // on every product change.
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Slot indices passed to the parent must follow its parameter order; a slot holding a
     * different view type fails the cast with ClassCastException.
     */
    private ProductItemSmallBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (FrameLayout) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[11],
                (RatingBar) bindings[9],
                (TextView) bindings[7],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[8]
                );
        // Tags are cleared on each view found by tag after mapBindings() has used them; slot 11,
        // found by id, is not in this list.
        this.discountBadge.setTag(null);
        this.discountText.setTag(null);
        // The root card comes from slot 0; availableText, availableIcon and stockLayout are then
        // taken from slots 10, 4 and 6.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.availableText = (TextView) bindings[10];
        this.availableText.setTag(null);
        this.availableIcon = (ImageView) bindings[4];
        this.availableIcon.setTag(null);
        this.stockLayout = (LinearLayout) bindings[6];
        this.stockLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.regularPriceText.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.salePriceText.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Forces the first full bind; this must run after clickListener is assigned, or executeBindings() would
        // attach a null listener.
        invalidateAll();
    }

}
