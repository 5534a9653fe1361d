/*
 * Binds the checkout payment screen to CheckoutViewModel. Five ObservableFields on the model are
 * registered as local fields 0 to 4, and each change sets one dirty bit through onFieldChange.
 * executeBindings re-registers and reads only the fields whose own bit or the model bit is set,
 * formats the values, then writes them to the views. The coupon box is two-way: model text flows
 * into the edit box, and couponTextWatcher writes typed text back into the model's couponText.
 * Until setViewModel is called, no field is registered and every value is read as null.
 */
package com.caltatia.pharmacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutViewModel;
import com.caltatia.pharmacy.utilities.NumberFormatter;

/**
 * Dirty bits: 0x1 coupon, 0x2 amount off, 0x4 grand total, 0x8 sum before the code, 0x10 shipping
 * cost, 0x20 view model, 0x40 full first pass.
 */
public class CheckoutPaymentBindingImpl extends CheckoutPaymentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions get slots 7 to 19 from their ids; slots 0 to 6 hold the root
   * and the bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nestedScrollView2, 7);
    sViewsWithIds.put(R.id.my_linear_layout, 8);
    sViewsWithIds.put(R.id.shipping_progress, 9);
    sViewsWithIds.put(R.id.payment, 10);
    sViewsWithIds.put(R.id.coupon_progress, 11);
    sViewsWithIds.put(R.id.coupon_et, 12);
    sViewsWithIds.put(R.id.discount_btn, 13);
    sViewsWithIds.put(R.id.discount_progress, 14);
    sViewsWithIds.put(R.id.payment_ll, 15);
    sViewsWithIds.put(R.id.total_ll, 16);
    sViewsWithIds.put(R.id.shipping_ll, 17);
    sViewsWithIds.put(R.id.footer_container, 18);
    sViewsWithIds.put(R.id.next_btn, 19);
  }
  private final ConstraintLayout rootLayout;
  /**
   * Slot 6 is a second EditText, separate from the inherited couponEditText in slot 12, and the
   * two-way coupon binding uses only this one.
   */
  private final EditText couponEditText2;
  // Writes the edited coupon text back into the view model (two-way binding)
  private InverseBindingListener couponTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the box's current text into couponText only when both the model and the field
      // exist; otherwise the typed text goes nowhere.
      String couponCode = TextViewBindingAdapter.getTextString(couponEditText2);
      CheckoutViewModel viewModel = CheckoutPaymentBindingImpl.this.viewModel;
      boolean hasViewModel = false;
      ObservableField<String> viewModelCouponText = null;
      boolean hasCouponText = false;

      hasViewModel = (viewModel) != (null);
      if (hasViewModel) {

        viewModelCouponText = viewModel.couponText;

        hasCouponText = (viewModelCouponText) != (null);
        if (hasCouponText) {

          // set on the ObservableField notifies its callbacks, which marks bit 0x1 and schedules a
          // rebind.
          viewModelCouponText.set(couponCode);
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public CheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty slots: 0 to 6 for the root and the bound views, and 7 to 19 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private CheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of local observable fields, matching ids 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.EditText) bindings[12]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.Button) bindings[19]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        );
    // Clears the lookup tags on the root and bound views before setRootTag links this binding to
    // the root.
    this.discountAmountText.setTag(null);
    this.discountRow.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.couponEditText2 = (android.widget.EditText) bindings[6];
    this.couponEditText2.setTag(null);
    this.grandTotalText.setTag(null);
    this.shippingCostText.setTag(null);
    this.cartSumText.setTag(null);
    setRootTag(root);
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
      // 0x40 marks the full first pass, which also attaches the text watcher
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the model can be set only through setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slots map to bits as 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10.
      case 0 :
        return onChangeCouponText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangePayableText((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeGrandTotalText((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeDiscountText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeShippingCostText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCouponText(ObservableField<String> viewModelCouponText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePayableText(ObservableField<Integer> viewModelPayableText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShippingCostText(ObservableField<String> viewModelShippingCostText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGrandTotalText(ObservableField<String> viewModelGrandTotalText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscountText(ObservableField<String> viewModelDiscountText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(CheckoutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckoutViewModel viewModel = this.viewModel;
    int discountRowVisibility = 0;
    String couponTextValue;
    String totalWithCurrency;
    String formattedShippingCost;
    String formattedPayable;
    String discountTextValue;

    // 0x7f covers every bit this class sets, so when none is set there is nothing to compute.
    if ((dirtyFlags & 0x7fL) != 0) {

        if (((dirtyFlags & 0x61L) != 0)) {
            ObservableField<String> viewModelCouponText;
            if ((viewModel) != (null)) {
                viewModelCouponText = viewModel.couponText;
            } else {
                viewModelCouponText = null;
            }
            // updateRegistration moves slot 0's listener onto the current field, dropping the old
            // one when the model or field has changed; a null field only unregisters.
            updateRegistration(0, viewModelCouponText);

            if (viewModelCouponText != null) {
                couponTextValue = viewModelCouponText.get();
            } else {
                couponTextValue = null;
            }
        } else {
            couponTextValue = null;
        }
        if (((dirtyFlags & 0x62L) != 0)) {
            ObservableField<Integer> viewModelPayableText;
            if ((viewModel) != (null)) {
                viewModelPayableText = viewModel.payableText;
            } else {
                viewModelPayableText = null;
            }
            updateRegistration(1, viewModelPayableText);

            // A null field or value unboxes to 0, which hides the discount row.
            int payableValue = ViewDataBinding.safeUnbox(viewModelPayableText != null ? viewModelPayableText.get() : null);
            boolean payableIsZero = payableValue == 0;
            // The number is formatted even when it is zero, although the row is hidden then; for
            // example, 0 hides the row while any other value shows it with NumberFormatter's text.
            formattedPayable = NumberFormatter.formatInt(payableValue);
            if (((dirtyFlags & 0x62L) != 0)) {
                dirtyFlags |= payableIsZero ? 256L : 128L;
            }
            // the discount row is hidden while the value is zero
            discountRowVisibility = payableIsZero ? View.GONE : View.VISIBLE;
        } else {
            formattedPayable = null;
            // 0 here would be View.VISIBLE, but it is never written, because the visibility write
            // needs 0x62 and this branch runs only when that mask is clear.
            discountRowVisibility = 0;
        }
        if (((dirtyFlags & 0x64L) != 0)) {
            ObservableField<String> viewModelGrandTotalText;
            if ((viewModel) != (null)) {
                viewModelGrandTotalText = viewModel.grandTotalText;
            } else {
                viewModelGrandTotalText = null;
            }
            updateRegistration(2, viewModelGrandTotalText);

            String totalValue = viewModelGrandTotalText != null ? viewModelGrandTotalText.get() : null;
            // Formats the total into the currency string taken from grandTotalText's resources.
            totalWithCurrency = String.format(this.grandTotalText.getResources().getString(R.string.currency), totalValue);
        } else {
            totalWithCurrency = null;
        }
        if (((dirtyFlags & 0x68L) != 0)) {
            ObservableField<String> viewModelDiscountText;
            if ((viewModel) != (null)) {
                viewModelDiscountText = viewModel.discountText;
            } else {
                viewModelDiscountText = null;
            }
            updateRegistration(3, viewModelDiscountText);

            if (viewModelDiscountText != null) {
                discountTextValue = viewModelDiscountText.get();
            } else {
                discountTextValue = null;
            }
        } else {
            discountTextValue = null;
        }
        if (((dirtyFlags & 0x70L) != 0)) {
            ObservableField<String> viewModelShippingCostText;
            if ((viewModel) != (null)) {
                viewModelShippingCostText = viewModel.shippingCostText;
            } else {
                viewModelShippingCostText = null;
            }
            updateRegistration(4, viewModelShippingCostText);

            // The shipping cost string goes through NumberFormatter before it is displayed.
            formattedShippingCost = NumberFormatter.formatNumericString(viewModelShippingCostText != null ? viewModelShippingCostText.get() : null);
        } else {
            formattedShippingCost = null;
        }
    } else {
        formattedShippingCost = null;
        couponTextValue = null;
        totalWithCurrency = null;
        discountTextValue = null;
        formattedPayable = null;
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.discountAmountText, formattedPayable);
        this.discountRow.setVisibility(discountRowVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Pushes model coupon text into the box; setText leaves the box alone when the text is
        // unchanged, so the watcher's own write-back does not loop or move the cursor.
        TextViewBindingAdapter.setText(this.couponEditText2, couponTextValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The watcher is attached only on a full pass (0x40, which only invalidateAll sets); the
        // three nulls leave no before, during or after text callbacks besides the inverse
        // listener.
        TextViewBindingAdapter.setTextWatcher(this.couponEditText2, null, null, null, couponTextWatcher);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.grandTotalText, totalWithCurrency);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.shippingCostText, formattedShippingCost);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // cartSumText shows the model's discountText, while discountAmountText above shows the
        // formatted payableText.
        TextViewBindingAdapter.setText(this.cartSumText, discountTextValue);
    }
  }
}
