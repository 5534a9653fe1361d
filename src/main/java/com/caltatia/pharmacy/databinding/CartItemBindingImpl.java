/*
 * Binds one shopping-cart row. The cart item supplies the quantity, prices, name, variation, image
 * and a bulk-discount hint, and the actions listener receives taps on the image and on the add,
 * decrease and remove buttons. setCartItem and setActions set bits in dirtyFlags and request a
 * rebind; executeBindings copies and clears those bits, derives display values from the item and
 * writes them to the views. All four click listeners share one callback, onItemClick, which
 * branches on the id each listener was given and reads the item and listener at tap time.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.data.database.shoppingcart.CartItem;
import com.caltatia.pharmacy.ui.address.CartItemListener;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;

public class CartItemBindingImpl extends CartItemBinding implements PositionClickListener.OnPositionClickListener {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.num_title, 12);
        viewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.title_fee, 13);
        viewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.title_total, 14);
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView discountText;
    @Nullable
    private final View.OnClickListener decreaseListener;
    @Nullable
    private final View.OnClickListener addListener;
    @Nullable
    private final View.OnClickListener removeListener;
    @Nullable
    private final View.OnClickListener productListener;
    /**
     * Bit 1 marks the cart item, bit 2 the actions listener and bit 4 a full rebind; the initial
     * -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CartItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root card, the eleven other bound views and the three title
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slots go to fields by position: 5 remove, 11 decrease, 12 number title, 6 quantity, 9
        // item total, 10 total, 1 image, 2 name, 4 add, 8 fee, 13 fee title, 14 total title and 3
        // variation; slots 0 and 7 are kept in this class.
        super(bindingComponent, root, 0, (ImageButton) bindings[5], (MaterialButton) bindings[11], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (ImageView) bindings[1], (TextView) bindings[2], (ImageButton) bindings[4], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[3]);
        this.removeButton.setTag(null);
        this.decreaseButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.discountText = (TextView) bindings[7];
        this.discountText.setTag(null);
        this.quantityText.setTag(null);
        this.priceTotalText.setTag(null);
        this.totalText.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.addButton.setTag(null);
        this.feeText.setTag(null);
        this.variationText.setTag(null);
        this.setRootTag(root);
        // These ids select the branch in onItemClick: 1 is productImage, 2 is addButton, 3 is
        // removeButton and 4 is decreaseButton, matching where executeBindings attaches each
        // listener.
        this.decreaseListener = new PositionClickListener(this, 4);
        this.addListener = new PositionClickListener(this, 2);
        this.removeListener = new PositionClickListener(this, 3);
        this.productListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int buttonId, View v) {
        // Each branch reads the current item and listener at tap time, so it uses the latest bound
        // values; if either is null, or the id is not 1 to 4, nothing is called.
        switch (buttonId) {
            case 2:
                CartItem item = this.cartItem;
                CartItemListener listener = this.actions;
                boolean clickable = listener != null && item != null;
                if (clickable) {
                    listener.onQuantityIncreased(item.getId());
                }
                break;
            case 1:
                item = this.cartItem;
                listener = this.actions;
                clickable = listener != null && item != null;
                if (clickable) {
                    // The image tap sends the item id together with the item's moreAvailable and
                    // getPassSoldInd results.
                    Integer id = item.getId();
                    boolean moreAvailable = item.moreAvailable();
                    boolean passSoldInd = item.getPassSoldInd();
                    listener.onSelectionChanged(id, moreAvailable, passSoldInd);
                }
                break;
            case 3:
                item = this.cartItem;
                listener = this.actions;
                clickable = listener != null && item != null;
                if (clickable) {
                    listener.remove(item.getId());
                }
                break;
            case 4:
                item = this.cartItem;
                listener = this.actions;
                clickable = listener != null && item != null;
                if (clickable) {
                    listener.onQuantityDecreased(item.getId());
                }
                break;
        }
    }

    @Override
    public void setCartItem(@Nullable CartItem cartItem) {
        this.cartItem = cartItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable CartItemListener actions) {
        this.actions = actions;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and zeroed under the lock, so a setter called while views update sets
        // its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CartItem cartItem = this.cartItem;
        Integer quantityInt = null;
        String quantityString = null;
        Integer subtotalItemInt = null;
        String imageSrc = null;
        int feeVisibility = 0;
        int bulkDiscountCount = 0;
        Integer total = null;
        Integer subtotal = null;
        String name = null;
        String variationTextDescription = null;
        Integer totalItemInt = null;
        Integer totalInt = null;

        // Mask 5 runs this block when the cart item changed or on a full rebind; a change of
        // actions alone, flags 2, skips it because the listener is read only on taps.
        if ((dirtyFlags & 5L) != 0L) {
            String variation = null;
            int sameProductCount = 0;
            if (cartItem != null) {
                quantityInt = cartItem.getQuantity();
                total = cartItem.getTotal();
                subtotalItemInt = cartItem.getSubtotalItemInt();
                totalItemInt = cartItem.getTotalItemInt();
                subtotal = cartItem.getSubtotal();
                imageSrc = cartItem.getImageSrc();
                sameProductCount = cartItem.getSameProductCount();
                name = cartItem.getName();
                variation = cartItem.getVariationText();
                totalInt = cartItem.getTotalInt();
            }

            // safeUnbox turns a null quantity into 0, so a row with no item shows "0".
            int quantity = safeUnbox(quantityInt);
            // A missing variation text, or no item, shows an empty line.
            variationTextDescription = variation != null ? variation : "";
            // The item's same-product count goes into moreToGetBulkDiscount, and the result
            // becomes the discount hint count; with no item the count is 0.
            int moreToGetDiscount;
            if (cartItem != null) {
                moreToGetDiscount = cartItem.moreToGetBulkDiscount(sameProductCount);
            } else {
                moreToGetDiscount = 0;
            }

            boolean priceVisibility;

            // Integer.equals compares values: total 120000 and subtotal 120000 give true, while a
            // null total or a null subtotal gives false and leaves the fee visible.
            if (total != null) {
                priceVisibility = total.equals(subtotal);
            } else {
                priceVisibility = false;
            }

            if ((dirtyFlags & 5L) != 0L) {
                if (priceVisibility) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // the fee line is hidden when the total equals the subtotal
            feeVisibility = priceVisibility ? View.INVISIBLE : View.VISIBLE;
            bulkDiscountCount = moreToGetDiscount;
            quantityString = String.valueOf(quantity);
        }

        // Listeners are attached only on a full rebind, which the constructor triggers; they never
        // need attaching again because they call back into this binding, which reads the current
        // item.
        if ((dirtyFlags & 4L) != 0L) {
            this.removeButton.setOnClickListener(this.removeListener);
            this.decreaseButton.setOnClickListener(this.decreaseListener);
            this.productImage.setOnClickListener(this.productListener);
            this.addButton.setOnClickListener(this.addListener);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Every row view is rewritten in one pass from the locals above; when the item is null
            // those locals keep their defaults: null text, quantity "0" and count 0.
            BindingAdapters.setAddMoreHint(this.discountText, bulkDiscountCount);
            TextViewBindingAdapter.setText(this.quantityText, quantityString);
            BindingAdapters.setPriceText(this.priceTotalText, totalItemInt);
            BindingAdapters.setPriceText(this.totalText, totalInt);
            // The image adapter gets bg_white as the placeholder and true as its last argument,
            // where the banner item passes false.
            BindingAdapters.loadImage(this.productImage, imageSrc, AppCompatResources.getDrawable(this.productImage.getContext(), com.appliphile.pharmacy.daneshdaroo.R.drawable.bg_white), true);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.feeText.setVisibility(feeVisibility);
            BindingAdapters.setPriceText(this.feeText, subtotalItemInt);
            TextViewBindingAdapter.setText(this.variationText, variationTextDescription);
        }

    }
}
