/*
 * Abstract base for a category row binding; it holds the category, its row position and a click
 * listener as nullable protected fields that the subclass reads when binding and on clicks.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.model.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {

    @Nullable
   protected Category mCategory;
    @Nullable
   protected Integer mPosition;
    @Nullable
   protected com.caltatia.pharmacy.ui.categoryActivity.QuantityListener mClickListener;

    protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
