/*
 * Binds a list section layout that has no variables. The static map assigns five view ids to slots
 * 1 to 5, the root FrameLayout fills slot 0, and the constructor hands the five views to the
 * superclass in its parameter order. executeBindings only clears the dirty bits, so a rebind
 * changes no view, and setVariable and onFieldChange return false for every input.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;

public class RecyclerSectionBindingImpl extends RecyclerSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root FrameLayout at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, RecyclerSectionBindingImpl.sIncludes, RecyclerSectionBindingImpl.sViewsWithIds));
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
            // One bit marks the layout dirty; executeBindings reads none of the bits.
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
        RecyclerSectionBindingImpl.sViewsWithIds.put(R.id.recycler_view, 1);
        RecyclerSectionBindingImpl.sViewsWithIds.put(R.id.bg_parallax_alpha_view, 2);
        RecyclerSectionBindingImpl.sViewsWithIds.put(R.id.second_title, 3);
        RecyclerSectionBindingImpl.sViewsWithIds.put(R.id.show_more, 4);
        RecyclerSectionBindingImpl.sViewsWithIds.put(R.id.progressBar, 5);
    }

    private RecyclerSectionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 2 is the background layout,
        // 1 the recycler, 3 the title, 4 the more button and 5 the progress bar.
        super(bindingComponent, view, 0, (LinearLayout)bindings[2], (RecyclerView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (ProgressBar)bindings[5]);
        this.rootLayout = (FrameLayout)bindings[0];
        // Clears the root's lookup tag; setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Schedules the first pass, which in this class only clears the bit.
        this.invalidateAll();
    }
}
