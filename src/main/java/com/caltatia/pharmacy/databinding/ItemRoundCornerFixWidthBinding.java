/*
 * Wraps the round-corner fixed-width item layout's image and title views without data binding.
 * inflate() creates the view, and bind() looks up both children by id and returns the wrapper. If
 * either lookup fails, bind() throws and names the missing id.
 */
package com.caltatia.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.appliphile.pharmacy.daneshdaroo.R;

public final class ItemRoundCornerFixWidthBinding {

    private final FrameLayout rootView;

    public final ImageView imageView;

    public final TextView titleView;

    private ItemRoundCornerFixWidthBinding(FrameLayout rootView, ImageView imageView,
            TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The id variable records the id being searched, so a null lookup breaks out of the labelled
     * block and the exception names that id; for example, if the image is found but the title is
     * not, the message carries the title id's resource name. The root must be a FrameLayout, or
     * the cast fails.
     */
    public static ItemRoundCornerFixWidthBinding bind(View rootView) {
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

            return new ItemRoundCornerFixWidthBinding((FrameLayout) rootView, imageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attach set to false and adds the view itself, so bind() receives the item's
     * own root; when attaching, the three-argument LayoutInflater.inflate returns the parent
     * instead.
     */
    public static ItemRoundCornerFixWidthBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_round_corner_fix_width, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
