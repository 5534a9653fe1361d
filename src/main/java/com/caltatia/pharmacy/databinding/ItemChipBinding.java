/*
 * View binding for a layout whose root is a single Chip: inflate builds it, bind wraps an existing
 * Chip and getRoot returns that Chip.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.google.android.material.chip.Chip;

import java.util.Objects;

/**
 * ViewBinding for item_chip.xml.
 */
public final class ItemChipBinding {
    @NonNull
    private final Chip rootView;

    private ItemChipBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Unattached inflation returns the Chip itself; it is added to the parent afterwards only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chip, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemChipBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a Chip fails this cast with ClassCastException.
        return new ItemChipBinding((Chip) rootView);
    }

    @NonNull
    public Chip getRoot() {
        return rootView;
    }
}
