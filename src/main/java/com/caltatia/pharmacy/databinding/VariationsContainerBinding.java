/*
 * Exposes the variations layout's slider pager and root FrameLayout as public fields and inflates
 * R.layout.variations_container through the data-binding library. VariationsContainerBindingImpl
 * passes six views by position, and the constructor copies two of them into fields.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.rd.PageIndicatorView;
import com.caltatia.pharmacy.ui.custom_view.SquareViewPager;

public abstract class VariationsContainerBinding extends ViewDataBinding {
  @NonNull
  public final SquareViewPager sliderViewPager;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The views arrive by position from the implementing class; for example, sliderViewPager is slot
   * 1 and rootLayout is slot 0.
   */
  protected VariationsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorLabel, ProgressBar loading, SquareViewPager sliderViewPager,
      PageIndicatorView sliderViewPagerIndicator, LinearLayout variationContainer,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderViewPager = sliderViewPager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static VariationsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the variations layout and returns its binding cast to this type; with attachToRoot
    // true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.variations_container, root, attachToRoot, bindingComponent);
  }
}
