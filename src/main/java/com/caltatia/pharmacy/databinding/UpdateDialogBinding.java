/*
 * Maps the update dialog's title, message, version texts, version row and buttons into slots and
 * passes them to DialogSystemUpdateBinding. The dialog has no variables or observables. Its
 * binding pass only clears the dirty flags and writes nothing into the views.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.R;

public class UpdateDialogBinding extends DialogSystemUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root LinearLayout is slot 0, so these eight ids take slots 1 to 8 and mapBindings is
        // asked for 9 slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.message, 2);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.version_lay, 3);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.last_ver_tv, 4);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.curr_ver_tv, 5);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.later_btn, 6);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.update_btn, 7);
        sViewsWithIds.put(com.appliphile.pharmacy.daneshdaroo.R.id.got_it, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Stays -1L until the constructor's invalidateAll sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public UpdateDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order (slot 5 first
        // and slot 1 sixth), so both lists must change together.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[7]
            , (LinearLayout) bindings[3]
            );
        // The root is kept privately, and its mapping tag is cleared before setRootTag records
        // this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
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
                // Sets 0x1L, the only flag here, and requests a single pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This dialog layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable is registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
