/*
 * Concrete binding with no variables for a refreshable list screen. It maps four views, a root
 * RelativeLayout, a SwipeRefreshLayout, a RecyclerView and a ProgressBar, and passes them to the
 * parent constructor. With nothing to bind, its rebind pass only clears the pending flag.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appliphile.pharmacy.daneshdaroo.R;

public class ListFragmentBindingImpl extends RefreshableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a rebind is reported as pending even before invalidateAll sets it to 2;
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        // The child views are found by id and placed in slots 1 to 3; slot 0 is the root layout.
        viewsWithIds.put(R.id.refresh, 1);
        viewsWithIds.put(R.id.container_RV, 2);
        viewsWithIds.put(R.id.loading, 3);
    }

    public ListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent by position: 2 the list, 3 the progress bar, 0 the root layout
        // and 1 the refresh layout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (ProgressBar) bindings[3], (RelativeLayout) bindings[0], (SwipeRefreshLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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
            this.dirtyFlags = 2L;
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
