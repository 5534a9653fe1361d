/*
 * Base type with no views or variables of its own; ItemTextBindingImpl builds on it.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    protected ItemBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
