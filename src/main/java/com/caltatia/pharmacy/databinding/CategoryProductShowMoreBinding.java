package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.ui.categoryActivity.QuantityListener;

/**
 * Holds the variables of the show-more card: a quantity listener and a category id.
 */
public abstract class CategoryProductShowMoreBinding extends ViewDataBinding {

    /**
     * Both fields stay null until they are assigned; while the listener is null, clicks on the
     * card are dropped.
     */
    protected QuantityListener mCategoryListener;

    protected Integer mCategoryId;

    protected CategoryProductShowMoreBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
