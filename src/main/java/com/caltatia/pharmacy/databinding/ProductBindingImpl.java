/*
 * Shows a product option in a row with two text views, and one dirty-flag word controls when they
 * are refreshed. The constructor maps three slots, clears their layout tags and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock before any view work.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.database.product.ProductOption;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;

public class ProductBindingImpl extends ProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root LinearLayout at 0 and the two text views at 1 and 2, all
        // found through binding markers because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // With the flags at 2, executeBindings computes 2 & 0x3 = 2, so productDirty is
                // nonzero and the views are refreshed.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltatia.pharmacy.data.database.product.ProductOption product = mProduct;
        // Bits 0x1 and 0x2 both count as a product change; any other bit on its own leaves the
        // views untouched.
        long productDirty = dirtyFlags & 0x3L;

        if (productDirty != 0 && product != null) {
            // this getter never returns normally
            product.getDeliveryTo();
            throw null;
        }
        // When product is null, the first text view is cleared and null is passed to
        // BindingAdapters.setLines for the second.
        if (productDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
            BindingAdapters.setLines(this.mboundView2, null);
        }
    }
}
