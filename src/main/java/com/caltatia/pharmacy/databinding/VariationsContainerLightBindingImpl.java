/*
 * Concrete binding for the light variations layout. It maps only the root LinearLayout and accepts
 * no variables or observed fields, so its only state is a dirty flag. The constructor sets that
 * flag through invalidateAll, and executeBindings clears it.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Light variations binding with no variables; only the root is mapped.
 */
public class VariationsContainerLightBindingImpl extends VariationsContainerLightBinding  {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the first executeBindings; invalidateAll then
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public VariationsContainerLightBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view count of 1 makes mapBindings collect only the root, which lands in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private VariationsContainerLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag links the root to
        // this binding.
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
                mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
