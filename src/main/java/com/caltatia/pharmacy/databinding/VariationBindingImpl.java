/*
 * Binds a layout that has no variables: the root LinearLayout is slot 0, and the
 * VariationContainer, found by its id, is slot 1. The root also serves as the public
 * variationLayout field. executeBindings only clears the dirty bit, so a rebind changes no view.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

public class VariationBindingImpl extends VariationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.variation_container, 1);
  }

  private long mDirtyFlags = -1L;

  public VariationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots, 0 and 1: the root plus the one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private VariationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caltatia.pharmacy.ui.VariationContainer) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // variationLayout is the root view, so this clears the root's lookup tag before setRootTag
    // links the binding to it.
    this.variationLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks the layout dirty, and no block in executeBindings reads it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
