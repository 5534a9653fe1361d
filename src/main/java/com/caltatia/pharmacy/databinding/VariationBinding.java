/*
 * Base binding whose constructor receives a VariationContainer and a LinearLayout but keeps only
 * the layout, as the public variationLayout field for callers to use.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caltatia.pharmacy.ui.VariationContainer;

public abstract class VariationBinding extends ViewDataBinding {
  public final LinearLayout variationLayout;

  protected VariationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VariationContainer variationContainer, LinearLayout variationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.variationLayout = variationLayout;
  }
}
