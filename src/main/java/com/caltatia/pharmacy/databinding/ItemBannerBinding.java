/*
 * Base binding for the item_banner layout that holds an Item and a LinkListener for a subclass to
 * bind through the abstract setters. The inflate methods build it from item_banner, and the
 * three-argument form uses the default binding component.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.config.Item;
import com.caltatia.pharmacy.ui.address.LinkListener;

public abstract class ItemBannerBinding extends ViewDataBinding {
    /**
     * Protected so a subclass's binding code can read them.
     */
    protected Item item;
    protected LinkListener listener;

    protected ItemBannerBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemBannerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot, final Object bindingComponent) {
        // Passes item_banner and the component to inflateInternal, and attachToRoot decides
        // whether the new view is added to parent.
        return inflateInternal(inflater, R.layout.item_banner, parent, attachToRoot, bindingComponent);
    }

    public abstract void setItem(Item item);

    public abstract void setListener(LinkListener listener);
}
