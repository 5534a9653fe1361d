package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single text view with no variables; w() has nothing to apply.
 */
public class ItemTextBindingImpl extends ItemBaseBinding {

    private static final ViewDataBinding.f_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextView textView;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTextBindingImpl(androidx.databinding.e_2 component, View root) {
        // One view, the root text view, and no id map.
        this(component, root, M(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean H() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void J() {
        synchronized (this) {

            // Bit 1 only schedules the first pass.
            mDirtyFlags = 1;
        }
        R();
    }

    @Override
    protected void w() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ItemTextBindingImpl(androidx.databinding.e_2 component, View root, Object[] bindings) {
        super(component, root, 0);
        // Slot 0 is the root itself, which is the text view.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);

        X(root);
        // Runs the initial pass; afterwards H() reports no pending work.
        J();
    }

    @Override
    protected boolean N(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
