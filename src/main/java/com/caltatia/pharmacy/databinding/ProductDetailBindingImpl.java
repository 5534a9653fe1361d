/*
 * Binds the product detail screen, whose only bound content is an included variations layout; the
 * other 20 views are found by id and passed to the superclass as fields. In mDirtyFlags, bit 0x2
 * marks a full refresh and bit 0x1 marks a change reported by the included binding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the included binding, so the child
 * rebinds together with this screen.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.caltatia.pharmacy.utilities.LollipopFixedWebView;

public class ProductDetailBindingImpl extends ProductDetailMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    static
    {
        // There are 23 slots: the root at 0, the LinearLayout at 1, the included layout at 2 and
        // the twenty id-mapped views at 3 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Declares that the view in slot 1 contains one include tagged variations_container, whose
        // binding is stored in slot 2 and inflated from R.layout.variations_container.
        sIncludes.setIncludes(1, new String[]{"variations_container"}, new int[]{2}, new int[]{com.appliphile.pharmacy.daneshdaroo.R.layout.variations_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.play_video, 3);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.btn_frame, 4);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.bookmark, 5);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.price_holder, 6);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.product_price, 7);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.regular_price, 8);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.share, 9);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.bulk_disc_text, 10);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.short_description, 11);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.review_btn, 12);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.detail_card, 13);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.plain_text_desc, 14);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.product_description, 15);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.add_to_cart_btns, 16);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.available, 17);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.plus_btn, 18);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.qty, 19);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.minus_btn, 20);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.not_available, 21);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.call_btn, 22);
    }

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array using both tables; for example R.id.add_to_cart_btns maps to
        // slot 16, which is passed first to the superclass as a FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, number 0, which onFieldChange routes to onChangeVariations.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[10]
                , (ExtendedFloatingActionButton) bindings[22]
                , (CardView) bindings[13]
                , (ImageButton) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[14]
                , (ImageView) bindings[3]
                , (ImageButton) bindings[18]
                , (LinearLayout) bindings[6]
                , (LollipopFixedWebView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (Button) bindings[12]
                , (ImageView) bindings[9]
                , (LollipopFixedWebView) bindings[11]
                , (VariationsContainerBinding) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as contained in this one, so a rebind the child requests
        // is carried out through this binding.
        setContainedBinding(this.variationsContainer);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, so a caller checking
        // this binding also sees the child's state.
        if (variationsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Invalidates the child before requesting this rebind, so the coming executeBindings finds
        // both of them dirty.
        variationsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included variations binding; with a field count of 1, every
                // other id falls through to false.
                return onChangeVariations((VariationsContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariations(VariationsContainerBinding variations, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change affects this layout, so it
                // schedules a rebind; other field ids return false and set no bit.
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(this.variationsContainer);
    }
}
