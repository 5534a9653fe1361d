package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.config.Item;
import com.caltatia.pharmacy.ui.address.LinkListener;

/**
 * Binding for a banner item, holding the item and its link listener as variables.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
    protected Item item;
    protected LinkListener listener;

    protected ItemBannerBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public static ItemBannerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Inflates item_banner with the supplied component.
        return inflateInternal(layoutInflater, R.layout.item_banner, viewGroup, b, o);
    }

    public abstract void setItem(Item p0);

    public abstract void setListener(LinkListener p0);
}
