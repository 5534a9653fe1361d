/*
 * Binds a Product to a product card. It fills the title, id text, thumbnail, rating, discount
 * badge and amount, and the availability views, and it hands the card, product, action listener
 * and position to BindingAdapters.bindProductControls. Three setters each set one bit (product
 * 0x1, variationListener 0x2, position 0x4), and invalidateAll sets 0x8. executeBindings reads the
 * product getters when 0x1 or 0x8 is set, rebinds the controls when any of the four bits is set,
 * and attaches the image click callback only on a full invalidate. onItemClick, the callback given
 * to that listener, reports the product code to onTagSelected.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;

public class ProductItemBindingImpl extends ProductItemBinding implements com.caltatia.pharmacy.clicks.PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views have ids but no binding expressions. They get slots 10 to 16 and are passed only
     * to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plus_btn, 10);
        sViewsWithIds.put(R.id.qty, 11);
        sViewsWithIds.put(R.id.minus_btn, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.regular_price, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.variation_container, 16);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.ImageView unavailableIcon;
    private final android.widget.TextView unavailableText;
    private final android.widget.LinearLayout variationLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 to 9 are tagged views and 10 to 16 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's parameter order.
        // Slot numbers follow the layout, not this order: for example slot 12 comes before slot 10
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.caltatia.pharmacy.ui.VariationContainerLight) bindings[16]
            );
        // The superclass assigned these fields from the array, so their tags are cleared only
        // after super returns.
        this.discountBadge.setTag(null);
        this.discountText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.unavailableIcon = (android.widget.ImageView) bindings[2];
        this.unavailableIcon.setTag(null);
        this.unavailableText = (android.widget.TextView) bindings[3];
        this.unavailableText.setTag(null);
        this.variationLayout = (android.widget.LinearLayout) bindings[6];
        this.variationLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.idText.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltatia.pharmacy.clicks.PositionClickListener(this, 1);
        invalidateAll();
    }
/**
 * flag mapping
 *   flag 0 (0x1L): product
 *   flag 1 (0x2L): variationListener
 *   flag 2 (0x4L): position
 *   flag 3 (0x8L): null
 * flag mapping end
 */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L is the full-invalidate bit. It satisfies every mask test in executeBindings:
                // 0xf, 0x9 and 0x8.
                mDirtyFlags = 8L;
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

    @Override
    public void setProduct(com.caltatia.pharmacy.data.model.Product product) {
        // Stores into the inherited field; only bit 0x1 is raised, so the product views and the
        // controls are rebound but the click callback is not reattached.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property id 15 before the scheduled rebind runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVariationListener(com.caltatia.pharmacy.ui.ProductActionListener variationListener) {
        // Bit 0x2 only rebinds the product controls; the product views are not reread.
        this.variationListener = variationListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer position) {
        // Position is boxed and may be null; it is passed unchanged to bindProductControls.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so the three typed setters are the only way to mark changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock lets a setter called mid-pass queue its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        int unavailableVisibility = 0;
        java.lang.String productTitle = null;
        java.lang.Integer productId = null;
        int variationVisibility = 0;
        java.lang.Integer productPrice = null;
        java.lang.Boolean productOnSale = null;
        boolean productOnSaleUnboxed = false;
        boolean productAvailable = false;
        java.lang.String productIdText = null;
        float productRating = 0f;
        java.lang.Integer productSalesPrice = null;
        java.lang.Float productRate = null;
        java.lang.String productThumbnails = null;
        com.caltatia.pharmacy.data.model.Product product = this.product;
        com.caltatia.pharmacy.ui.ProductActionListener variationListener = this.variationListener;
        // Local copies keep the product, listener and position consistent for the whole pass.
        java.lang.Integer position = this.position;

        // 0xf is any of the four bits; a mask of 0 skips all derivation.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the product bit or the full-invalidate bit. A listener-only change (0x2)
            // skips every product read.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null product, productAvailable stays false, so the unavailable icon
                    // and text become VISIBLE and the variation layout INVISIBLE. The id shows as
                    // 0 and the rating as 0.
                    if (product != null) {
                        // read product.id
                        productId = product.getId();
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
                if((dirtyFlags & 0x9L) != 0) {
                    if(productAvailable) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Integer.toString(product.id)
                    productIdText = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(productId));
                    // A null onSale unboxes to false, hiding the discount badge.
                    productOnSaleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(productOnSale);
                            // read (product.available) ? (View.VISIBLE) : (View.INVISIBLE)
                variationVisibility = ((productAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                            // read (product.available) ? (View.GONE) : (View.VISIBLE)
                unavailableVisibility = ((productAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // A null rate unboxes to 0f, giving an empty rating bar.
                    productRating = androidx.databinding.ViewDataBinding.safeUnbox(productRate);
            }
        }

        // The product-derived views are written under the same 0x9 test as the reads, so they
        // never receive stale values from an earlier pass.
        if ((dirtyFlags & 0x9L) != 0) {

            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setVisible(this.discountBadge, productOnSaleUnboxed);
            // The boxed prices are passed unchanged, so setDiscount receives any nulls as they
            // are.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setDiscount(this.discountText, productPrice, productSalesPrice);
            // The icon and text share one visibility: GONE when available, VISIBLE otherwise.
            this.unavailableIcon.setVisibility(unavailableVisibility);
            this.unavailableText.setVisibility(unavailableVisibility);
            // INVISIBLE rather than GONE keeps the variation layout's space, so the card size does
            // not change with availability.
            this.variationLayout.setVisibility(variationVisibility);
            this.ratingBar.setRating(productRating);
            TextViewBindingAdapter.setText(this.idText, productIdText);
            // The bg_white drawable is fetched from the image's context on every product rebind
            // and passed as the placeholder argument.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.loadImage(this.image, productThumbnails, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.bg_white), true);
            TextViewBindingAdapter.setText(this.titleText, productTitle);
        }
        // The controls depend on the product, the listener and the position, so any of the four
        // bits rebinds them.
        if ((dirtyFlags & 0xfL) != 0) {

            com.caltatia.pharmacy.ui.adapters.BindingAdapters.bindProductControls(this.cardView, product, variationListener, position);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object is fixed at construction, so it is attached only on a full
            // invalidate.
            this.image.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // callback
        com.caltatia.pharmacy.ui.ProductActionListener listener = null;
        // product
        com.caltatia.pharmacy.data.model.Product clickedProduct = null;
        // callback != null
        boolean hasListener = false;
        // product != null
        boolean hasProduct = false;



        // Reads the inherited fields at click time, so the latest product and listener are used.
        listener = variationListener;
        clickedProduct = product;

        hasListener = (listener) != (null);
        hasProduct = (clickedProduct) != (null);
        // If either the listener or the product is null, the click does nothing.
        if (hasListener) {
            if (hasProduct) {

                // The second argument is always 0; neither the bound position nor sourceId reaches
                // the listener.
                listener.onTagSelected(clickedProduct.getCode(), 0);
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): variationListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
