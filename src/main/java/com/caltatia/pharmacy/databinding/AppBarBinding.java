/*
 * Base binding whose constructor takes the toolbar and app bar views but stores neither, passing
 * only the component, root and field count up.
 */
package com.caltatia.pharmacy.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar animToolbar, AppBarLayout appbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
