/*
 * Abstract data binding for a square category item; it holds the category to show and the click
 * handler, and the Impl subclass reads both fields when it binds and when the item is clicked.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.Category;
import com.caltatia.pharmacy.ui.address.PositionListener;

public abstract class CategoryItemSqBinding extends ViewDataBinding {
    protected CategoryItemSqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variables
    protected Category category;
    protected PositionListener categoryHandler;
}
