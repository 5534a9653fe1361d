/*
 * Binds an order detail screen to a GetOrderDetail. setOrder stores the order and marks it dirty,
 * and each binding pass reads the order's fields and writes them into the text views. The
 * constructor maps twelve slots, hands five views to FragmentOrderDetailBinding, keeps seven text
 * views itself and calls invalidateAll, so the first pass runs even with no order. Amounts are
 * unboxed, formatted by NumberFormatter and wrapped in the currency pattern. Date, payment status
 * and order status go through BindingAdapters, and the flags shared by setOrder and
 * executeBindings are guarded by this object's lock.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.order.GetOrderDetail;

public class OrderDetailBinding extends FragmentOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root refresh layout is slot 0 and slots 1 to 8 hold text views, so these three ids
        // take slots 9 to 11 and the array size is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orders, 9);
        sViewsWithIds.put(R.id.to_expand, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final TextView orderCodeView;
    @NonNull
    private final TextView orderDateView;
    @NonNull
    private final TextView totalView;
    @NonNull
    private final TextView shippingView;
    @NonNull
    private final TextView paymentStatusView;
    @NonNull
    private final TextView fullNameView;
    @NonNull
    private final TextView addressView;

    /**
     * The value -1L means work is pending even before the constructor's invalidateAll sets it to
     * 0x2L.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the order is observed. Later changes to an
        // order reach the screen only through another setOrder or invalidateAll call.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (ScrollView) bindings[9]
            , (TextView) bindings[5]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[10]
            );
        this.orderCodeView = (TextView) bindings[1];
        this.orderCodeView.setTag(null);
        this.orderDateView = (TextView) bindings[2];
        this.orderDateView.setTag(null);
        this.totalView = (TextView) bindings[3];
        this.totalView.setTag(null);
        this.shippingView = (TextView) bindings[4];
        this.shippingView.setTag(null);
        this.paymentStatusView = (TextView) bindings[6];
        this.paymentStatusView.setTag(null);
        this.fullNameView = (TextView) bindings[7];
        this.fullNameView.setTag(null);
        this.addressView = (TextView) bindings[8];
        this.addressView.setTag(null);
        // The base-class status text view and the root refresh layout also have their mapping tags
        // cleared.
        this.statusText.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x2L, which the 0x3L mask in executeBindings covers, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through the generic setter; the order must be given through
        // setOrder.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(@Nullable GetOrderDetail order) {
        // The order is stored before bit 0x1L is set, and executeBindings reads this field on its
        // next pass; null is allowed.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 12 changed before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together, so a setOrder that arrives mid-pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer statusOrder = null;
        String fullName = null;
        Integer shipping = null;
        String fullAddressOrder = null;
        Integer total = null;
        Integer paymentStatusOrder = null;
        String codeOrder = null;
        String createAtOrder = null;
        com.caltatia.pharmacy.data.model.order.GetOrderDetail order = this.order;
        String totalText = null;
        String shippingText = null;
        // safeUnbox leaves 0 for a missing amount, so a null total or shipping still produces a
        // formatted figure.
        int safeUnboxShipping = 0;
        int safeUnboxTotal = 0;
        // The currency pattern is read separately from each amount view's resources; both reads
        // name the same string resource.
        String totalCurrencyFormat = null;
        String shippingCurrencyFormat = null;
        java.lang.String formattedTotal = null;
        java.lang.String formattedShipping = null;
        java.lang.String valueOfCodeString = null;


        // Either bit (new order 0x1, invalidation 0x2) recomputes all eight values, since each
        // depends only on the order.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null order every read stays null. For example, shipping stays null and is
            // unboxed to 0, so both amounts are formatted from 0 while the name and address views
            // receive null.
            if (order != null) {
                // read order.status
                statusOrder = order.getStatus();
                // read order.fullName
                fullName = order.getFullName();
                // read order.shipping
                shipping = order.getShipping();
                // read order.fullAddress
                fullAddressOrder = order.getFullAddress();
                // read order.total
                total = order.getTotal();
                // read order.paymentstatus
                paymentStatusOrder = order.getPaymentstatus();
                // read order.code
                codeOrder = order.getCode();
                // read order.createAt
                createAtOrder = order.getCreateAt();
            }


            // read safeUnbox(order.shipping)
            safeUnboxShipping = ViewDataBinding.safeUnbox(shipping);
            // read safeUnbox(order.total)
            safeUnboxTotal = ViewDataBinding.safeUnbox(total);
            // read String.valueOf(order.code)
            valueOfCodeString = String.valueOf(codeOrder);
            // read NumberFormatter.formatInt(safeUnbox(order.shipping))
            formattedShipping = com.caltatia.pharmacy.utilities.NumberFormatter.formatInt(safeUnboxShipping);
            // read NumberFormatter.formatInt(safeUnbox(order.total))
            formattedTotal = com.caltatia.pharmacy.utilities.NumberFormatter.formatInt(safeUnboxTotal);


            // read @string/currency
            shippingCurrencyFormat = shippingView.getResources().getString(com.appliphile.pharmacy.daneshdaroo.R.string.currency);
            // read @string/currency
            totalCurrencyFormat = totalView.getResources().getString(com.appliphile.pharmacy.daneshdaroo.R.string.currency);

            // read String.format(@string/currency, NumberFormatter.formatInt(safeUnbox(order.shipping)))
            shippingText = String.format(shippingCurrencyFormat, formattedShipping);
            // read String.format(@string/currency, NumberFormatter.formatInt(safeUnbox(order.total)))
            totalText = String.format(totalCurrencyFormat, formattedTotal);
        }
        // Uses the same mask as the compute block, so the views are written only when their values
        // were rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeView, valueOfCodeString);
            // The raw date, payment status and order status go to the app's BindingAdapters, which
            // decide the displayed text.
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setPlainText(this.orderDateView, createAtOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingView, shippingText);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setPaymentStatus(this.paymentStatusView, paymentStatusOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, fullAddressOrder);
            com.caltatia.pharmacy.ui.adapters.BindingAdapters.setOrderStatus(this.statusText, statusOrder);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
