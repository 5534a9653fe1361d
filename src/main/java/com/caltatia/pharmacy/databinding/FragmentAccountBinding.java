/*
 * View binding for the account screen layout; its only reference is the CoordinatorLayout root.
 * inflate creates the layout and bind wraps an existing root.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.appliphile.pharmacy.daneshdaroo.R;

import java.util.Objects;

/**
 * ViewBinding for fragment_account.xml.
 */
public final class FragmentAccountBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private FragmentAccountBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The root is inflated unattached so that it, not the parent, is returned; it is then
        // added to the parent by hand if asked.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // Fails fast with a message naming rootView; a root of any other type then fails the cast
        // with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentAccountBinding((CoordinatorLayout) rootView);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
