/*
 * Holds the category and quantity listener that subclasses read when binding their views. It adds
 * no views of its own and passes construction straight to ViewDataBinding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.ui.categoryActivity.QuantityListener;

public abstract class CategoryBaseBinding extends ViewDataBinding {
    // variables
    protected Category mCategory;
    protected QuantityListener mListener;

    protected CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
