/*
 * Binds the checkout address layout to a CheckoutViewModel and keeps one text view showing the
 * grand total in the currency pattern. The constructor maps the inflated views into slots. It
 * hands twelve of them to the base class, keeps slot 1 itself and calls invalidateAll, so the
 * first binding pass fills the text. setCheckoutData and changes to the model's observable grand
 * total only set bits in mDirtyFlags and request a rebind. executeBindings later consumes those
 * bits, re-registers the observable and writes the formatted string, with the flag word guarded by
 * this object's monitor.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutViewModel;

public class CheckoutAddressBindingImpl extends CheckoutAddressFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array built by mapBindings. Slots 0 and 1 are the root
        // and the grand total view, so these ids fill slots 2 to 12 and the array size below is
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullName, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.edit_profile, 4);
        sViewsWithIds.put(R.id.add_new_address, 5);
        sViewsWithIds.put(R.id.address_container, 6);
        sViewsWithIds.put(R.id.loadingAddress, 7);
        sViewsWithIds.put(R.id.shipping_cost, 8);
        sViewsWithIds.put(R.id.shipping_progress, 9);
        sViewsWithIds.put(R.id.shipping, 10);
        sViewsWithIds.put(R.id.footer_container, 11);
        sViewsWithIds.put(R.id.next_btn, 12);
    }
    // views
    @NonNull
    private final TextView grandTotalView;

    /**
     * Every bit is set at first, so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces the value with 0x4L.
     */
    private long mDirtyFlags = -1L;

    public CheckoutAddressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckoutAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used by the grand total
        // field registered in executeBindings. The casts must follow the base constructor's
        // parameter order; for example, the add address button comes from slot 5 and the next
        // button from slot 12.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (CardView) bindings[11]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[12]
            , (RadioGroup) bindings[10]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.grandTotalView = (TextView) bindings[1];
        this.grandTotalView.setTag(null);
        setRootTag(root);
        
        // Schedules the first pass, so the grand total text is written even if setCheckoutData is
        // never called; in that case a null value is formatted.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a set call, a field change or an invalidation that
            // executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed, but 0x4L alone still passes the 0x7L
                // mask in executeBindings, so the text is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through the generic setter for any id; the checkout data must be
        // passed with setCheckoutData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made in executeBindings, so any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGrandTotalText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGrandTotalText(androidx.databinding.ObservableField<String> checkoutDataGrandTotalText, int fieldId) {
        // Only fieldId 0 sets bit 0x1L and returns true, which lets the library schedule a rebind;
        // any other id changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCheckoutData(@Nullable CheckoutViewModel checkoutData) {
        // The model is stored first, and executeBindings reads this field on its next pass after
        // seeing bit 0x2L.
        this.mCheckoutData = checkoutData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 17 changed before the rebind is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String grandTotal = null;
        java.lang.String grandTotalWithCurrency = null;
        java.lang.String currencyFormat = null;
        com.caltatia.pharmacy.ui.checkoutActivity.CheckoutViewModel checkoutData = this.mCheckoutData;
        androidx.databinding.ObservableField<java.lang.String> checkoutDataGrandTotalText = null;

        // Any of the three bits (field changed 0x1, model replaced 0x2, invalidation 0x4) leads to
        // the same full recomputation, because the text depends on both the model and its field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (checkoutData != null) {
                    // read checkoutData.grandTotalText
                    checkoutDataGrandTotalText = checkoutData.grandTotalText;
                }
                // Registers the current field in local slot 0 so its changes reach onFieldChange;
                // when checkoutData is null, passing null drops the earlier registration.
                updateRegistration(0, checkoutDataGrandTotalText);


                // With no model or no field, grandTotal stays null and is still handed to
                // String.format.
                if (checkoutDataGrandTotalText != null) {
                    // read checkoutData.grandTotalText.get()
                    grandTotal = checkoutDataGrandTotalText.get();
                }


                // read @string/currency
                currencyFormat = grandTotalView.getResources().getString(R.string.currency);

                // read String.format(@string/currency, checkoutData.grandTotalText.get())
                grandTotalWithCurrency = String.format(currencyFormat, grandTotal);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotalView, grandTotalWithCurrency);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): checkoutData.grandTotalText
        flag 1 (0x2L): checkoutData
        flag 2 (0x4L): null
    flag mapping end*/
}
