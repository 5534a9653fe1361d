/*
 * Finds the profile screen's views by id and hands them to FragmentProfileBinding, with no values
 * to apply. mapBindings() fills an 11-slot array from the root and the ids listed in the static
 * block. The private constructor casts each slot to its view type and then calls invalidateAll()
 * to request one pass. That pass only clears the dirty flags.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings() returns true until the first
     * executeBindings() run.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are the bindings array slots; slot 0 is the root scroll view, and the count
        // of 11 passed to mapBindings() covers slots 0 to 10.
        sViewsWithIds.put(R.id.orders, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.first_name, 3);
        sViewsWithIds.put(R.id.last_name, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.add_new_address, 7);
        sViewsWithIds.put(R.id.address_container, 8);
        sViewsWithIds.put(R.id.loading_address, 9);
        sViewsWithIds.put(R.id.logout, 10);
    }

    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * True from construction until executeBindings() has zeroed the flags, and again after any
     * invalidateAll().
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
     * Any non-zero value marks the binding as pending; 1 is the only bit this class uses.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {

            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no variables, so clearing the flags is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Each cast slot must match the id placed in that slot by the static block; for example, slot
     * 10 must be the logout Button, or the cast throws ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (MaterialButton) bindings[7],
                (RecyclerView) bindings[8],
                (MaterialButton) bindings[2],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[4],
                (ProgressBar) bindings[9],
                (Button) bindings[10],
                (TextInputEditText) bindings[5],
                (MaterialButton) bindings[1],
                (ScrollView) bindings[0]);

        // Reached through the inherited field, so the root's tag can only be cleared after super()
        // has stored it.
        rootScroll.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every id because this binding declares no variables.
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
