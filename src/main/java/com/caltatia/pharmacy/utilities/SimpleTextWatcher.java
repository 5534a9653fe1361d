/*
 * Adapts TextWatcher to one callback. The before and during hooks do nothing, and afterTextChanged
 * passes the Editable to the consumer given to the constructor.
 */
package com.caltatia.pharmacy.utilities;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.util.Consumer;

/**
 * A TextWatcher that hands each changed text to one callback.
 */
public class SimpleTextWatcher implements TextWatcher {

    private final Consumer<Editable> afterChanged;

    public SimpleTextWatcher(Consumer<Editable> afterChanged) {
        this.afterChanged = afterChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        afterChanged.accept(s);
    }
}
