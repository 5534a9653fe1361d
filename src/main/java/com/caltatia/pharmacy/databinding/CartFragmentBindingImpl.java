/*
 * Binding for the cart step layout, which declares no variables. The constructor maps the layout's
 * views into slot 0 for the root and slots 1 to 6 for the views listed in sViewsWithIds, then
 * passes them to the CheckoutCartBinding base. Setting variables always fails, and executeBindings
 * only clears the dirty flag, so every view is filled by code outside the binding.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Cart step binding with no variables; every view is found by id.
 */
public class CartFragmentBindingImpl extends CheckoutCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array that mapBindings fills. The slot
        // numbers here must match the indexes read in the private constructor.
        sViewsWithIds.put(R.id.cart_items_list, 1);
        sViewsWithIds.put(R.id.cart_root_layout, 2);
        sViewsWithIds.put(R.id.item_count_view, 3);
        sViewsWithIds.put(R.id.subtotal_view, 4);
        sViewsWithIds.put(R.id.checkout_button, 5);
        sViewsWithIds.put(R.id.cart_continue_shopping_btn, 6);
    }

    /**
     * Starts with all bits set, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CartFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views follow in the order of the base
        // constructor's parameters, not in slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[3]
            , (CardView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that is needed; there are no bindings to apply.
            mDirtyFlags = 0;
        }
    }
}
