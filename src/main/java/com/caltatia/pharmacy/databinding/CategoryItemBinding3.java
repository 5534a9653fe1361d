package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.ui.categoryActivity.QuantityListener;

/**
 * Holds the variables shared by category item bindings: a quantity listener and a category id.
 */
public abstract class CategoryItemBinding3 extends ViewDataBinding {

    protected QuantityListener mCategoryListener;

    protected Integer mCategoryId;

    protected CategoryItemBinding3(Object component, View root, int localFieldId) {
        super(component, root, localFieldId);
    }
}
