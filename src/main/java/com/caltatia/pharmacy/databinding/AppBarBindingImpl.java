/*
 * Binds an app bar layout that has no variables or observed fields. The static map puts the app
 * bar and toolbar in slots 1 and 2, and the root coordinator layout takes slot 0. executeBindings
 * only clears the dirty bits, so a rebind changes no view.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarBindingImpl extends AppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2, matching the id map below plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, AppBarBindingImpl.sIncludes, AppBarBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the layout dirty, since executeBindings reads none of the
            // bits.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        AppBarBindingImpl.sViewsWithIds.put(R.id.appbar, 1);
        AppBarBindingImpl.sViewsWithIds.put(R.id.anim_toolbar, 2);
    }

    private AppBarBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Passes slot 2 as the toolbar and slot 1 as the app bar, in the order the superclass
        // constructor declares them.
        super(bindingComponent, view, 0, (Toolbar)bindings[2], (AppBarLayout)bindings[1]);
        this.rootLayout = (CoordinatorLayout)bindings[0];
        // Clears the root's tag after lookup, before setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
