/*
 * Exposes the system update dialog's views to callers through public final fields: two version
 * texts, a title, a message, and the update and later buttons. inflate() creates the
 * system_update_dialog layout through the data binding library, which builds the concrete binding
 * and passes the views to this constructor.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the update dialog. The download button and container are accepted but not stored.
 */
abstract public class DialogSystemUpdateBinding extends ViewDataBinding {

    public final TextView lastVersionText;

    public final MaterialButton updateButton;

    public final TextView updateTitleText;

    public final TextView installedVersionText;

    public final MaterialButton laterButton;

    public final TextView updateMessageText;

    protected DialogSystemUpdateBinding(Object component, View root, int localFieldCount, TextView lastVersionText, MaterialButton downloadButton, TextView updateTitleText, MaterialButton updateButton, TextView installedVersionText, MaterialButton laterButton, TextView updateMessageText, LinearLayout container) {
        super(component, root, localFieldCount);
        this.lastVersionText = lastVersionText;
        this.updateButton = updateButton;
        this.updateTitleText = updateTitleText;
        this.installedVersionText = installedVersionText;
        this.laterButton = laterButton;
        this.updateMessageText = updateMessageText;
    }

    /**
     * Uses the default binding component and inflates with no parent and without attaching, so the
     * caller decides where the returned root goes.
     */
    public static DialogSystemUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component explicitly; with a null parent, no parent layout
     * params are applied to the root.
     */
    @Deprecated
    public static DialogSystemUpdateBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.system_update_dialog, null, false, component);
    }
}
