/*
 * Abstract data binding for the light variations layout, holding no view fields. Both static
 * inflate methods build it from that layout. The three-argument one passes the default binding
 * component on to the four-argument one, which hands the layout id, parent and attach flag to
 * ViewDataBinding.inflateInternal.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;

/**
 * Base binding for the light variations layout; it keeps no views.
 */
public abstract class VariationsContainerLightBinding extends ViewDataBinding {

  /**
   * Passes the component, the root view and the count of observed fields straight to
   * ViewDataBinding.
   */
  protected VariationsContainerLightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VariationsContainerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationsContainerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.variations_container_light, root, attachToRoot, bindingComponent);
  }
}
