/*
 * Binds a layout whose root is a single text view, with no variables. mapBindings() finds the root
 * in a one-slot array, and the constructor keeps it and clears its tag. invalidateAll() requests
 * one pass, and executeBindings() only resets the dirty flags, so hasPendingBindings() then
 * returns false until the next invalidateAll().
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single text view with no variables; executeBindings() has nothing to apply.
 */
public class ItemTextBindingImpl extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Taken from slot 0, the root; it is stored but not written by executeBindings().
     */
    private final TextView textView;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Pending as long as any flag bit is set, starting from -1 at construction.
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
     * Replaces the flags with 1 rather than adding a bit, since this binding has only one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {

            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is bound from data here, so the pass only zeroes the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);

        setRootTag(root);
        // Runs the initial pass; afterwards hasPendingBindings() reports no pending work.
        invalidateAll();
    }

    /**
     * Always false, because no variable ids exist for this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
