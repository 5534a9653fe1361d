/*
 * Holds references to the cart layout's views (root, item list, subtotal, checkout button and item
 * count) and inflates R.layout.checkout_cart_frag through the data-binding library. The
 * implementing class supplies every view by position to the protected constructor, which copies
 * the ones it keeps into public fields.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class CheckoutCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView cartItemsList;

  @NonNull
  public final TextView subtotalView;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final TextView itemCountView;

  /**
   * The views are passed in a fixed order by the implementing class, so changing this signature
   * means changing its casts too.
   */
  protected CheckoutCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cartContinueShoppingBtn, ConstraintLayout rootLayout, RecyclerView cartItemsList,
      TextView subtotalView, MaterialButton checkoutButton, TextView itemCountView,
      CardView cartRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cartItemsList = cartItemsList;
    this.subtotalView = subtotalView;
    this.checkoutButton = checkoutButton;
    this.itemCountView = itemCountView;
  }

  @NonNull
  public static CheckoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the cart layout and returns its binding cast to this type; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_cart_frag, root, attachToRoot, bindingComponent);
  }
}
