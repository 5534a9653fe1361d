/*
 * Adapts the single-delivery event to StringObserver callbacks, dropping null values so observers
 * only receive non-null strings from each new setValue.
 */
package com.caltatia.pharmacy.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public class StringEvent extends SingleLiveEvent<String> {

  public void observe(LifecycleOwner owner, @NonNull final StringObserver observer) {
    super.observe(owner, value -> {
      if (value == null) {
        return;
      }
      observer.onChanged(value);
    });
  }

  public interface StringObserver {
    void onChanged(String newString);
  }
}
