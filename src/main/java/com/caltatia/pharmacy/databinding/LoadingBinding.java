/*
 * Abstract binding for a layout with a progress bar; the constructor only forwards the component,
 * root and field count to ViewDataBinding.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
