/*
 * Binds an OrderItem to a card that shows its name, its price and its quantity. The price and
 * quantity are formatted through the currency and quantity string resources. setOrderItem stores
 * the item in the inherited orderItem field, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask and, when either bit is set, recomputes
 * all three strings and writes them together. The quantity text view belongs to the superclass,
 * which receives it from slot 2.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;

public class OrderItemBinding extends OrderItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView nameText;
    private final android.widget.TextView priceText;

    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: card 0, name 1, quantity 2 and price 3, all found by tag since the id table
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass quantityText, so it has no field in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        // quantityText was assigned by the superclass constructor above, so its tag can only be
        // cleared after super returns.
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
/**
 * flag mapping
 *   flag 0 (0x1L): orderItem
 *   flag 1 (0x2L): null
 * flag mapping end
 */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the full-invalidate bit. executeBindings handles it and the item bit alike
                // through the 0x3 test.
                mDirtyFlags = 2L;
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
    public void setOrderItem(com.caltatia.pharmacy.data.model.order.OrderItem orderItem) {
        // orderItem is the inherited field, read back by executeBindings on the next pass.
        this.orderItem = orderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property id 10 before the scheduled rebind updates the views.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, including orderItem; setOrderItem is the only path that marks
        // the item dirty.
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
            // Clearing the mask inside the same lock as the copy keeps setOrderItem calls made
            // during binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String quantityString = null;
        java.lang.String titleString = null;
        java.lang.Object num = null;
        java.lang.String priceString = null;
        // A local copy keeps every value in this pass tied to one OrderItem.
        com.caltatia.pharmacy.data.model.order.OrderItem orderItem = this.orderItem;

        if ((dirtyFlags & 0x3L) != 0) {

                    // Price is a boxed Integer. safeUnbox turns null into 0, so a missing price or
                    // item is shown as formatInt(0) inside the currency string.
                    java.lang.Integer price = null;

                    // A null item leaves num null. String.format prints a null argument as the
                    // text null for any conversion except %b, so the quantity line then shows that
                    // text.
                    if (orderItem != null) {
                        // read orderItem.num
                        num = orderItem.getNum();
                        // read orderItem.name
                        titleString = orderItem.getName();
                        // read orderItem.price
                        price = orderItem.getPrice();
                    }


                    // read String.format(context.getResources().getString(R.string.quantity), num)
                    quantityString = String.format(this.quantityText.getResources().getString(R.string.quantity), num);
                    // read String.format(context.getResources().getString(R.string.currency), formatInt(price))
                    priceString = String.format(this.priceText.getResources().getString(R.string.currency), com.caltatia.pharmacy.utilities.NumberFormatter.formatInt(androidx.databinding.ViewDataBinding.safeUnbox(price)));
        }

        // All three texts are rewritten together whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, titleString);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.quantityText, quantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
