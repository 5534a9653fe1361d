/*
 * Binds one order to a card row: code, creation time, total and shipping amounts, payment and
 * order status, plus a pay button and a details button. setOrder and setHandler store their value,
 * set a dirty bit and request a rebind. executeBindings then takes the bits under the lock, clears
 * them, and refreshes only the groups whose bits are set. Both buttons route to onItemClick, which
 * picks the handler method from the position it receives and forwards the current order.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.data.model.order.GetOrder;
import com.caltatia.pharmacy.clicks.PositionClickListener;
import com.caltatia.pharmacy.ui.ordersActivity.OrderAdapter;
import com.caltatia.pharmacy.utilities.NumberFormatter;
import com.caltatia.pharmacy.ui.adapters.BindingAdapters;

public class ItemOrderBindingImpl extends ItemOrderBinding implements PositionClickListener.OnPositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the expandable section is found through this table, in slot 9; slots 0 to 8 hold
        // the other views.
        sViewsWithIds.put(R.id.to_expand, 9);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView createdAtText;
    @NonNull
    private final TextView paymentStatusText;
    @NonNull
    private final MaterialButton payButton;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final TextView shippingText;
    @NonNull
    private final MaterialButton detailsButton;
    @Nullable
    private final View.OnClickListener detailsListener;
    @Nullable
    private final View.OnClickListener payListener;
    /**
     * Bits used: 1 for a new handler, 2 for a new order and 4 for invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The status text from slot 5 and the expandable section from slot 9 go to the base class,
        // which keeps only the status text.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.codeText = (TextView) bindings[1];
        this.codeText.setTag(null);
        this.createdAtText = (TextView) bindings[2];
        this.createdAtText.setTag(null);
        this.totalText = (TextView) bindings[3];
        this.totalText.setTag(null);
        this.shippingText = (TextView) bindings[4];
        this.shippingText.setTag(null);
        this.paymentStatusText = (TextView) bindings[6];
        this.paymentStatusText.setTag(null);
        this.payButton = (MaterialButton) bindings[7];
        this.payButton.setTag(null);
        this.detailsButton = (MaterialButton) bindings[8];
        this.detailsButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // onItemClick sends position 2 to onPayClick and any other position to onOrderClick. The
        // pay listener is built with 2 and the details listener with 1.
        detailsListener = new PositionClickListener(this, 1);
        payListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        GetOrder order = this.order;
        OrderAdapter.OrderClickListener handler = this.handler;

        // With no handler the click does nothing; a null order is still forwarded to the handler.
        if (handler != null) {
            if (position == 2) {
                handler.onPayClick(order);
            } else {
                handler.onOrderClick(order);
            }
        }
    }

    @Override
    public void setHandler(@Nullable OrderAdapter.OrderClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            // Only bit 1 is set, and no block in executeBindings tests that bit alone, so a new
            // handler causes no view updates. onItemClick reads the field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable GetOrder order) {
        this.order = order;
        synchronized(this) {
            // Bit 2 falls inside the 0x6 mask, so the next pass rewrites every text, both statuses
            // and the pay button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GetOrder order = this.order;

        int payButtonVisibility = 0;
        Integer orderShippingInteger = null;
        String orderCodeString = null;
        String orderCreateAt = null;
        Integer orderStatusInteger = null;
        Integer orderPaymentstatusInteger = null;
        String orderTotalText = null;
        String orderShippingText = null;

        // A new order or a full invalidation lands here. Because the bits were copied and cleared
        // above, flags set during this pass wait for the next one.
        if (
                ((dirtyFlags & 0x6L) != 0)         ) {

            Integer orderTotalInteger = null;
            String orderCode = null;
            if (order != null) {
                orderStatusInteger = order.getStatus();
                orderShippingInteger = order.getShipping();
                orderTotalInteger = order.getTotal();
                orderPaymentstatusInteger = order.getPaymentstatus();
                orderCode = order.getCode();
                orderCreateAt = order.getCreateAt();
            }

            // safeUnbox turns a missing value into 0. A null order therefore shows zero amounts
            // and payment status 0, which hides the pay button.
            int orderShippingInt = ViewDataBinding.safeUnbox(orderShippingInteger);
            int orderTotalInt = ViewDataBinding.safeUnbox(orderTotalInteger);
            int orderPaymentstatusInt = ViewDataBinding.safeUnbox(orderPaymentstatusInteger);
            orderCodeString = String.valueOf(orderCode);
            String formattedShipping = NumberFormatter.formatInt(orderShippingInt);
            String formattedTotal = NumberFormatter.formatInt(orderTotalInt);
            // the pay button is only shown for payment status 2
            boolean showPayButton = orderPaymentstatusInt == 2;

            if ((dirtyFlags & 0x6L) != 0) {
                if (showPayButton) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The currency resource is a format string that receives the NumberFormatter text. For
            // example, a total of 0 from a null order still goes through formatInt and then into
            // this pattern.
            orderShippingText = java.lang.String.format(shippingText.getResources().getString(R.string.currency), formattedShipping);
            orderTotalText = java.lang.String.format(totalText.getResources().getString(R.string.currency), formattedTotal);
            if (!showPayButton) {
                // Invisible rather than gone, so the row keeps its layout when the button is hidden;
                // otherwise it stays visible.
                payButtonVisibility = View.INVISIBLE;
            }
        }
        if ((0x6L & dirtyFlags) != 0) {

                // The two statuses are passed as boxed Integers that may be null, not as the
                // unboxed ints computed above.
                TextViewBindingAdapter.setText(this.codeText, orderCodeString);
                BindingAdapters.setPlainText(this.createdAtText, orderCreateAt);
                TextViewBindingAdapter.setText(this.totalText, orderTotalText);
                TextViewBindingAdapter.setText(this.shippingText, orderShippingText);
                BindingAdapters.setPaymentStatus(this.paymentStatusText, orderPaymentstatusInteger);
                this.payButton.setVisibility(payButtonVisibility);
                BindingAdapters.setOrderStatus(this.statusText, orderStatusInteger);
        }
        // Listeners are attached only when bit 4 is set, which the constructor's invalidateAll
        // does. They read the current order and handler on each click, so data changes do not need
        // to reattach them.
        if ((0x4L & dirtyFlags) != 0) {

                this.detailsButton.setOnClickListener(this.detailsListener);
                this.payButton.setOnClickListener(this.payListener);
        }
    }
}
