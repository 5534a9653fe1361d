/*
 * Base binding for a list section that exposes its background layout, recycler, title, more button
 * and progress bar as public final fields, so callers reach them directly; it declares no
 * variables of its own.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public final LinearLayout backgroundParallaxView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView moreButton;

  public final ProgressBar progressBar;

  /**
   * The subclass supplies the arguments in this order after casting each one from its slot.
   */
  protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundParallaxView, RecyclerView recyclerView, TextView titleView,
      TextView moreButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundParallaxView = backgroundParallaxView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.moreButton = moreButton;
    this.progressBar = progressBar;
  }
}
