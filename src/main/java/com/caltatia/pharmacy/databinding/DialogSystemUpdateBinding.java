package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the update dialog. The download button and container are accepted but not stored; later
 * and update go into laterButton and updateButton.
 */
abstract public class DialogSystemUpdateBinding extends ViewDataBinding {

    public final TextView bodyText;

    public final MaterialButton laterButton;

    public final TextView sizeText;

    public final TextView titleText;

    public final MaterialButton updateButton;

    public final TextView versionText;

    protected DialogSystemUpdateBinding(Object component, View root, int localFieldId, TextView bodyText, MaterialButton download, TextView sizeText, MaterialButton later, TextView titleText, MaterialButton update, TextView versionText, LinearLayout container) {
        super(component, root, localFieldId);
        this.bodyText = bodyText;
        this.laterButton = later;
        this.sizeText = sizeText;
        this.titleText = titleText;
        this.updateButton = update;
        this.versionText = versionText;
    }

    public static DialogSystemUpdateBinding inflate(LayoutInflater inflater) {
        // Dialog content is inflated with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSystemUpdateBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attach set to false means the caller must place the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.system_update_dialog, null, false, component);
    }
}
