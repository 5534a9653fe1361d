/*
 * Base binding for the checkout payment screen. It keeps ten of the views it is given as public
 * fields for callers, plus a CheckoutViewModel for its subclass; the other views passed to the
 * constructor are not stored. The inflate methods create it from the checkout_payment_frag layout,
 * and the three-argument form supplies the default binding component.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutViewModel;

public abstract class CheckoutPaymentBinding extends ViewDataBinding {
  public final EditText couponEditText;

  public final TextView discountAmountText;

  public final MaterialButton discountButton;

  public final LinearLayout discountRow;

  public final ProgressBar couponProgress;

  public final Button nextButton;

  public final RadioGroup paymentRadioGroup;

  public final TextView grandTotalText;

  public final TextView shippingCostText;

  public final TextView cartSumText;

  /**
   * Protected so the subclass can read it in executeBindings and in its coupon text watcher; in
   * the shown code it is written only by the subclass's setViewModel.
   */
  protected CheckoutViewModel viewModel;

  /**
   * Receives every view of the layout, including progress bars and containers it then drops, in
   * the order the subclass casts them from its slots.
   */
  protected CheckoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText couponEditText, ProgressBar couponProgress, TextView discountAmountText,
      MaterialButton discountButton, LinearLayout discountRow, ProgressBar discountProgress,
      CardView footerContainer, LinearLayout myLinearLayout, NestedScrollView nestedScrollView,
      Button nextButton, RadioGroup paymentRadioGroup, TextView grandTotalText,
      LinearLayout paymentLl, TextView shippingCostText, LinearLayout shippingLl,
      ProgressBar shippingProgress, TextView cartSumText, LinearLayout totalLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponEditText = couponEditText;
    this.discountAmountText = discountAmountText;
    this.discountButton = discountButton;
    this.discountRow = discountRow;
    this.couponProgress = couponProgress;
    this.nextButton = nextButton;
    this.paymentRadioGroup = paymentRadioGroup;
    this.grandTotalText = grandTotalText;
    this.shippingCostText = shippingCostText;
    this.cartSumText = cartSumText;
  }

  /**
   * The subclass records the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(CheckoutViewModel viewModel);

  public static CheckoutPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is currently set as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates checkout_payment_frag, adds it to root only when attachToRoot is
    // true, and returns the binding for that layout.
    return inflateInternal(inflater, R.layout.checkout_payment_frag, root, attachToRoot, component);
  }
}
