/*
 * Abstract base for the binding of one address row. It holds the four layout variables and the
 * edit image, while a concrete subclass implements the setters. The static inflate methods inflate
 * the item_address layout through DataBindingUtil and return the binding created for it.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.model.order.Address;
import com.caltatia.pharmacy.ui.address.AddressListener;

/**
 * Base binding for one address row; only the edit image is kept as a view.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Protected so the concrete binding's setters can store the values its executeBindings reads.
   */
  protected Address address;
  protected Boolean defaultAddress;
  protected Boolean selected;
  protected AddressListener viewModel;

  /**
   * The subclass supplies the number of observed local fields and the mapped image view.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Address shown in the row; the binding accepts null.
   */
  public abstract void setAddress(@Nullable Address address);

  public abstract void setDefaultAddress(@Nullable Boolean defaultAddress);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setViewModel(@Nullable AddressListener viewModel);

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic return lets the binding created for item_address come back as this type; the
    // layout's root binding decides which class that is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
  }
}
