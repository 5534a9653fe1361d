/*
 * Inflates the light variations layout into itself at construction and keeps no reference to the
 * binding, so its child views can only be reached through ordinary view lookups.
 */
package com.caltatia.pharmacy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.pharmacy.databinding.VariationsContainerLightBinding;

public class VariationContainerLight extends FrameLayout {

    public VariationContainerLight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        VariationsContainerLightBinding.inflate(inflater, this, true);
    }
}
