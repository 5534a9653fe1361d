/*
 * Adapts the single-delivery event to plain int observers: null values are dropped before
 * unboxing, so an IntegerObserver only receives actual numbers.
 */
package com.caltatia.pharmacy.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public class IntegerEvent extends SingleLiveEvent<Integer> {

  public void observe(LifecycleOwner owner, @NonNull final IntegerObserver observer) {
    super.observe(owner, integer -> {
      if (integer == null) {
        return;
      }
      observer.onChanged(integer);
    });
  }

  public interface IntegerObserver {
    void onChanged(int newInteger);
  }
}
