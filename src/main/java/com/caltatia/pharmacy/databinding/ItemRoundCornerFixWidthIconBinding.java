/*
 * Wraps the icon variant of the round-corner fixed-width item, holding its image and title views.
 * inflate() creates the item_round_corner_fix_width_icon layout, and bind() finds both children by
 * id. A missing child raises a NullPointerException that names its resource id.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.appliphile.pharmacy.daneshdaroo.R;

public final class ItemRoundCornerFixWidthIconBinding {

    private final FrameLayout rootView;

    public final ImageView imageView;

    public final TextView titleView;

    private ItemRoundCornerFixWidthIconBinding(FrameLayout rootView, ImageView imageView,
            TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Searches for the image first and then the title, updating id before each lookup, so the
     * exception reports the first view not found; a root that is not a FrameLayout fails the cast.
     */
    public static ItemRoundCornerFixWidthIconBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = com.google.firebase.crashlytics.R.id.title;
            TextView titleView = rootView.findViewById(com.google.firebase.crashlytics.R.id.title);
            if (titleView == null) {
                break missingId;
            }

            return new ItemRoundCornerFixWidthIconBinding((FrameLayout) rootView, imageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView() is called on it
     * directly. Inflating unattached first keeps bind() working on the item root rather than on
     * the parent.
     */
    public static ItemRoundCornerFixWidthIconBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_round_corner_fix_width_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
