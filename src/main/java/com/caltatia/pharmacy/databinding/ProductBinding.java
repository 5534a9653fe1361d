/*
 * Abstract base for a product layout that exposes no views; it only holds, in mProduct, the
 * ProductOption that its subclass binds.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.data.database.product.ProductOption;

public abstract class ProductBinding extends ViewDataBinding {
    protected ProductOption mProduct;

    protected ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
                ) {
        super(_bindingComponent, _root, _localFieldCount);
        }
}
