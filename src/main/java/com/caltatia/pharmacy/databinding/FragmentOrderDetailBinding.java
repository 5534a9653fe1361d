/*
 * Exposes the order detail screen's item list, status text and swipe-to-refresh container. It also
 * declares setOrder(), through which the concrete binding receives the order to display. inflate()
 * hands the fragment_order_detail layout to the data binding library, which builds that binding
 * and passes the views to this constructor.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.order.GetOrderDetail;

/**
 * Holds the views for the order detail screen and the order variable. The nested scroll view and
 * the expandable details layout are accepted but not kept.
 */
abstract public class FragmentOrderDetailBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    /**
     * Holds the order for the concrete binding to read when it applies values; setOrder() is the
     * only declared way to change it.
     */
    protected GetOrderDetail order;

    public final TextView statusText;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Five views arrive, but only three are kept in fields; the argument order must match the
     * casts in the concrete binding.
     */
    protected FragmentOrderDetailBinding(Object component, View root, int localFieldCount, RecyclerView itemList, ScrollView nestedScroll, TextView statusText, SwipeRefreshLayout swipeRefresh, LinearLayout toExpand) {
        super(component, root, localFieldCount);
        this.itemList = itemList;
        this.statusText = statusText;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
    }

    /**
     * Left abstract so the concrete binding decides how a new order is stored and how the views
     * are refreshed.
     */
    public abstract void setOrder(GetOrderDetail order);
}
