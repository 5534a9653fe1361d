/*
 * Declares the checkout address layout's views as public fields together with a CheckoutViewModel
 * slot, and supplies static factories that inflate R.layout.checkout_address_frag into a binding.
 * The implementing constructor passes the views in a fixed parameter order, and this constructor
 * copies them into the matching fields. The checkout data can only be stored through the abstract
 * setCheckoutData.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;
import com.caltatia.pharmacy.ui.checkoutActivity.CheckoutViewModel;

/**
 * Base binding for the checkout address screen; the implementing class sets the checkout data and
 * writes the grand total text.
 */
public abstract class CheckoutAddressFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAddressButton;

  @NonNull
  public final RecyclerView addressContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView editProfileButton;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final ProgressBar loadingAddress;

  @NonNull
  public final TextView mobileView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RadioGroup shippingGroup;

  @NonNull
  public final TextView shippingCostView;

  @NonNull
  public final ProgressBar shippingProgress;

  /**
   * Written by setCheckoutData in the implementing class and read on each binding pass; it stays
   * null until set.
   */
  protected CheckoutViewModel mCheckoutData;

  /**
   * The parameters arrive by position, so reordering them means reordering the casts in the
   * subclass constructor that calls this one.
   */
  protected CheckoutAddressFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAddressButton, RecyclerView addressContainer,
      ConstraintLayout rootLayout, ImageView editProfileButton, CardView footerContainer,
      TextView fullNameView, ProgressBar loadingAddress, TextView mobileView,
      MaterialButton nextButton, RadioGroup shippingGroup, TextView shippingCostView,
      ProgressBar shippingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.addressContainer = addressContainer;
    this.rootLayout = rootLayout;
    this.editProfileButton = editProfileButton;
    this.fullNameView = fullNameView;
    this.loadingAddress = loadingAddress;
    this.mobileView = mobileView;
    this.nextButton = nextButton;
    this.shippingGroup = shippingGroup;
    this.shippingCostView = shippingCostView;
    this.shippingProgress = shippingProgress;
  }

  /**
   * In the implementation, passing null clears the model, and the next pass formats a null grand
   * total.
   */
  public abstract void setCheckoutData(@Nullable CheckoutViewModel checkoutData);

  @NonNull
  public static CheckoutAddressFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutAddressFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the checkout address layout and returns the binding the library
    // creates for it, cast to this type; with attachToRoot true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_address_frag, root, attachToRoot, bindingComponent);
  }
}
