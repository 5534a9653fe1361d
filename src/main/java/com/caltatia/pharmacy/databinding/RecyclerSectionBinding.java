package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a titled recycler section, exposing the list, its background view, subtitle and
 * show-more link.
 */
public abstract class RecyclerSectionBinding extends ViewDataBinding {
  public final LinearLayout backgroundParallaxView;

  public final RecyclerView recyclerView;

  public final TextView secondTitle;

  public final TextView showMore;

  /**
   * Views arrive already typed from the subclass's mapped bindings array.
   */
  protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundParallaxView, RecyclerView recyclerView, TextView secondTitle,
      TextView showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundParallaxView = backgroundParallaxView;
    this.recyclerView = recyclerView;
    this.secondTitle = secondTitle;
    this.showMore = showMore;
  }
}
