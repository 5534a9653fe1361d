package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Only textView is kept. The text and imageView arguments are accepted but not stored.
     */
    protected ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView text, Button imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
