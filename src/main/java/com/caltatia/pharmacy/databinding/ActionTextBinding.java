package com.caltatia.pharmacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView referralCodeText;

    /**
     * Only referralCodeText is kept. The referralText and shareButton arguments are accepted but
     * not stored.
     */
    protected ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView referralCodeText, TextView referralText, Button shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.referralCodeText = referralCodeText;
    }
}
