/*
 * Concrete binding for fragment_category that finds its views by id, hands them to the base class
 * and keeps one dirty flag. The layout binds no expressions, so a rebind only clears the flag.
 * hasPendingBindings reports true from construction until the first executeBindings.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 as the
        // root; for example R.id.container_rv lands in slot 2 and is later cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.refresh, 1);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.container_rv, 2);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.no_data, 3);
    }

    public CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the array length: the root plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (MaterialButton) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, now that the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings runs even
        // though nothing is bound.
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
            mDirtyFlags = 0;
        }
    }
}
