package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding with no variables; it only collects views by id, so executeBindings() has nothing to apply.
 */
public class FragmentLoginTokenBindingImpl extends FragmentLoginTokenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are the views' slots in the bindings array; slot 0 is the root, and the
        // count of 12 passed to mapBindings() must cover the highest slot, 11.
        sViewsWithIds.put(R.id.number_text, 1);
        sViewsWithIds.put(R.id.token_layout, 2);
        sViewsWithIds.put(R.id.token_et, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.not_received_text, 5);
        sViewsWithIds.put(R.id.resend_container, 6);
        sViewsWithIds.put(R.id.resend_code, 7);
        sViewsWithIds.put(R.id.change_number, 8);
        sViewsWithIds.put(R.id.login_container, 9);
        sViewsWithIds.put(R.id.login_btn, 10);
        sViewsWithIds.put(R.id.login_progress, 11);
    }

    public FragmentLoginTokenBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit; it marks that the single pass in executeBindings() has not run yet.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings() reports no pending work after the first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private FragmentLoginTokenBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The order of the arguments must match the constructor parameters of
        // FragmentLoginTokenBinding; the slot numbers follow the id map above.
        super(component, root, 0,
                (Button) bindings[8],
                (ProgressBar) bindings[4],
                (Button) bindings[10],
                (FrameLayout) bindings[9],
                (ProgressBar) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (Button) bindings[7],
                (LinearLayout) bindings[6],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
