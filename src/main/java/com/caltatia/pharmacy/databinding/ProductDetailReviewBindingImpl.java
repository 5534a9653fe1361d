/*
 * Concrete binding for product_detail_review that looks up eleven views by id, passes them to the
 * superclass in its parameter order and keeps a single dirty flag. With no bound expressions,
 * executeBindings only clears the flag. The class therefore supplies view lookup plus the
 * pending-binding bookkeeping the library expects.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public class ProductDetailReviewBindingImpl extends ProductDetailReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;
        // Slot numbers are indices into the mapBindings array, and the constructor reads them
        // back: R.id.comment maps to 7 and becomes commentInput, and R.id.reviewer maps to 5 and
        // becomes reviewer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.add_comment, 1);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.new_comment_lay, 2);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.submit, 3);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.submit_progress, 4);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.reviewer, 5);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.rating, 6);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.comment, 7);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.review_container, 8);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.loading_lay, 9);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.no_reviewText, 10);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.loading, 11);
    }

    public ProductDetailReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are twelve slots: the root RelativeLayout at 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductDetailReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the superclass parameters, not the slot numbers; slot 7
        // comes second because commentInput is the second parameter.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextInputEditText) bindings[7]
                , (ProgressBar) bindings[11]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (RatingBar) bindings[6]
                , (RecyclerView) bindings[8]
                , (TextInputEditText) bindings[5]
                , (Button) bindings[3]
                , (ProgressBar) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag now that the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the first executeBindings, so hasPendingBindings is true
        // right after construction.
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
                mDirtyFlags = 1;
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
        synchronized(this) {
            // Zeroing the flag is all a rebind does here; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
