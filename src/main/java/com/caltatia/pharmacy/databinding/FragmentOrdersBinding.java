/*
 * Exposes the orders screen's list, empty-state button, root layout and swipe refresh container as
 * public fields, and inflates R.layout.fragment_orders into a binding through the data-binding
 * library. FragmentOrdersBindingImpl calls the constructor with the views it mapped from the
 * layout.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView containerList;

  @NonNull
  public final MaterialButton noDataButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * FragmentOrdersBindingImpl supplies these by position; for example, containerList comes from
   * slot 3 and refreshLayout from slot 2, so the order here and there must match.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView containerList, MaterialButton noDataButton, ConstraintLayout rootLayout,
      SwipeRefreshLayout refreshLayout, Button sentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerList = containerList;
    this.noDataButton = noDataButton;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the orders layout and returns its binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, bindingComponent);
  }
}
