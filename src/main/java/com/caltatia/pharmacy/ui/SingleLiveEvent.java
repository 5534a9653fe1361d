package com.caltatia.pharmacy.ui;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observer after a new
 * value has been set through setValue().
 **/

public class SingleLiveEvent<T> extends MutableLiveData<T> {

  /**
   * Set by each new value and cleared by the first delivery, so a value reaches an observer at
   * most once.
   */
  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

    // When observers already exist, only the first to run consumes the pending flag, and the
    // others get nothing.
    if (hasActiveObservers()) {
      Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of " +
          "changes.");
    }

    // Observe the internal MutableLiveData
    super.observe(owner, value -> dispatchIfPending(observer, value));
  }

  private void dispatchIfPending(final Observer<? super T> observer, T value) {
    // The atomic check and clear makes sure a single value is delivered to only one observer.
    if (pending.compareAndSet(true, false)) {
      observer.onChanged(value);
    }
  }

  @MainThread
  @Override
  public void setValue(@Nullable T t) {
    // The flag is raised before super sets the value, so the dispatch triggered by setting it
    // finds the flag already set.
    pending.set(true);
    super.setValue(t);
  }
}
